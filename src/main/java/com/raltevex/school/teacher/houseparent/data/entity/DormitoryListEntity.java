/*
 * Node of the dormitory list, linked to its parent by parentId and holding nested
 * DormitoryListTreeEntity children.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import java.util.List;

public class DormitoryListEntity {
    public String createTime;
    public String id;
    public String level;
    public String name;
    public String parentId;
    public String schoolId;
    public String updateTime;
    public List<DormitoryListTreeEntity> children;
}

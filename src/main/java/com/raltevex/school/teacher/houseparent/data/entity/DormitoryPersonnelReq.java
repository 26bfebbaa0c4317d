/*
 * Filter and paging request for dormitory person searches, records and lists, keyed by class,
 * student code, names, dormitory and person id.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class DormitoryPersonnelReq {
    public String classesId;
    public String studentCode;
    public String personName;
    public String name;
    public String dormId;
    public String dormCategory;
    public String personId;
    public Pager pager;
}

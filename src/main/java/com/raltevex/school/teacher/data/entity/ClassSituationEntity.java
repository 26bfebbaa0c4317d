/*
 * Serializable public-field summary of one class's course result, with averages, total and sort
 * value all kept as strings; gradeAvgMarks and totalScore start out holding preset text until
 * something assigns them.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ClassSituationEntity implements Serializable {

    public String gradeId;
    public String gradeName;
    public String classId;
    public String className;
    public String courseId;
    public String courseName;
    public String avgMark;
    public String gradeAvgMarks = "88.5";//对比平均分
    public String totalScore = "100";//总分
    public String gradeSort;//排名

}

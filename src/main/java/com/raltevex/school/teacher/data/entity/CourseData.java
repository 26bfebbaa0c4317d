/*
 * Public-field pairing of a course's id and name with its type's id and name, all kept as strings.
 */
package com.raltevex.school.teacher.data.entity;

public class CourseData {
    public String courseId;
    public String typeId;
    public String courseName;
    public String typeName;
}

/*
 * Holds one online class's id, name, start and end times and teacher, plus a CloudCourse that
 * names its creating teacher.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.data.entity.ItemEntity;

public class OnlineClassEntity {
    public String id;
    public String name;
    public String startTime;
    public String endTime;
    public CloudCourse cloudCourse;
    public ItemEntity teacher;

    public class CloudCourse {
        public ItemEntity createTeacher;
    }
}

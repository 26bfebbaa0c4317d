/*
 * Describes one homework: its name, content, grade, subject and class (as both ids and names), its
 * times, topics, audio and image attachments, and its submission counts. Nothing in the class
 * assigns any field, so all values come from outside it. Each getter returns the stored reference,
 * so the lists it returns are the object's own.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class TaskEntity implements Serializable {
    private List<TopicObj> topicArr;
    /**
     * type and publishStatus are bare int codes with no constants defined here. Each reads 0 if it
     * was never filled.
     */
    private int type;
    private String homeworkName;
    private String gradeName;
    private String subjectName;
    private String classesName;
    private String createTime;
    private String endTime;
    private String id;
    private String gradeId;
    private String subjectId;
    private String classesId;
    private String enrollYear;
    private int publishStatus;
    private String homeworkContent;
    private List<AudioBean> homeworkAudioList;
    /**
     * Holds plain strings, not PictureEntity objects.
     */
    private List<String> imageArr;
    private String publishTime;
    /**
     * punctualNum, overdueNum and shouldNum are stored separately. Nothing here checks that the
     * first two add up to shouldNum, and none is derived from the others.
     */
    private int punctualNum;
    private int overdueNum;
    private int shouldNum;
    private String sqId;

    public List<TopicObj> getTopicArr() {
        return topicArr;
    }

    public int getType() {
        return type;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getEnrollYear() {
        return enrollYear;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public String getHomeworkContent() {
        return homeworkContent;
    }

    public List<AudioBean> getHomeworkAudioList() {
        return homeworkAudioList;
    }

    public List<String> getImageArr() {
        return imageArr;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getPunctualNum() {
        return punctualNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public int getShouldNum() {
        return shouldNum;
    }

    public String getSqId() {
        return sqId;
    }
}

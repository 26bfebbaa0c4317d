package com.raltevex.school.teacher.data.entity;

public class TaskEntity {
    private String topicArr;
    private String type;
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
    private String publishStatus;
    private String homeworkContent;
    private boolean homeworkAudioList;
    private boolean imageArr;
    private boolean publishTime;
    private int punctualNum;
    private String overdueNum;
    private String shouldNum;

    public String getTopicArr() {
        return topicArr;
    }

    public String getType() {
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

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getHomeworkContent() {
        return homeworkContent;
    }

    public boolean getHomeworkAudioList() {
        return homeworkAudioList;
    }

    public boolean getImageArr() {
        return imageArr;
    }

    public boolean getPublishTime() {
        return publishTime;
    }

    public int getPunctualNum() {
        return punctualNum;
    }

    public String getOverdueNum() {
        return overdueNum;
    }

    public String getShouldNum() {
        return shouldNum;
    }
}

/*
 * Request that publishes a homework. It names target classes both as a ClassesList list and as a
 * single class id, name and enrollment year, along with grade and subject ids and names, a name,
 * end time, content, images, audio clips, reply way, publish status and type. Questions can come
 * both as a TopicsEntity list and as a TopicObj array. Every field is write-only through its
 * setter; unset ints stay 0 and unset lists stay null.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.data.entity.AudioBean;
import com.raltevex.school.teacher.data.entity.ClassesList;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import java.util.ArrayList;
import java.util.List;

public class IssueRequest {
    /**
     * Both the classesList and the single class fields can be set, and this class neither requires
     * one nor checks that they agree.
     */
    private List<ClassesList> classesList;
    private String classesName;
    private String classesId;
    private String enrollYear;
    private String id;
    private String endTime;
    private String gradeId;
    private String gradeName;
    private String subjectId;
    private String subjectName;
    private String homeworkName;
    /**
     * The two question lists are filled independently by their setters, and nothing here keeps
     * them consistent.
     */
    private List<TopicsEntity> topicsEntityList;
    private int publishStatus;
    private int type;
    /**
     * Declared as ArrayList rather than List, so setTopicArr accepts only an ArrayList, which it
     * stores by reference.
     */
    private ArrayList<TopicObj> topicArr;
    private String homeworkContent;
    private List<String> imageArr;
    private int replyWay;
    private List<AudioBean> homeworkAudioList;

    public void setClassesList(List<ClassesList> classesList) {
        this.classesList = classesList;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public void setTopicsEntityList(List<TopicsEntity> topicsEntityList) {
        this.topicsEntityList = topicsEntityList;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopicArr(ArrayList<TopicObj> topicArr) {
        this.topicArr = topicArr;
    }

    public void setHomeworkContent(String homeworkContent) {
        this.homeworkContent = homeworkContent;
    }

    public void setImageArr(List<String> imageArr) {
        this.imageArr = imageArr;
    }

    public void setReplyWay(int replyWay) {
        this.replyWay = replyWay;
    }

    public void setHomeworkAudioList(List<AudioBean> homeworkAudioList) {
        this.homeworkAudioList = homeworkAudioList;
    }
}

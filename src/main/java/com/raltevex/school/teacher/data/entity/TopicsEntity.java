/*
 * Carries a question or a group of questions. Besides its own content, answer, analysis and type
 * name, it holds a list of question ids and a nested list of the same type. The code, num and
 * position fields are plain ints that default to 0.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class TopicsEntity implements Serializable {
    private int code;
    private int num;
    /**
     * setListId stores the list it is given by reference, so later changes to that list show up
     * here.
     */
    private List<String> listId;
    private List<TopicsEntity> topicsList;
    private String content;
    private String answer;
    private String analysis;
    private String typeName;
    /**
     * This field has a setter but no getter, so nothing in this class reads the value written
     * here.
     */
    private int position;
    private String id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public List<String> getListId() {
        return listId;
    }

    public void setListId(List<String> listId) {
        this.listId = listId;
    }

    public List<TopicsEntity> getTopicsList() {
        return topicsList;
    }

    public void setTopicsList(List<TopicsEntity> topicsList) {
        this.topicsList = topicsList;
    }

    public String getContent() {
        return content;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }
}

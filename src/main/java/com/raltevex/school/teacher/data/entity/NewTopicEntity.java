/*
 * Holds one question: its stem, content, type and selection flag, plus options as a list of maps,
 * each keyed by an option letter.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;
import java.util.Map;

public class NewTopicEntity {
    public String stem;
    public int parentId;
    public String questionId;
    public int type;
    public String baseTypeName;
    public String id;
    public boolean isSelect;
    public String typeName;
    public String content;
    public List<Map<String, String>> options; // example: { A: ".x+y<5" },
}

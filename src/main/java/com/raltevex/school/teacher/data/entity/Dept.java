/*
 * Department node for a tree, keyed by id and linked upward by parentId. parent and child test
 * that link from either side, and name serves as the label.
 */
package com.raltevex.school.teacher.data.entity;

public class Dept extends Node<String> {
    private String id;
    private String parentId;
    private String name;

    public Dept(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }

    /**
     * Example: a department with id "3" and a node whose parentId is "3" give true. A null id
     * throws NullPointerException.
     */
    @Override
    public boolean parent(Node node) {
        return id.equals(node.get_parentId());
    }

    /**
     * True when this department's parentId equals the node's id. A null parentId throws
     * NullPointerException here.
     */
    @Override
    public boolean child(Node node) {
        return parentId.equals(node.get_id());
    }

    @Override
    public String get_label() {
        return name;
    }
}

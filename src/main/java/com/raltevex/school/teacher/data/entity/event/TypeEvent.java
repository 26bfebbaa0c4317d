/*
 * Event pairing an int type with a name, both fixed at construction and then only read.
 */
package com.raltevex.school.teacher.data.entity.event;

public class TypeEvent {
    private int type;
    private String name;

    public TypeEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

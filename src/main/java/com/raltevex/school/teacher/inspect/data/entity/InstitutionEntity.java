package com.raltevex.school.teacher.inspect.data.entity;

/**
 * One inspection rule group (检查制度) offered in the type wheel.
 */
public class InstitutionEntity {
    /**
     * Identifies the group picked; name is what the wheel shows.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

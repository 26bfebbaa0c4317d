package com.raltevex.school.teacher.inspect.data.entity;

/**
 * One item of a rule group with the score it adds or takes away (negative) per occurrence.
 */
public class InstitutionSubEntity {
    private String id;
    private String name;
    /**
     * Counts per occurrence: 3 occurrences of a -2 item total -6.
     */
    private int score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}

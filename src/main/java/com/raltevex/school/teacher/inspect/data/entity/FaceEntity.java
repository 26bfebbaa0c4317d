package com.raltevex.school.teacher.inspect.data.entity;

/**
 * Answer to the face check of a person: the id of the person the face belongs to.
 */
public class FaceEntity {
    /**
     * Passed to the student search to load the matched person.
     */
    public String userId;
}

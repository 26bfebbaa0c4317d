package com.raltevex.school.teacher.inspect.data.entity;

/**
 * Answer to the face check of a person; the screen reads nothing of it but its arrival.
 */
public class FaceEntity {
}

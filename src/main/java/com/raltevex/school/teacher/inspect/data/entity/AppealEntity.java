package com.raltevex.school.teacher.inspect.data.entity;

/**
 * Answer to saving an appeal (申诉); the screen only needs to know that it succeeded.
 */
public class AppealEntity {
}

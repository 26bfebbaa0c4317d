package com.raltevex.school.teacher.data.entity;

public class NotEvaluatedListEntity {
}

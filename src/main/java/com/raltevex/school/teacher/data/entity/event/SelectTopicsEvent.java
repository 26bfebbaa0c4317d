package com.raltevex.school.teacher.data.entity.event;

public class SelectTopicsEvent {
}

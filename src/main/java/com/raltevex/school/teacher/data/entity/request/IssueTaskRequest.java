package com.raltevex.school.teacher.data.entity.request;

public class IssueTaskRequest {
}

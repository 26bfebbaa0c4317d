/*
 * Fieldless marker; only its class distinguishes it.
 */
package com.raltevex.school.teacher.data.entity.event;

public class CloseIssueTaskEvent {}

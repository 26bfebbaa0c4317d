package com.raltevex.school.teacher.user.data.entity.event;

/**
 * 班级相册Event
 */
public class AlbumRefreshEvent {
}

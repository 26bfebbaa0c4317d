package com.raltevex.school.teacher.data.entity.event;

/**
 * 首页刷新欢迎语
 */

public class RefreshHomeWelcomeEvent {}

/*
 * Holds platform selection codes as six-digit numeric strings; the doc comment below pairs each of
 * the four codes with a platform.
 */
package com.raltevex.school.teacher.common.data.local;

public class TaskConstant
{
	/**
	 * 平台选择
	 * 100000 学教平台
	 * 100001 学校题库
	 * 100002 我的题库
	 * 100021 21世纪
	 */
	public static final String PLATFORM_YCZQ = "100000";
	public static final String PLATFORM_SCHOOL_BANK = "100001";
	public static final String PLATFORM_MY_BANK = "100002";
	public static final String PLATFORM_21_CENTURY = "100021";
}

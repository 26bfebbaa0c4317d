/*
 * Holds position IDs and permission codes as static constants. The position IDs and the two duty
 * role IDs are Strings. The permission codes are ints from 0 to 25 and then 32 to 34. There are no
 * methods or state, so any mapping between a role ID string and its int code is not done in this
 * class.
 */
package com.raltevex.school.teacher.common.data.local;

public class PermConstant {

    // 职位ID
    public static final String POSITION_SCHOOL              = "70";
    /**
     * Position IDs are Strings ("70", "73", "74", "75"), so compare them with equals, not ==. They
     * are not consecutive.
     */
    public static final String POSITION_GRADE               = "73";
    public static final String POSITION_CLASS               = "74";
    public static final String POSITION_TEACHER             = "75";

    /******************************************************************************************************************************************
     *                                                              权限配置
     ******************************************************************************************************************************************/
    // 0 全部
    public static final int DUTY_ALL_PERM                           = 0;
    // 1 校领导
    public static final String DUTY_PERM_PRINCIPAL                  = "2320728369499299840";
    /**
     * The role ID string above and this int code are separate values. DUTY_PERM_PRINCIPAL is an ID
     * string, while 1 is the permission code for the same role.
     */
    public static final int DUTY_PRINCIPAL_PERM                     = 1;
    // 2 值班领导
    public static final String DUTY_PERM_PERSONAL                   = "2320729365931712512";
    /**
     * The same pairing as the principal role applies here: a string ID plus the int code 2. Code 3
     * below stands for no duty permission, and 0 for all.
     */
    public static final int DUTY_PERSONAL_PERM                      = 2;
    // 3 无
    public static final int DUTY_NONE_PERM                          = 3;

    /**
     * 4 发文   5 核文   6 收文
     */
    public static final int DOC_DOC_INITIATE_PERM                   = 4;
    /**
     * Codes 4 to 6 and 7 to 9 carry the same send, review and receive labels but are distinct
     * numbers. Pick the constant by name, not by label.
     */
    public static final int DOC_DOC_REVIEW_PERM                     = 5;
    public static final int DOC_DOC_RECEIVE_PERM                    = 6;

    /**
     * 7 发文   8 核文   9 收文
     */
    public static final int DOC_WRITING_INITIATE_PERM               = 7;
    /**
     * These continue the second send, review and receive triple with 8 and 9.
     */
    public static final int DOC_WRITING_REVIEW_PERM                 = 8;
    public static final int DOC_WRITING_RECEIVE_PERM                = 9;

    /**
     * 10 收文
     */
    public static final int DOC_RECEIVE_PERM                        = 10;
    /**
     * 11 发文
     */
    public static final int DOC_SEND_PERM                           = 11;

    /**
     * 12 我申请的
     */
    public static final int OA_MY_PROCESS_APPLY                     = 12;
    /**
     * 13 我审批的
     */
    public static final int OA_MY_APPROVE                           = 13;
    /**
     * 14 抄送我的
     */
    public static final int OA_PROCESS_COPY                         = 14;
    /**
     * 15 审批统计
     */
    public static final int OA_STATS                                = 15;

    /**
     * 16 学习资料上传
     */
    public static final int PARTY_BUILDING_LEARN                    = 16;
    /**
     * 17 党建信息上传
     */
    public static final int PARTY_BUILDING_INFORMATION              = 17;
    /**
     * 18 后台数据统计
     */
    public static final int PARTY_BUILDING_PFFICE                   = 18;
    /**
     * 19 拟稿
     */
    public static final int PARTY_BUILDING_PFFICE_INITIATE          = 19;
    /**
     * 20 审核
     */
    public static final int PARTY_BUILDING_PFFICE_REVIEW            = 20;
    /**
     * 21 登记
     */
    public static final int PARTY_BUILDING_PFFICE_RECEIVE           = 21;

    /**
     * 22 宿舍老师点名记录
     */
    public static final int DORMITORY_TEACHER_RECORD           = 22;
    /**
     * 23 宿舍学生点名记录
     */
    public static final int DORMITORY_STUDENT_RECORD           = 23;
    /**
     * 24 宿舍老师留宿
     */
    public static final int DORMITORY_TEACHER_STAY_RECORD      = 24;
    /**
     * 25 宿舍学生留宿
     */
    public static final int DORMITORY_STUDENT_STAY_RECORD      = 25;
    /**
     * 33 打卡明细
     */
    public static final int DORMITORY_STUDENT_DETAILS          = 33;
    /**
     * 32 扫描确认
     */
    public static final int DORMITORY_STUDENT_MSG          = 32;

    /**
     * Numbering jumps from 25 to 32. Above, 33 is declared before 32, so declaration order does
     * not follow code order, and this 34 comes after both.
     */
    public static final int DORMITORY_SUBMIT_STUDENT_DETAILS          = 34;

}

/*
 * Groups compile-time constants for the OA approval screens: integer codes for an application's
 * review status, for which approval list is shown and for the outcome of clearing leave, plus
 * string names for form field kinds, form value kinds and process type IDs. The class holds no
 * state and has no methods, so nothing depends on call order. Each group is its own small code
 * space, and several groups reuse the same small integers. A value alone does not show which group
 * it belongs to.
 */
package com.raltevex.school.teacher.common.data.local;

public class OAConstant {

    /**
     * These are static final primitives set from constants, so Java copies the values into any
     * class that reads them at compile time. Changing a number here has no effect on those classes
     * until they are recompiled too.
     */
    public static final int APPLY_STATUS_ING = 0;       // 审核中
    public static final int APPLY_STATUS_FINISH = 1;    // 审核完成
    public static final int APPLY_STATUS_REFUSE = 2;    // 审核拒绝

    /**
     * List-type codes run from 1 to 6 with no 0, while the status codes above run from 0 to 2. The
     * values 1 and 2 appear in both sets, so always compare against the constant of the intended
     * group.
     */
    public static final int APPLY_TYPE = 1;             // 我申请的
    public static final int APPROVAL_PENDING_TYPE = 2;  // 我审批的(待审批)
    public static final int APPROVAL_FINISH_TYPE = 3;   // 我审批的(已审批)
    public static final int COPY_TYPE = 4;              // 抄送我的
    public static final int STATISTICS_TYPE = 5;        // OA流程统计
    public static final int HISTORY_TYPE = 6;           // 归档

    /**
     * Leave-clearing outcome codes run from 0 to 3 and overlap both sets above. Code 0 means no
     * result yet, which is not the same as code 1, not signed.
     */
    public static final int  CLEAR_LEAVE_NULL = 0;     //无结果  全为待办审批
    public static final int  CLEAR_LEAVE_NOT = 1;      //未签  没有点第一步第一项
    public static final int  CLEAR_LEAVE_ON_TIME = 2;  //按时离校
    public static final int  CLEAR_LEAVE_TIME_OUT = 3; // 超时

    /**
     * Field kind names are compared as strings, and String.equals is case-sensitive, so
     * "multiSelect" and "multiselect" are different kinds. The range pair has two distinct values,
     * "dateRange" and "datetimeRange", even though both share the same note.
     */
    public static final String FORM_TEXT = "text";                              // 文本框
    public static final String FORM_TEXT_AREA = "textarea";                     // 多行文本框
    public static final String FORM_RADIO = "radio";                            // 单选框
    public static final String FORM_CHECKBOX = "checkbox";                      // 多选框
    public static final String FORM_SELECT = "select";                          // 选择框  单选
    public static final String FORM_MULTI_SELECT = "multiSelect";               // 选择框  多选
    public static final String FORM_DATE = "date";                              // 日期
    public static final String FORM_DATETIME = "datetime";                      // 日期时间
    public static final String FORM_DATE_RANGE = "dateRange";                   // 开始时间+结束时间
    public static final String FORM_DATETIME_RANGE = "datetimeRange";           // 开始时间+结束时间
    public static final String FORM_IMAGE_UPLOAD = "imageUpload";               // 图片上传
    public static final String FORM_ATTACHMENT = "attachment";                  // 附件
    public static final String FORM_DIVIDE_LINE = "divideLine";                 // 分割线
    public static final String FORM_SELECT_DEPARTMENT = "selectDepartment";     // 部门选择框 单选
    public static final String FORM_MULTI_SELECT_DEPARTMENT = "multiSelectDepartment";  // 部门选择框  多选
    public static final String FORM_SELECT_TEACHER = "selectTeacher";           // 人 单选
    public static final String FORM_MULTI_SELECT_TEACHER = "multiSelectTeacher";// 人   选择框  多选
    public static final String FORM_COPY_SENDER = "copySender";                 // "抄送方"
    public static final String FORM_APPROVAL = "approval";                      // 审批
    public static final String FORM_NUMBER = "number";                          // 金额
    public static final String FORM_MAP = "map";                                // 地图
    public static final String FORM_ASSET = "selectAsset";                      // 资产普通模式
    public static final String FORM_ASSET_FILE = "selectAssetFile";             // 资产文件模式

    /**
     * Value kind names start with a capital letter. FORM_DATA_NUMBER "Number" and FORM_NUMBER
     * "number" differ only in case, so equals tells them apart but equalsIgnoreCase would not.
     */
    public static final String FORM_DATA_NUMBER = "Number";
    public static final String FORM_DATA_STRING = "String";
    public static final String FORM_DATA_OBJECT = "Object";
    public static final String FORM_DATA_DOUBLE = "Double";
    public static final String FORM_DATA_ARRAY = "Array";

    /**
     * Process type IDs are held as Strings and are meant to be matched as whole strings, not
     * parsed. The IDs in this series have 17 digits and end in 001 through 011.
     */
    public static final String OA_TYPE_LEAVE = "20181027163655001";             // 请假的类型ID    -- 销假的前提
    public static final String OA_TYPE_TRIP = "20181027163655002";              // 出差

    public static final String OA_TYPE_OVERTIME = "20181027163655003";          // 加班
    public static final String OA_TYPE_REIMBURSE = "20181027163655004";         // 报销
    public static final String OA_TYPE_CAR = "20181027163655005";               // 车申请
    public static final String OA_TYPE_MEETING = "20181027163655006";           // 会议申请

    /**
     * These continue the 17-digit series with 007 to 011, keeping the series unbroken from 001.
     */
    public static final String OA_TYPE_OFFICE_SUPPLIES = "20181027163655007";   // 申领 - 办公用品
    public static final String OA_TYPE_MAINTENANCE_SUPPLIES = "20181027163655008";// 申领 - 易耗品
    public static final String OA_TYPE_CLASSROOM = "20181027163655009";         // 教室申请
    public static final String OA_TYPE_PUBLIC_OUT = "20181027163655010";        // 公出
    public static final String OA_TYPE_PRIVATE_OUT = "20181027163655011";       // 私出

    /**
     * This second series uses 19-digit IDs, which are too large for an int. Its values run without
     * a gap from ...808 to ...813.
     */
    public static final String OA_TYPE_PATCH_CARD = "1121702486948855808";          // 补卡
    public static final String OA_TYPE_PURCHASE = "1121702486948855809";            // 采购申请
    public static final String OA_TYPE_REP_COURSE = "1121702486948855810";            // 调代课申请
    public static final String OA_TYPE_ASSET_USE = "1121702486948855811";           // 资产使用
    public static final String OA_TYPE_REPAIR = "1121702486948855812";              // 资产报修
    public static final String OA_TYPE_ASSET_SCRAP = "1121702486948855813";         // 资产报废

}

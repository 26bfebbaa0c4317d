package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

/**
 * Approval form in which each kind of request fills only its own fields; codes pair with display
 * names.
 */
public class OASubmitReq {
    // 申请时间
    public String applyTime;
    // 天数
    public String duration;
    // 类别（数据对应在字典管理中）
    public String leaveType;
    // 类别名称
    public String leaveTypeName;
    // 工程项目
    public String repairItems;
    // 办公用品
    public String officeItems;
    // 补助类型（数据对应在字典管理中）
    public String compensateType;
    // 补助类型名称
    public String compensateTypeName;
    // 补助金额（元）
    public String compensateMoney;
    // 开始时间
    public String beginTime;
    // 结束时间
    public String endTime;
    // 时间段（数据对应在字典管理中）
    public String timeInterval;
    // 时间段名称
    public String timeIntervalName;
    // 课时（数据对应在字典管理中）
    public List<String> classHour;
    // 课时名称
    public String classHourName;
    // 联系人
    public String linkPeople;
    // 联系电话
    public String linkNumber;
    // 出差地点
    public String travelAddress;
    // 同行人
    public String followPeople;
    // 出车事由
    public String carReason;
    // 加班事项
    public String overtimeContent;
    // 教室（数据对应在字典管理中）
    public String room;
    // 教室名称
    public String roomName;
    // 事由
    public String reason;
    // 附件
    public String attachment;
    // 所属班组（数据对应在字典管理中）
    public String department;
    // 所属班组名称（部门）
    public String departmentName;
    // 老师名称
    public String teacherName;
    // 备注
    public String remark;
    //图片
    public List<String> imgList;
    // 申请人名称
    public String name;

    /**
     * 来源
     */
    public int status;

}

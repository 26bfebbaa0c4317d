/*
 * Public-field record for one application, with ids, initiator, times kept as strings, an image
 * URL and a cancel reason; clearLeave defaults to false and status to 0.
 */
package com.raltevex.school.teacher.data.entity;

public class ApplyEntity {
    public String id;
    public String initiatorId;
    public String initiator;
    public String createTime;
    public String processBusinessDataId;
    public String imgUrl;
    public String type;
    public String cancelReason;
    public String clearLeaveTime;
    public boolean clearLeave;
    public int status;
}

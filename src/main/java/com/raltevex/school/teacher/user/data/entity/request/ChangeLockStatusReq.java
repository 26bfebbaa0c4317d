/*
 * Body for changeLockStatus, which applies one lockStatus value to every listed id.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import java.util.List;

public class ChangeLockStatusReq {
    public List<String> ids;
    public int lockStatus;//0-启用 1-停用
}

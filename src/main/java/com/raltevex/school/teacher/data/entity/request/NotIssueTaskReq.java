/*
 * Request whose only content is a pager.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class NotIssueTaskReq {

    public Pager pager;
}

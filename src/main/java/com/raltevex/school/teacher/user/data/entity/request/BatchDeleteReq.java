/*
 * Request body carrying a list of ids to delete in one call.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import java.util.List;

public class BatchDeleteReq {
    public List<String> idlist;
}

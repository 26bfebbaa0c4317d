/*
 * Request body holding a Pager for the message list endpoints.
 */
package jiguang.chat.entity.req;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class BrandListRequest {
    public Pager pager;
    private boolean reade = false;
}

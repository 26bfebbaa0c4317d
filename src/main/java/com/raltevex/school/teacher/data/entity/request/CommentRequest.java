/*
 * Comment request with paging; imageUrls holds plain strings while images holds Album objects, and
 * the two lists are set independently.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.Album;

import java.util.List;

public class CommentRequest {

    public String userId;
    public String name;
    public String text;
    public boolean mySelf;
    public List<String> imageUrls;

    // 预览图和原图
    public List<Album> images;
    public Pager pager;
}

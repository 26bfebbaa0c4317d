/*
 * Renders each topic as a type label plus a WebView whose HTML starts with the topic content,
 * prefixed by its two-digit list number. Each child's content is then appended, numbered in
 * parentheses.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.TopicObj;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicObj, BaseViewHolder> {
    public TopicAdapter(@Nullable List<TopicObj> data) {
        super(R.layout.item_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicObj item) {
        TopicTypeHelper.setTopicType(mContext, item.getTypeName(), helper, R.id.tv_type);

        WebView webView = helper.getView(R.id.wv_content);
        // The number is 1-based and padded to two digits below 10. Position 4 gives "05. " and
        // position 11 gives "12. ".
        int pos = helper.getLayoutPosition() + 1;
        String pre = "";
        if (pos < 10) {
            pre += "0" + pos + ". ";
        } else {
            pre += pos + ". ";
        }

        StringBuilder sb;
        // When the content opens with a paragraph tag, the first three characters are cut and
        // "<p>" is re-added in front of the prefix. This puts the number inside the first
        // paragraph rather than before it.
        if (item.getContent().startsWith("<p>")) {
            sb = new StringBuilder("<p>" + pre + item.getContent().substring(3));
        } else {
            sb = new StringBuilder(pre + item.getContent());
        }

        if (!CommonUtils.isEmpty(item.getChild())) {
            // i runs from 1 to the child count, so labels start at "(1)". A child whose content
            // opens with "<p>" gets its label moved inside that paragraph in the same way.
            // Children are appended with no separator.
            for (int i = 1; i < item.getChild().size() + 1; i++) {
                String content = item.getChild().get(i - 1).getContent();
                if (content.startsWith("<p>")) {
                    sb.append("<p>(" + i + ") " + content.substring(3));
                } else {
                    sb.append("(" + i + ") " + content);
                }
            }
        }
        WebViewUtil.initWebView(webView, sb.toString(), true);
    }

}

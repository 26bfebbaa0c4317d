/*
 * Shows the topics already picked, each with its type label and its content rendered in a WebView.
 * A delete icon on each row is wired to the adapter's child click listener, and the screen that
 * owns the list handles the removal.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.TopicObj;

import java.util.List;

public class SelectedTopicAdapter extends BaseQuickAdapter<TopicObj, BaseViewHolder> {

    public SelectedTopicAdapter(@Nullable List<TopicObj> data) {
        super(R.layout.item_selected_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicObj item) {
        TopicTypeHelper.setTopicType(mContext, item.getTypeName(), helper, R.id.tv_type);
        WebViewUtil.initWebView((WebView) helper.getView(R.id.webView), item.getContent(), true);
        helper.addOnClickListener(R.id.iv_delete);
    }
}

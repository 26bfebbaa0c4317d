/*
 * Lists topics for selection, each with a type label, its content in a WebView and a selector icon
 * that mirrors the item's isSelect flag. Taps on the selector reach the adapter's child click
 * listener, and taps on the WebView reach the optional WebViewClickEvent set through setWebClick.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;

import java.util.List;

public class SelectTopicAdapter extends BaseQuickAdapter<NewTopicEntity, BaseViewHolder> {

    /**
     * Optional; when it is null, touches on the WebView are not reported.
     */
    private WebViewClickEvent mEvent;

    public SelectTopicAdapter(@Nullable List<NewTopicEntity> data) {
        super(R.layout.item_select_topic, data);
    }

    public void setWebClick(WebViewClickEvent event) {
        this.mEvent = event;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTopicEntity item) {
        TopicTypeHelper.setTopicType(mContext, item.typeName, helper, R.id.tv_type);
        WebView webView = (WebView) helper.getView(R.id.webView);
        WebViewUtil.initWebView(webView, item.content, true);
        helper.getView(R.id.iv_selector).setSelected(item.isSelect);
        // Routes selector taps to the adapter's child click listener; this adapter does not flip
        // isSelect itself.
        helper.addOnClickListener(R.id.iv_selector);

        // Returning false leaves the touch to the WebView so it still scrolls. The event fires on
        // any finger lift, including the end of a scroll, with the row position current at that
        // moment.
        webView.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP && this.mEvent != null){
                this.mEvent.click(item, helper.getLayoutPosition());
            }
            return false;
        });
    }

    public interface WebViewClickEvent{
        void click(NewTopicEntity item, int position);
    }
}

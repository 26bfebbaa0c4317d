/*
 * Renders each paper question as HTML in a WebView and builds a two-digit number label from the
 * row position. Numbered sub-questions are appended after the question text. Touching the WebView
 * opens the question's detail screen for this adapter's paper.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.PaperEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.ui.page.learning_report.PaperDetailActivity;

import java.util.List;

public class PaperAdapter extends BaseQuickAdapter<PaperEntity, BaseViewHolder> {
    /**
     * Activity used to start the detail screen, plus the paper id passed along with each
     * question's id.
     */
    private Activity mActivity;
    private String mPaperId;

    public PaperAdapter(Activity activity, String paperId, @Nullable List<PaperEntity> data) {
        super(R.layout.item_paper, data);
        this.mPaperId = paperId;
        this.mActivity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void convert(BaseViewHolder helper, PaperEntity item) {
        TopicTypeHelper.setTopicType(mContext, item.getTypeName(), helper, R.id.tv_type);

        WebView webView = helper.getView(R.id.wv_paper);
        int position = helper.getLayoutPosition();
        StringBuilder positionBuilder = new StringBuilder();
        // Turns the zero-based layout position into a one-based label padded to two digits:
        // position 0 gives "01. ", and position 9 gives "10. ".
        if ((++position) < 10) {
            positionBuilder.append("0");
            positionBuilder.append(position);
            positionBuilder.append(". ");
        } else {
            positionBuilder.append(position);
            positionBuilder.append(". ");
        }

        StringBuilder contentBuilder = new StringBuilder(item.getPaperTopics().getContent());

        // If the content opens with a paragraph tag, the label goes just inside it so it sits on
        // the same line as the text; "<p>Solve" becomes "<p>01. Solve". Otherwise the label is
        // simply prepended.
        if (contentBuilder.toString().startsWith("<p>")) {
            contentBuilder = new StringBuilder("<p>" + positionBuilder + contentBuilder.substring(3));
        } else {
            contentBuilder.insert(0, positionBuilder.toString());
        }

        if (!CommonUtils.isEmpty(item.getPaperTopics().getChild())) {
            // Sub-questions are numbered from 1. Child i is read at index i-1 and gets a "(i) "
            // label, placed inside its leading <p> in the same way as the main label.
            for (int i = 1; i < item.getPaperTopics().getChild().size() + 1; i++) {
                TopicObj topicObj = item.getPaperTopics().getChild().get(i - 1);

                if (topicObj.getContent().startsWith("<p>")) {//为了清除题目前的换行
                    contentBuilder.append("<p>(");
                    contentBuilder.append(i);
                    contentBuilder.append(") ");
                    contentBuilder.append(topicObj.getContent().substring(3));
                } else {
                    contentBuilder.append("(");
                    contentBuilder.append(i);
                    contentBuilder.append(") ");
                    contentBuilder.append(topicObj.getContent());
                }

            }
        }

        WebViewUtil.initWebView(webView, contentBuilder.toString(), true);

        // Returning false leaves the touch unconsumed, so the WebView still gets the event. Every
        // ACTION_UP, including one that ends a scroll, launches PaperDetailActivity with the paper
        // id and this question's id. The launch uses the transition_paper shared-element name.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ActivityUtil.startCurrentActivity(mActivity, PaperDetailActivity.getNewIntent(mContext, mPaperId, item.getPaperTopics().getId()), v, mContext.getString(R.string.transition_paper));
            }
            return false;
        });
    }
}

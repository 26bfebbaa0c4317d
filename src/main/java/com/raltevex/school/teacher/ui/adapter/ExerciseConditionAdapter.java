/*
 * Lists exercise questions, each row showing the type label and the question body rendered in a
 * WebView. Lifting a finger on the WebView opens the task analysis screen through ARouter with a
 * copy of the question.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.TopicObj;

import java.util.List;

public class ExerciseConditionAdapter extends BaseQuickAdapter<TopicObj, BaseViewHolder> {

    public ExerciseConditionAdapter(@Nullable List<TopicObj> data) {
        super(R.layout.item_exercise_condition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicObj item) {
        TopicTypeHelper.setTopicType(mContext, item.getTypeName(), helper, R.id.tv_type);
        WebView webView = helper.getView(R.id.webView);
        WebViewUtil.initWebView(webView, item.getContent(), true);
        // Returning false lets the WebView still handle the touch itself. Any ACTION_UP, including
        // one that ends a scroll, opens the screen.
        webView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // A fresh TopicObj carries only the content, the type id as a string, the type
                    // name, the answer and the analysis into the serializable extra.
                    TopicObj topicObj = new TopicObj();
                    topicObj.setContent(item.getContent());
                    topicObj.setTypeId(String.valueOf(item.getTypeId()));
                    topicObj.setTypeName(item.getTypeName());
                    topicObj.setAnswer(item.getAnswer());
                    topicObj.setAnalysis(item.getAnalysis());
                    // Extras are the title from topic_details, the copied object under "object",
                    // and path 2.
                    ARouter.getInstance().build("/app/TaskAnalysisActivity")
                            .withString("title", mContext.getString(R.string.topic_details))
                            .withSerializable("object", topicObj)
                            .withInt("path", 2)
                            .navigation();
                    break;
            }
            return false;
        });
    }
}

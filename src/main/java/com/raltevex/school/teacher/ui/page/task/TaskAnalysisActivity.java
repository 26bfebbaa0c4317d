/*
 * Shows one topic's content, correct answer, the student's answer state and the analysis, using
 * fields filled from Intent extras. correct chooses the answer icon and backgrounds. mEnterPath
 * chooses between the status icon and a selection box. Tapping the box flips showSelected and
 * posts a SelectTopicsEvent with the topic and its position to EventBus subscribers. Both WebViews
 * are destroyed in onDestroy.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.event.SelectTopicsEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/TaskAnalysisActivity")
public class TaskAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_title_back) TextView tvTitleName;
    @BindView(R.id.tv_type) TextView mTvTopicType; //题型
    @BindView(R.id.wv_content) WebView mWvContent;
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_answer) TextView tvAnswer;

    @BindView(R.id.ll_correct) LinearLayout mLlCorrectAnswer;
    @BindView(R.id.ll_student_select) LinearLayout mLlStudentAnswer;
    @BindView(R.id.tv_select_answer) TextView tvSelectAnswer;
    @BindView(R.id.wv_analysis) WebView mWvAnalysis;
    @BindView(R.id.fl_select_btn) View mSelectView; //选中框

    /**
     * Filled from Intent extras under these names. When absent, the primitives keep their defaults
     * of 0 or false.
     */
    @Autowired(name = "title") String mTitle;
    @Autowired(name = "correct") int correct;
    @Autowired(name = "answer") String answer;
    @Autowired(name = "object") TopicObj mTopicObj;
    @Autowired(name = "show") boolean showSelected;
    @Autowired(name = "position") int mPosition;
    @Autowired(name = "path") int mEnterPath; //进入路径

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task_analysis;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(mTitle);

        // mTopicObj is used without a null check, so the object extra is required.
        TopicTypeHelper.setTopicType(this, mTopicObj.getTypeName(), mTvTopicType);
        WebViewUtil.initWebView(mWvContent, mTopicObj.getContent(), true);
        // The literal string "null" is treated like an empty answer, so only the label is shown.
        if(TextUtils.isEmpty(mTopicObj.getAnswer()) || mTopicObj.getAnswer().equals("null")){
            tvAnswer.setText(R.string.correct_answer);
        }else{
            tvAnswer.setText(getString(R.string.correct_answer)+" "+mTopicObj.getAnswer());
        }
        //答案的样式
        mLlCorrectAnswer.setBackgroundResource(R.drawable.shape_task_correct_answer_bg);
        gone(mLlStudentAnswer);
        //学生未作答状态
        if(correct == 3 || (correct == 2 && (TextUtils.isEmpty(answer) || answer.equals("null") || answer.equals("x")))){
            ivIcon.setImageResource(R.mipmap.ic_choose_without);
            tvAnswer.setText("学生未作答");
            mLlCorrectAnswer.setBackgroundResource(R.drawable.shape_task_without_answer_bg);
        }else if(correct == 2){
            ivIcon.setImageResource(R.mipmap.ic_choose_error);
            visible(mLlStudentAnswer);
            tvSelectAnswer.setText(getString(R.string.student_select) + " " + answer);
            //答错背景
            mLlCorrectAnswer.setBackgroundResource(R.drawable.shape_task_correct_left_answer_bg);
            mLlStudentAnswer.setBackgroundResource(R.drawable.shape_task_correct_right_answer_bg);
        }
        if(TextUtils.isEmpty(mTopicObj.getAnalysis()) || mTopicObj.getAnalysis().equals("null")){
            WebViewUtil.initWebView(mWvAnalysis, "暂无解析", true);
        }else{
            WebViewUtil.initWebView(mWvAnalysis, mTopicObj.getAnalysis(), true);
        }
        //判断显示模式
        switch (mEnterPath){
            case 1:
                visible(mSelectView);
                gone(ivIcon);
                mSelectView.setSelected(showSelected);
                break;
            case 2:
                gone(ivIcon);
                break;
            case 0:
            default:
                break;
        }
    }

    @OnClick({R.id.fl_select_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_btn:
                // The state is flipped first, so the box and the posted event carry the same
                // value.
                showSelected = !showSelected;
                mSelectView.setSelected(showSelected);
                EventBus.getDefault().post(new SelectTopicsEvent(mPosition, mTopicObj, showSelected));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebViews are destroyed before super.onDestroy, while the bound fields still refer to
        // them.
        WebViewUtil.destroy(mWvContent);
        WebViewUtil.destroy(mWvAnalysis);
        super.onDestroy();
    }
}

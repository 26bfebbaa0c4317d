/*
 * Shows one question from a paper. initView reads the paper id and question id from the launch
 * intent and asks the presenter for that question. The presenter answers through doSuc, which
 * fills a type label, a knowledge-point label and two web views. getNewIntent builds the matching
 * intent, so its extra keys must stay in step with the keys initView reads. doSuc also merges any
 * child questions into the main content as numbered parts before the HTML is loaded, and onDestroy
 * destroys both web views.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.ui.contract.learning_report.PaperDetailContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.PaperDetailPresenter;

public class PaperDetailActivity extends MvpActivity<PaperDetailContract.Presenter,PaperDetailContract.MvpView> implements PaperDetailContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.tv_knowledge_point)
    TextView mTvKnowledgePoint;
    @BindView(R.id.wv_analysis)
    WebView mWvAnalysis;

    /**
     * The extras "paperId" and "id" are the keys initView reads back. Renaming one here without
     * also renaming it there leaves that id null in the request.
     */
    public static Intent getNewIntent(Context packageContext,String paperId,String id){
        Intent intent=new Intent(packageContext, PaperDetailActivity.class);
        intent.putExtra("paperId",paperId);
        intent.putExtra("id",id);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_paper_detail;
    }

    @Override
    protected PaperDetailContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected PaperDetailContract.Presenter createPresenter() {
        return new PaperDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title view is bound to tv_title_back, so it carries the heading and also serves as
        // the back control.
        mTvTitle.setText("题目详情");

        String paperId=getIntent().getStringExtra("paperId");
        String id=getIntent().getStringExtra("id");
        // The request starts as soon as the views are bound, and the result comes back through
        // doSuc or doFail.
        mvpPresenter.findPaperDetail(paperId,id);
    }

    @Override
    public void doSuc(TopicObj topicObj) {
        // A null result leaves every bound view as it was.
        if(null!=topicObj){
            TopicTypeHelper.setTopicType(this,topicObj.getTypeName(),mTvType);

            StringBuilder content=new StringBuilder(topicObj.getContent());
            if(!CommonUtils.isEmpty(topicObj.getChild())){
                // The loop counts from 1 so the part labels start at (1), while get(i-1) still
                // reads the children from index 0 in list order.
                for(int i=1;i<topicObj.getChild().size()+1;i++){
                    TopicObj topic=topicObj.getChild().get(i-1);
                    // When a child starts with a paragraph tag, the label goes inside that tag.
                    // The three-character "<p>" is dropped and re-added before the label, so
                    // "<p>x</p>" as the first child becomes "<p>(1) x</p>". Otherwise the label is
                    // simply prefixed, as in "(2) y".
                    if(topic.getContent().startsWith("<p>")){
                        content.append("<p>");
                        content.append("(").append(i).append(") ");
                        content.append(topic.getContent().substring(3));
                    }else{
                        content.append("(").append(i).append(") ");
                        content.append(topic.getContent());
                    }
                }
            }
            WebViewUtil.initWebView(mWvContent,content.toString(),true);

            mTvKnowledgePoint.setText(topicObj.getKnowledgePoints());
            // An empty analysis and the literal text "null" both fall back to the fixed message,
            // so the analysis pane is never loaded with an empty string or with "null".
            if(!TextUtils.isEmpty(topicObj.getAnalysis()) && !topicObj.getAnalysis().equals("null")){
                WebViewUtil.initWebView(mWvAnalysis,topicObj.getAnalysis(),true);
            }else{
                WebViewUtil.initWebView(mWvAnalysis,"暂无解析",true);
            }
        }
    }

    @Override
    public void doFail(Throwable e) {

    }

    @OnClick({R.id.tv_title_back})
    public void clickView(View view){
        // Tapping the title closes this screen through ActivityUtil rather than by calling finish
        // directly.
        ActivityUtil.finishCurrentActivity(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Both web views go through WebViewUtil.destroy before the base class runs its own
        // onDestroy.
        WebViewUtil.destroy(mWvContent);
        WebViewUtil.destroy(mWvAnalysis);
        super.onDestroy();
    }
}

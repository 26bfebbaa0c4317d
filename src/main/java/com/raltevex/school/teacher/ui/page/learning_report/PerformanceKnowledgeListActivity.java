/*
 * Lists the details for one weak knowledge point. initView reads the exam, class, subject and
 * knowledge ids set by PerformanceAnalysisFragment and passes them to the presenter. The result
 * arrives in doSuc, which sets the header to the knowledge name from the first entry. It then
 * shows every entry in a vertical list with a gray divider. Errors go to the base class's default
 * handling, and the title back view closes the screen.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.KnowledgeDetailEntity;
import com.raltevex.school.teacher.ui.adapter.KnowledgeListAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.KnowledgeListContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.KnowledgeListPresenter;

import java.util.List;

public class PerformanceKnowledgeListActivity extends MvpActivity<KnowledgeListContract.Presenter,KnowledgeListContract.MvpView>
        implements KnowledgeListContract.MvpView{

    /**
     * This header shows the name of the knowledge point, taken from the first entry of the result.
     */
    @BindView(R.id.tv_knowledge_name)
    NewItemText mTvKnowledgeName;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.rv_knowledge_list)
    RecyclerView mRvKnowledgeListView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    protected KnowledgeListContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected KnowledgeListContract.Presenter createPresenter() {
        return new KnowledgeListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These extra keys match the ones PerformanceAnalysisFragment puts on its item-click
        // intent. Any missing extra is read as null and passed on unchanged.
        String examId=getIntent().getStringExtra("examination_id");
        String classId=getIntent().getStringExtra("classes_id");
        String subjectId=getIntent().getStringExtra("subject_id");
        String knowId=getIntent().getStringExtra("id");
        mvpPresenter.getDetailByKnowledgeId(examId,classId,subjectId,knowId);

        mTvTitle.setText("薄弱知识点");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doSuc(List<KnowledgeDetailEntity> questions) {
        // An empty result leaves the header and the list unset, and no message is shown.
        if(!CommonUtils.isEmpty(questions)){
            mTvKnowledgeName.setText(questions.get(0).getKnowledge().getName());
            KnowledgeListAdapter adapter=new KnowledgeListAdapter(questions);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            mRvKnowledgeListView.setLayoutManager(linearLayoutManager);

            // The divider follows the layout manager's vertical orientation and is drawn with
            // divide_gray_one.
            DividerItemDecoration divider=new DividerItemDecoration(this,linearLayoutManager.getOrientation());
            divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.divide_gray_one));
            mRvKnowledgeListView.addItemDecoration(divider);
            mRvKnowledgeListView.setAdapter(adapter);
        }
    }

    @OnClick({R.id.tv_title_back})
    public void clickView(View view){
        // The back view calls finish directly instead of going through ActivityUtil.
        finish();
    }
}

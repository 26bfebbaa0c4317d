/*
 * Lets a teacher rate a student with one to five stars, a text comment and tags chosen from a
 * three-column grid. Star clicks set starNum and the star images' selection. subStatus enables
 * submit while the first star is selected. Submit builds a StudentEvaluateReq from the routed
 * fields and the inputs and hands it to the presenter. doSubmit then shows a toast, finishes and
 * posts an RxEvent on EventBus. notEvaluatedListEntity is read without a null check in initView
 * and on submit, so the route must supply the "content" extra.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.EvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.NotEvaluatedListEntity;
import com.raltevex.school.teacher.user.data.entity.StudentEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.request.StudentEvaluateReq;
import com.raltevex.school.teacher.user.ui.adapter.EvaluateAdapter;
import com.raltevex.school.teacher.user.ui.contract.StudentEvaluateContract;
import com.raltevex.school.teacher.user.ui.presenter.StudentEvaluatePresenter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 进行评价页面
 */

@Route(path= "/user/ProceedEvaluateActivity")
public class ProceedEvaluateActivity extends MvpActivity<StudentEvaluateContract.Presenter, StudentEvaluateContract.MvpView> implements StudentEvaluateContract.MvpView{

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_evaluate_score)
    TextView tvEvaluateScore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_mark_view)
    RecyclerView mRvMarkView;

    /**
     * Holds the tag selection, which is read when submitting.
     */
    private EvaluateAdapter mAdapter;

    @Autowired(name = "content")
    NotEvaluatedListEntity notEvaluatedListEntity;
    @Autowired(name = "id")
    String sendObjectId;
    /**
     * Stays 0 until a star is clicked. It is then the rank of the last clicked star, from 1 to 5.
     */
    private int starNum;

    @Override
    protected  StudentEvaluateContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected StudentEvaluateContract.Presenter createPresenter() { return new StudentEvaluatePresenter(); }

    @Override
    protected int getLayoutResID() { return R.layout.user_activity_proceed_evaluate; }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.user_student_evaluate));
        visible(llContent,tvSubmit);
        if (!TextUtils.isEmpty(notEvaluatedListEntity.getImg())) ImageHelper.load(ivHead, CommonUtils.getFullPic(notEvaluatedListEntity.getImg()));
        tvName.setText(notEvaluatedListEntity.getStudentName());
        // Runs on each text change. It re-checks the submit state and shows the trimmed length, so
        // "  ab " displays 2/120.
        etContent.addTextChangedListener(new MyTextWatcher(()->{
            subStatus();
            tvCount.setText(etContent.getText().toString().trim().length()+"/120");
        }));

        // Arrays.asList gives a fixed-size list backed by the string array.
        List remarkArr = Arrays.asList(getResources().getStringArray(R.array.remarkArr));
        mRvMarkView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new EvaluateAdapter(remarkArr);
        // Each tap passes the position to selectPosition and then redraws the whole grid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.selectPosition(position);
            mAdapter.notifyDataSetChanged();
        });
        mRvMarkView.setAdapter(mAdapter);
    }

    /**
     * Copies the list into a HashSet, then clears the list and refills it from the set. The list
     * is changed in place and returned, and the original order is lost: [a, b, a] becomes a and b
     * in hash order. The list must be mutable, because clear on a fixed-size list throws
     * UnsupportedOperationException.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    @Override
    public void doSuc(List<EvaluateEntity> evaluateEntityList) {

    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doSubmit(String msg) {
        ToastHelper.show(this, msg);
        // finish does not end this method, so the event is still posted for any subscribers.
        finish();
        EventBus.getDefault().post(new RxEvent());
    }

    @Override
    public void setStudentEvaluateList(StudentEvaluateEntity studentEvaluateEntity) {

    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Each star sets starNum to its rank and selects that many images from the left. Clicking
        // iv3 selects iv1 to iv3 and clears iv4 and iv5.
        if(view.getId() == R.id.iv_1)
        {
            starNum = 1;
            iv1.setSelected(true);
            iv2.setSelected(false);
            iv3.setSelected(false);
            iv4.setSelected(false);
            iv5.setSelected(false);
            subStatus();
        }else  if(view.getId() == R.id.iv_2)
        {
            starNum = 2;
            iv1.setSelected(true);
            iv2.setSelected(true);
            iv3.setSelected(false);
            iv4.setSelected(false);
            iv5.setSelected(false);
            subStatus();
        }else if(view.getId() == R.id.iv_3) {
            starNum = 3;
            iv1.setSelected(true);
            iv2.setSelected(true);
            iv3.setSelected(true);
            iv4.setSelected(false);
            iv5.setSelected(false);
            subStatus();
        }else  if(view.getId() == R.id.iv_4)
        {
            starNum = 4;
            iv1.setSelected(true);
            iv2.setSelected(true);
            iv3.setSelected(true);
            iv4.setSelected(true);
            iv5.setSelected(false);
            subStatus();
        }else if(view.getId() == R.id.iv_5) {
            starNum = 5;
            iv1.setSelected(true);
            iv2.setSelected(true);
            iv3.setSelected(true);
            iv4.setSelected(true);
            iv5.setSelected(true);
            subStatus();
        }else {
            // Disabled before the request is sent, so a second tap cannot send the same evaluation
            // again while it runs.
            tvSubmit.setEnabled(false);
            StudentEvaluateReq studentEvaluateReq = new StudentEvaluateReq();
            studentEvaluateReq.sendObjectId = sendObjectId;
            studentEvaluateReq.id = notEvaluatedListEntity.getId();
            studentEvaluateReq.content = etContent.getText().toString().trim();
            // removeDuplicate changes the list returned by getSelectedList in place before it is
            // stored in the request.
            studentEvaluateReq.label = removeDuplicate(mAdapter.getSelectedList());
            studentEvaluateReq.starNum = starNum;
            mvpPresenter.saveStudentEvaluate(studentEvaluateReq);
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    public void subStatus()
    {
        // Checks only iv1, because any star click selects iv1. One star is enough to allow
        // submitting.
        if(iv1.isSelected())
            tvSubmit.setEnabled(true);
        else
            tvSubmit.setEnabled(false);
    }
}

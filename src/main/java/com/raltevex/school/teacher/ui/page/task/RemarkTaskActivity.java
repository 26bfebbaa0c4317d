/*
 * Lets a teacher write a remark on a task, either typed or picked from preset quick phrases, and
 * submits it through the presenter. initView sets the title and submit label and reads the task id
 * from the launching intent. It also caps the input length, attaches a live character counter and
 * lists five quick phrases in a wrapping RecyclerView. Tapping a phrase replaces the typed text.
 * Non-blank text goes to the presenter with the id, and the outcome arrives in doSuc or doFail;
 * success posts a TopicsEntity with code 1, sets result 100 and closes the screen.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.adapter.FastWordAdapter;
import com.raltevex.school.teacher.ui.contract.task.RemarkTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.RemarkTaskPresenter;
import com.raltevex.school.teacher.common.widget.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RemarkTaskActivity extends MvpActivity<RemarkTaskContract.Presenter, RemarkTaskContract.MvpView> implements RemarkTaskContract.MvpView {
    @BindView(R.id.rv_fast_word)
    RecyclerView mRvFastWord;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvSubmit;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_word_border)
    View mWordBorder;
    /**
     * Upper bound on remark length, applied by both the input filter and the text watcher, and
     * shown as the counter's denominator.
     */
    private static final int MAX_NUM=200;
    /**
     * Task id from the intent extra "id"; passed unchanged to the presenter on submit.
     */
    private String id;

    @Override
    protected void initView(Bundle savedState) {
        mTvTitle.setText(R.string.task_remark);
        mTvSubmit.setTextColor(getResources().getColor(R.color.main_blue));
        mTvSubmit.setText("提交");
        id=getIntent().getStringExtra("id");

        etOpinion.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_NUM)
        });
        // The watcher is attached here so that later quick-phrase inserts also update the counter.
        initEvent();
        List<ItemEntity> list = new ArrayList<>();
        list.add(new ItemEntity("0","已阅"));
        list.add(new ItemEntity("1","学习有些马虎，忘慎思慎行！"));
        list.add(new ItemEntity("2","嗯，做得不错！这次作业做的很认真，继续努力！"));
        list.add(new ItemEntity("3","很不满意！明天上课前改好！"));
        list.add(new ItemEntity("4","有待提高"));
        mRvFastWord.setLayoutManager(new AutoLineFeedLayoutManager());
        FastWordAdapter fastWordAdapter = new FastWordAdapter(list);
        mRvFastWord.setAdapter(fastWordAdapter);

        // Size the border to the laid-out rows once the layout manager has measured them
        new Handler().postDelayed(() -> {
            // After the delay, the border height becomes one row height times (getLine() + 1); for
            // example getLine() 1 and getViewHeight() 60 give 120 pixels.
            int line = ((AutoLineFeedLayoutManager) mRvFastWord.getLayoutManager()).getLine();
            int viewHeight = ((AutoLineFeedLayoutManager) mRvFastWord.getLayoutManager()).getViewHeight();
            // The cast requires mWordBorder's parent to be a LinearLayout; any other parent type
            // would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWordBorder.getLayoutParams();
            layoutParams.height = viewHeight * (line+1);
            mWordBorder.setLayoutParams(layoutParams);
        }, 200);

        fastWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tapped phrase replaces whatever was typed rather than being appended to it.
            setText(((ItemEntity)adapter.getItem(position)).getName());
        });
    }

    private void initEvent() {
        etOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps only the first MAX_NUM characters; for example, 205 characters are cut
                // back to 200.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                }
                // Shows the current length in grey before the limit, such as " 12 /200".
                tvNumber.setText(Html.fromHtml("<font color='#666666'> " + s.length() + " </font>/" + MAX_NUM));
            }
        });
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                submitRemark();
                break;
        }
    }

    private void setText(String name){
        // After the text is replaced, the caret moves to the end of the phrase, for example to
        // position 4 for a four-character phrase.
        etOpinion.setText("");
        etOpinion.setText(name);
        etOpinion.setSelection(name.length());
    }

    private void submitRemark(){
        // Whitespace-only input counts as empty and only shows a prompt. Otherwise the text is
        // sent untrimmed, so surrounding spaces are kept.
        if (TextUtils.isEmpty(etOpinion.getText().toString().trim())){
            ToastHelper.show(this,"请输入点评内容");
        }else {
            mvpPresenter.getRemarkTaskData(id,etOpinion.getText().toString());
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

    @Override
    protected RemarkTaskContract.Presenter createPresenter() {
        return new RemarkTaskPresenter();
    }

    @Override
    public void doSuc(String obj) {
        ToastHelper.show(this,"点评成功");
        // A TopicsEntity with code 1 goes out on the default EventBus to any subscribers. Result
        // 100 is set before finish so the calling screen receives it.
        TopicsEntity topicsEntity=new TopicsEntity();
        topicsEntity.setCode(1);
        EventBus.getDefault().post(topicsEntity);
        setResult(100);
        finish();
    }

    @Override
    public void doFail(Throwable exception) {
        // Failures are handed to the base class's shared error handling.
        defOnError(exception);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_remark_task;
    }

    @Override
    protected RemarkTaskContract.MvpView getMvpView() {
        return this;
    }
}

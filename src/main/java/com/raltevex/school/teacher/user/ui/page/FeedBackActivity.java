/*
 * Collects a written suggestion and sends it to FeedBackPresenter. A text watcher installed in
 * initView shows the trimmed length out of 120 and enables submit only while the trimmed text is
 * non-empty. Tapping submit passes the trimmed text to the presenter. The result comes back as a
 * success toast in doSuc or the given message in doFail, with the running dialog shown during the
 * request.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.ui.contract.FeedBackContract;
import com.raltevex.school.teacher.user.ui.presenter.FeedBackPresenter;

@Route(path = "/user/FeedBackActivity")
public class FeedBackActivity extends MvpActivity<FeedBackContract.Presenter, FeedBackContract.MvpView>
        implements FeedBackContract.MvpView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected FeedBackContract.Presenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override protected FeedBackContract.MvpView getMvpView() {return this;}

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListener();
        // The watcher reacts only to later edits, so tvCount and tvSubmit keep their layout state
        // until the first change.
        tvTitleName.setText("建议反馈");
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.myToast(this, "反馈成功", R.mipmap.icon_face_success);
    }

    @Override
    public void doFail(String msg) {
        ToastHelper.show(this, msg);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // Trimming here matches what the counter and the enable check measure.
        String content = etContent.getText().toString().trim();
        mvpPresenter.feedback(this, content);
    }

    private void initListener() {
        MyTextWatcher myTextWatcher = new MyTextWatcher(()->{
            String content = etContent.getText().toString().trim();
            // Counts trimmed characters, so "  hi " shows 2/120; the 120 is only displayed here,
            // not enforced.
            tvCount.setText(content.length() + "/120");
            // Text made only of whitespace trims to empty and keeps submit disabled.
            if (!TextUtils.isEmpty(content)) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        });
        etContent.addTextChangedListener(myTextWatcher);
    }

}

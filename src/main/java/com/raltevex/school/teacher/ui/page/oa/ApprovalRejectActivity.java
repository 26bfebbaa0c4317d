/*
 * Screen where an approver types a reason and rejects an application. initView reads the
 * application id, applicant name, type and title from the launching intent, and a text watcher
 * keeps the submit button and character counter in step with the input. Pressing submit packs
 * those values and the trimmed reason into a request for the presenter. On success, setSubmit
 * shows the message, posts an RxEvent on the event bus and closes the screen, while failures go to
 * the base error handler. The other view callbacks from the shared contract are left empty.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.contract.oa.ApplyDetailsContract;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyDetailsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApprovalRejectActivity extends MvpActivity<ApplyDetailsContract.Presenter, ApplyDetailsContract.MvpView> implements ApplyDetailsContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These three come from the intent extras written by createIntent, so the keys in both methods
     * must match; a missing type falls back to 0.
     */
    private String applyId;
    private int applyType;
    private String applicantName;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected ApplyDetailsContract.Presenter createPresenter() {
        return new ApplyDetailsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvSubmit.setText(getString(R.string.reject_apply));
        etContent.setHint("请输入拒绝理由...");
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        // Forces the soft keyboard open so the reason field, which already has focus, can be typed
        // into straight away.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        MyTextWatcher watcher = new MyTextWatcher(() -> onReasonChanged());
        etContent.addTextChangedListener(watcher);

        Intent intent = getIntent();
        applyId = intent.getStringExtra("id");
        applicantName = intent.getStringExtra("name");
        applyType = intent.getIntExtra("type", 0);
        tvTitleName.setText(intent.getStringExtra("title"));
    }

    // Enables submit only when a reason is entered and shows the character count
    private void onReasonChanged() {
        if (etContent.getText().length() > 0) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
        // The counter only displays the length against 120, so 15 characters shows 15/120.
        tvCount.setText(etContent.getText().length() + "/120");
    }

    @Override
    public void setApplyDetailsContent(OADetailsEntity detailsEntity) {
        //ignore
    }

    @Override
    public void doSucDataList(List<ItemEntity> entityList, String type, List<String> postData) {
        //ignore
    }

    @Override
    public void getDepartmentNameById(String name, String type) {
        //ignore
    }

    @Override
    public void doCancel(String message) {
        //ignore
    }

    @Override
    public void doSucUrge() {
        //ignore
    }

    @Override
    public void cancelSuc() {
        //ignore
    }

    @Override
    public void setSubmit(String message) {
        ToastUtils.show(this, message);
        // The posted RxEvent reaches subscribers such as ImgDetailActivity, which finishes when it
        // receives one.
        EventBus.getDefault().post(new RxEvent());
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.tv_submit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                OASubmitReq req = new OASubmitReq();
                req.name = applicantName;
                // applyType is sent as the request status, so the caller of createIntent decides
                // which status this rejection submits.
                req.status = applyType;
                // Leading and trailing whitespace is dropped, so a reason of "  late  " is sent as
                // "late".
                req.reason = etContent.getText().toString().trim();
                mvpPresenter.getApprovalSubmit(applyId, req);
                break;
        }
    }

    /**
     * Builds the intent that initView expects: id and name feed the request, type becomes its
     * status, and title fills the header.
     */
    public static Intent createIntent(Context context, String id, String name, int type, String title) {
        Intent intent = new Intent(context, ApprovalRejectActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        return intent;
    }
}

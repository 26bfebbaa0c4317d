/*
 * Collects a leave reason and submits it for one activity. initView reads the "id" extra, focuses
 * the input and forces the soft keyboard open. A text watcher keeps submit enabled only while text
 * is present and shows the count out of 120. Submit opens a confirm dialog that calls the
 * presenter's askForLeave. On success the screen returns RESULT_OK and closes, which is the result
 * PartyBuildingDetailActivity.onActivityResult reloads on.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.contract.party_building.PartyBuildingLeaveContract;
import com.raltevex.school.teacher.ui.presenter.party_building.PartyBuildingLeavePresenter;
import com.raltevex.school.teacher.widget.ConfirmDialog;

/**
 * 党建活动请假
 **/

public class PartyBuildingLeaveActivity extends MvpActivity<PartyBuildingLeaveContract.Presenter, PartyBuildingLeaveContract.MvpView> implements
        PartyBuildingLeaveContract.MvpView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Activity id from the "id" extra, passed unchanged to askForLeave.
     */
    private String id;

    @Override
    protected PartyBuildingLeaveContract.Presenter createPresenter() {
        return new PartyBuildingLeavePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        tvTitleName.setText(getString(R.string.leave));
        tvSubmit.setText("提交");
        etContent.setHint("请输入请假事由...");
        //获取焦点
        etContent.setFocusableInTouchMode(true);
        etContent.setFocusable(true);
        etContent.requestFocus();
        //弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Runs on every edit. Any non-empty text enables submit, and the counter shows the current
        // length, for example "5/120" after five characters. The 120 is only shown here; this code
        // does not limit input length.
        MyTextWatcher watcher = new MyTextWatcher(() -> {
            if (etContent.getText().length() > 0) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
            tvCount.setText(etContent.getText().length() + "/120");
        });
        etContent.addTextChangedListener(watcher);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_party_building_leave;
    }

    @Override
    public void doSuccess() {
        ToastHelper.show(this, "请假成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(Throwable e) {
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

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The confirm dialog guards submission because the leave cannot be changed after
                // it is sent.
                new ConfirmDialog.Builder()
                        .setTitle("请假")
                        .setMessage("提交后不可更改，确定提交？")
                        .setNegative("取消",null)

                        .setPositive("确认", v -> {
                            // The text is read when confirm is pressed, so edits made while the
                            // dialog is open are included.
                            mvpPresenter.askForLeave(id, etContent.getText().toString());
                        })
                        .build(this)
                        .show();
                break;
            default:
                break;
        }
    }
}

/*
 * Lets a teacher compose a notice with title, content, urgency level and recipient type, pick
 * recipients in an organization tree screen, and submit them through the presenter. apartmentList
 * backs the recipient grid and is seeded with a blank placeholder at index 0 that serves as the
 * add button, so real recipients start at index 1; every reset path re-adds that placeholder.
 * Choices made in the two bottom-sheet dialogs are stored in urgentType and sendType and read only
 * when publishing. A successful save marks the result OK and shows a confirmation without closing
 * the screen.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.OrganizationTreeActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.home.SaveNoticeContract;
import com.raltevex.school.teacher.ui.presenter.home.SaveNoticePresenter;
import com.raltevex.school.teacher.ui.widget.dialog.CommonDialog;

import java.util.ArrayList;

public class SaveNoticeActivity extends MvpActivity<SaveNoticeContract.Presenter, SaveNoticeContract.MvpView> implements SaveNoticeContract.MvpView{
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;

    /**
     * Built once in initView and reused; tapping an option inside updates the stored choice and
     * its label, then dismisses the sheet.
     */
    protected BottomSheetDialog urgentDialog;
    protected BottomSheetDialog sendTypeDialog;
    /**
     * The same list the adapter renders, so edits here need only a notify to show; it holds the
     * placeholder followed by the chosen entities.
     */
    ArrayList<OrganizationEntity> apartmentList;
    SenderAvatarAdapter apartmentAdapter;
    /**
     * Kept so onDestroy can dismiss the success dialog if the activity closes while it is still
     * showing.
     */
    private CommonDialog.Builder messageDialog;

    /**
     * Urgency level sent with the notice: "0" normal, "1" urgent, "2" very urgent, matching the
     * three options in setupUrgentDialog.
     */
    String urgentType = "0";
    /**
     * Recipient type: 1 for teachers, 2 for parents. The picker is told to list teachers (TREE_SELECT_TEACHER) or
     * classes (TREE_SELECT_CLASS) by it.
     */
    int sendType = 1;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_save_notice;
    }

    @Override
    protected SaveNoticeContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected SaveNoticeContract.MvpView getMvpView() {
        return getView();
    }
    /**
     * Protected hooks: createPresenter and getMvpView only delegate here, so a subclass can
     * override getView or newPresenter to supply a different view or presenter.
     */
    protected SaveNoticeContract.MvpView getView() {
        return this;
    }
    protected SaveNoticeContract.Presenter newPresenter() {
        return new SaveNoticePresenter();
    }
    /**
     * The dialogs are built before the grid; their handlers touch apartmentList and the adapter
     * only when tapped, by which point setupRecyclerView has run.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText("发通知");
        setupUrgentDialog();
        setupSendTypeDialog();
        setupRecyclerView();
    }

    /**
     * Four-column grid of recipients; the placeholder is added after the adapter is attached, so
     * the list starts with only the add entry.
     */
    private void setupRecyclerView(){
        apartmentList = new ArrayList<>();
        rvData.setLayoutManager(new MyGridLayoutManager(this,4));
        apartmentAdapter = new SenderAvatarAdapter(apartmentList);
        apartmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The remove icon deletes the entity at the tapped position and redraws the whole
                // grid with a full notify.
                if(view.getId() == R.id.iv_sender_remove){
                    apartmentList.remove(position);
                    apartmentAdapter.notifyDataSetChanged();
                }
            }
        });
        apartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the first item is the "add" entry that opens the department picker
                if(position == 0){
                    Intent intent = new Intent(SaveNoticeActivity.this,OrganizationTreeActivity.class);
                    // The current list, placeholder included, goes to the picker so it can show
                    // what is already chosen, and sendType decides whether teachers or classes are
                    // offered.
                    intent.putExtra("type",3);
                    intent.putExtra("title","选择人员");
                    intent.putExtra("list",apartmentList);
                    intent.putExtra("for_select",sendType == 1 ? Constant.TREE_SELECT_TEACHER : Constant.TREE_SELECT_CLASS);
                    startActivityForResult(intent,1002);
                }
            }
        });
        rvData.setAdapter(apartmentAdapter);
        apartmentList.add(new OrganizationEntity());
    }
    /**
     * Only request 1002 with RESULT_OK is handled. An empty result leaves the current selection
     * untouched; otherwise the selection is replaced, not merged, so picking three entities gives
     * a list of four with the placeholder first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    ArrayList<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                    if(!CollectionUtils.isEmpty(list)){
                        apartmentList.clear();
                        apartmentList.add(new OrganizationEntity());
                        apartmentList.addAll(list);
                        apartmentAdapter.setNewData(apartmentList);
                        apartmentAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void doFail(Throwable ex) {
        defOnError(ex);
    }

    /**
     * The screen stays open after success; setResult only tells the caller a notice was saved once
     * this activity finishes.
     */
    @Override
    public void doSuc(String msg) {
        setResult(RESULT_OK);
        messageDialog = new CommonDialog.Builder(SaveNoticeActivity.this);
        messageDialog
                .setMessage("发布成功")
                .show();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_publish, R.id.layout_urgent, R.id.layout_send_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            // Checks run in the order title, recipients, content; the first failure shows a toast
            // and stops the publish.
            case R.id.tv_publish://发布通知
                String title = etTitle.getText().toString().trim();
                if(TextUtils.isEmpty(title)){
                    ToastUtils.show(this,"请输入标题");
                    return;
                }
                // A size of 1 means only the placeholder is present, so no recipient has been
                // chosen.
                if(apartmentList == null || apartmentList.size() <= 1){
                    ToastUtils.show(this,"请选择发送对象");
                    return;
                }
                String content = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.show(this,"请输入内容");
                    return;
                }
                // A copy is handed over so later edits to the grid do not change the list being
                // sent; the copy still carries the placeholder at index 0.
                mvpPresenter.saveSchoolNotify(this,title,content,urgentType,sendType,new ArrayList<>(apartmentList));
                break;
            case R.id.layout_urgent:
                urgentDialog.show();
                break;
            case R.id.layout_send_type:
                sendTypeDialog.show();
                break;
        }
    }

    private void setupUrgentDialog(){
        urgentDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_urgent,null);
        view.findViewById(R.id.tv_commonly).setOnClickListener(v -> {
            urgentDialog.dismiss();
            urgentType = "0";
            tvUrgent.setText(R.string.commonly);
        });
        view.findViewById(R.id.tv_urgent).setOnClickListener(v -> {
            urgentDialog.dismiss();
            urgentType = "1";
            tvUrgent.setText(R.string.urgent);
        });
        view.findViewById(R.id.tv_very_urgent).setOnClickListener(v -> {
            urgentDialog.dismiss();
            urgentType = "2";
            tvUrgent.setText(R.string.very_urgent);
        });
        urgentDialog.setContentView(view);
        // The sheet's own container is given a transparent background so only the inflated layout
        // shows; this lookup needs setContentView to have run first.
        urgentDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    private void setupSendTypeDialog(){
        sendTypeDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_send_type,null);
        view.findViewById(R.id.tv_teacher).setOnClickListener(v -> {
            sendTypeDialog.dismiss();
            // Picking the type already in force only closes the dialog and keeps the selected
            // recipients.
            if(sendType == 1)return;
            // switching the target type resets the selected recipients
            apartmentList.clear();
            apartmentList.add(new OrganizationEntity());
            apartmentAdapter.notifyDataSetChanged();
            sendType = 1;
            tvSendType.setText(R.string.teacher);
        });
        // Same flow as the teacher option, for parents: the selection is reset to the placeholder
        // alone and sendType becomes 2.
        view.findViewById(R.id.tv_parent).setOnClickListener(v -> {
            sendTypeDialog.dismiss();
            if(sendType == 2)return;
            apartmentList.clear();
            apartmentList.add(new OrganizationEntity());
            apartmentAdapter.notifyDataSetChanged();
            sendType = 2;
            tvSendType.setText("家长");
        });
        sendTypeDialog.setContentView(view);
        sendTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    @Override
    protected void onDestroy() {
        if(messageDialog != null){
            messageDialog.dismiss();
        }
        super.onDestroy();
    }
}

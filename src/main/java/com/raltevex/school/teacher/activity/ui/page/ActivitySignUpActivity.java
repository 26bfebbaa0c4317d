/*
 * Shows an activity's sign-up items for one class and lets the teacher add, rename and delete
 * items and sign students up to an item. getData reads activityId and classId from the intent and
 * loads the items. getAdapter uses the isCustomize extra to pick CustomizableAdapter or
 * UncustomizableAdapter, and the same flag decides whether the add-item bar is shown. Rows report
 * add-student and delete taps through signUpListener, and name edits are committed when the soft
 * keyboard closes. Students picked in PersonnelListActivity come back through onActivityResult and
 * are sent with addPersonnel, after which the list reloads.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.R2;
import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.activity.data.entity.request.ActivityItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.DeleteItemsRequest;
import com.raltevex.school.teacher.activity.ui.adapter.CustomizableAdapter;
import com.raltevex.school.teacher.activity.ui.adapter.UncustomizableAdapter;
import com.raltevex.school.teacher.activity.ui.contract.ActivitySignUpContract;
import com.raltevex.school.teacher.activity.ui.presenter.ActivitySignUpPresenter;
import com.raltevex.school.teacher.activity.ui.widget.SignUpListener;
import com.raltevex.school.teacher.activity.util.KeyboardUtils;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This route path is unique to the sign-up screen.
 */
@Route(path = "/activity/ActivitySignUpActivity")
public class ActivitySignUpActivity extends BaseListActivity<ActivityItem, ActivitySignUpPresenter, ActivitySignUpContract.MvpView> implements ActivitySignUpContract.MvpView {

    /**
     * Both are set in getData and used by every request and by the personnel picker intent; they
     * stay null until getData runs.
     */
    private String classId;
    private String activityId;

    // 0不可自定义 1自定义
    private int isCustomize;

    /**
     * Both row actions are ignored while the soft keyboard is showing.
     */
    private SignUpListener signUpListener = new SignUpListener() {
        @Override
        public void addStudent(int position) {
            if (KeyboardUtils.isSoftInputVisible(ActivitySignUpActivity.this))
                return;
            Intent intent = new Intent(ActivitySignUpActivity.this, PersonnelListActivity.class);
            intent.putExtra("classId", classId);
            // position and itemId go to PersonnelListActivity, and onActivityResult reads both
            // back from the result intent.
            intent.putExtra("position", position);
            intent.putExtra("itemId", ((ActivityItem) mAdapter.getData().get(position)).getId());
            // Request code 0; onActivityResult does not check it and acts on any RESULT_OK result.
            startActivityForResult(intent, 0);
        }

        @Override
        public void deleteItem(int position) {
            if (KeyboardUtils.isSoftInputVisible(ActivitySignUpActivity.this))
                return;
            mvpPresenter.deleteItem(new DeleteItemsRequest(activityId, classId, ((ActivityItem) mAdapter.getData().get(position)).getId()));
        }
    };

    @Override
    public String getTitleName() {
        return "活动报名";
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
    protected ActivitySignUpPresenter createPresenter() {
        return new ActivitySignUpPresenter();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // isCustomize is assigned here, and initView reads it only after super.initView, so it
        // relies on the adapter having been requested by then. A missing extra counts as 0, which
        // selects the uncustomizable adapter.
        isCustomize = getIntent().getIntExtra("isCustomize", 0);
        if (isCustomize == 0) {
            UncustomizableAdapter uncustomizableAdapter = new UncustomizableAdapter(null);
            uncustomizableAdapter.setSignUpListener(signUpListener);
            return uncustomizableAdapter;
        } else {
            CustomizableAdapter customizableAdapter = new CustomizableAdapter(null);
            customizableAdapter.setSignUpListener(signUpListener);
            return customizableAdapter;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The add-item bar is hidden when isCustomize is 0.
        findViewById(R.id.ll_add_item).setVisibility(isCustomize == 0 ? View.GONE : View.VISIBLE);

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the keyboard has closed. The first row still in editing mode
                // is then committed, and the break stops the loop at that row.
                if (height == 0) {
                    List<ActivityItem> list = mAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isEditing) {
                            // A new row with an empty name is discarded by removing the last row,
                            // which is where onClick appends new rows. A new row with a name is
                            // sent through addActivityItem, and onAddItemSuc then reloads the
                            // whole list.
                            if (list.get(i).isNew) {
                                if (TextUtils.isEmpty(list.get(i).editingName)) {
                                    mAdapter.remove(mAdapter.getData().size() - 1);
                                } else {
                                    mvpPresenter.addActivityItem(new ActivityItemsRequest(activityId, classId, list.get(i).editingName));
                                }
                            } else {
                                // An existing row is renamed only if the edited name is non-empty.
                                // Its current sign-ups are copied into the request as studentId
                                // maps; for example, two signed-up students give two entries.
                                // Position i lets onUpdateActivityItemSuc update just that row.
                                if (!TextUtils.isEmpty(list.get(i).editingName)) {
                                    ActivityItemsRequest request = new ActivityItemsRequest(activityId, classId, list.get(i).editingName, list.get(i).getId());
                                    for (int j = 0; j < list.get(i).getDmActivitySiginUps().size(); j++) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("studentId", list.get(i).getDmActivitySiginUps().get(j).getStudentId());
                                        request.getDmActivitySiginUps().add(map);
                                    }
                                    mvpPresenter.updateActivityItem(request, i);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        activityId = getIntent().getStringExtra("activityId");
        classId = getIntent().getStringExtra("classId");
        mvpPresenter.getActivityItems(new ActivityItemsRequest(activityId, classId));
    }

    @Override
    public void onGetActivityItemsSuc(List<ActivityItem> list) {
        doSucNew(list);
    }

    @Override
    public void onAddItemSuc() {
        refresh();
    }

    /**
     * Copies the confirmed editingName into the item's name, leaves editing mode and redraws only
     * that row instead of reloading the list.
     */
    @Override
    public void onUpdateActivityItemSuc(int position) {
        ((ActivityItem) mAdapter.getData().get(position)).setProjectName(((ActivityItem) mAdapter.getData().get(position)).editingName);
        ((ActivityItem) mAdapter.getData().get(position)).isEditing = false;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onAddPersonnelSuc() {
        // Shows a success toast, then reloads so the new sign-ups appear.
        ToastHelper.show(this, "报名成功！");
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, or a null intent, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<PersonnelEntity> signUpList = data.getParcelableArrayListExtra("signUpList");
                // position defaults to 0 if missing. It selects the row whose current name is
                // resent together with the returned item id.
                int position = data.getIntExtra("position", 0);
                String itemId = data.getStringExtra("itemId");
                ActivityItemsRequest request = new ActivityItemsRequest(activityId, classId, ((ActivityItem) mAdapter.getData().get(position)).getProjectName(), itemId);
                // Each picked person becomes one studentId map; an empty pick still sends a
                // request with no entries.
                for (int i = 0; i < signUpList.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("studentId", signUpList.get(i).getId());
                    request.getDmActivitySiginUps().add(map);
                }
                mvpPresenter.addPersonnel(request);
            }
        }
    }

    @Override
    public void onDeleteItemSuc() {
        refresh();
    }

    @Override
    public void onFailed(Throwable throwable) {
        defOnError(throwable);
    }

    @OnClick(R2.id.tv_add_item)
    public void onClick(View view) {
        // Ignored while the soft keyboard is showing, like the row actions in signUpListener.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            return;
        }
        ActivityItem activityItem = new ActivityItem();
        activityItem.isEditing = true;
        activityItem.isNew = true;
        // The new row goes at the end, which is the position the keyboard-close handler removes if
        // the name is left empty.
        mAdapter.addData(activityItem);
        // Scrolls to the appended row so that it is visible.
        rvList.scrollToPosition(mAdapter.getItemCount() - 1);
    }
}

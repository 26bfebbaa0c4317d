/*
 * Shows the school's warning records as a paged list and lets a teacher submit a handling result
 * for one record. getData sends the current pager to the presenter, and loaded records come back
 * through doSuc into the base class's doSucNew. The adapter calls deal through DescCallback for a
 * record. deal collects text in a popup, fills in the record and sends it with
 * updateYcVerifaceAlarm. On success, updateSuc calls refresh().
 */
package com.raltevex.school.teacher.ui.page.warning;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.widget.DisagreePop;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.WarningEntity;
import com.raltevex.school.teacher.ui.adapter.SchoolWarningAdapter;
import com.raltevex.school.teacher.ui.contract.warning.SchoolWarningContract;
import com.raltevex.school.teacher.ui.presenter.warning.SchoolWarningPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolWarningFragment extends BaseListFragment<WarningEntity,SchoolWarningContract.Presenter,SchoolWarningContract.MvpView> implements SchoolWarningContract.MvpView, SchoolWarningAdapter.DescCallback {


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after super.initView, so the inherited swipeLayout is set up before its background
        // colour is changed.
        swipeLayout.setBackgroundColor(Color.parseColor("#EEF7FF"));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data, and passing this registers the fragment as the
        // DescCallback that reaches deal().
        return new SchoolWarningAdapter(null,this);
    }

    @Override
    public void getData() {
        // The paging state comes from the base class's getPager() and is sent under the key
        // "pager".
        Map<String, Pager> paramsMap = new HashMap<>();
        paramsMap.put("pager", getPager());
        mvpPresenter.findWarningRecord(paramsMap);
    }

    /**
     * Tapping an item does nothing; records are handled only through deal().
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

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
    protected SchoolWarningContract.Presenter createPresenter() {
        return new SchoolWarningPresenter();
    }

    @Override
    public void doSuc(List<WarningEntity> entities) {
        doSucNew(entities);
    }

    @Override
    public void updateSuc() {
        refresh();
    }

    @Override
    public void deal(WarningEntity warningEntity) {
        new DisagreePop.PopupWindowBuilder((Activity) mContext).setConfirm("提交", content -> {
            // An empty entry shows a hint and keeps the popup's input unsent; nothing reaches the
            // presenter.
            if (TextUtils.isEmpty(content)){
                ToastHelper.show(mContext,"请输入处理结果...");
            }else {
                warningEntity.setDescription(content);
                // The resolver name is taken from the teacher currently stored in UserManager, not
                // typed by the user.
                warningEntity.setResolverName(UserManager.getInstance().getTeacherEntity(mContext).getName());
                warningEntity.setResolveStatus("1");
                mvpPresenter.updateYcVerifaceAlarm(warningEntity);
            }
        }).create().show(mContentView);
    }

    @Override
    public void doFail(Throwable e) {

    }
}

/*
 * Provides one list fragment for the approval pages, with its behavior chosen by the "type"
 * argument. Types 2, 3 and 4 select the presenter's stay-approval, already-approval and copy
 * lists. doSuc flattens MyApplyEntity rows into ApplyEntity. Child clicks approve or reject
 * through the presenter, and a successful submit posts an RxEvent that this fragment's typeEvent
 * also receives, which refreshes the list.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.DisagreePop;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.ApplyEntity;
import com.raltevex.school.teacher.data.entity.MyApplyEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.adapter.ApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.ApplyContract;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 审批相关页面的fragment页面, 包括待我审批，已我审批，抄送页面
 */

public class ApprovalFragment extends BaseListFragment<ApplyEntity, ApplyContract.Presenter, ApplyContract.MvpView> implements ApplyContract.MvpView {

    /**
     * Read from the arguments in onAttach. Values other than 2, 3 and 4 load nothing and fall back
     * to the base empty view.
     */
    private int mPageType;

    /**
     * Builds the Bundle that onAttach expects. It must be set as the arguments before the fragment
     * attaches.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments from getBundle are required, because a missing Bundle or key cannot be unboxed
        // to int.
        mPageType = (int) getArguments().get("type");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ApplyAdapter(null, mPageType);
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyEntity itemTask = (ApplyEntity) adapter.getData().get(position);
        String processId;
        // Copy rows (type 4) keep the business data id separately. Every other type uses the row
        // id as the process id.
        if (mPageType == 4) {
            processId = itemTask.processBusinessDataId;
        } else {
            processId = itemTask.id;
        }
        switch (view.getId()) {
            case R.id.tv_consent:
                // Agreeing asks for confirmation in a bottom dialog first, then submits with
                // status 1 and no reason.
                new BottomDialog(getActivity())
                        .builder()
                        .setTitle(getString(R.string.consent_apply))
                        .setMsg(getString(R.string.consent_apply_content, itemTask.initiator + "的" + itemTask.type))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), (viewOther, which) -> approvalSubmit(processId, itemTask.initiator, 1, null))
                        .show();
                break;

            case R.id.tv_no_consent:
                DisagreePop.PopupWindowBuilder builder = new DisagreePop.PopupWindowBuilder(getActivity())
                        .setConfirm("提交", reason -> {
                            // A rejection needs a reason. An empty reason only shows a toast and
                            // submits nothing.
                            if (TextUtils.isEmpty(reason)) {
                                ToastHelper.show(getContext(), "拒绝理由不能为空！");
                                return;
                            }
                            approvalSubmit(processId, itemTask.initiator, 2, reason);
                        });
                DisagreePop disagreePop = builder.create();
                disagreePop.show(view);
                break;
        }
    }

    /**
     * 审核同意或拒绝
     *
     * @param id     审批数据ID
     * @param name   申请人姓名
     * @param status 审核状态 1-同意，2-拒绝
     * @param reason 拒绝原因（选填）
     */
    private void approvalSubmit(String id, String name, int status, String reason) {
        OASubmitReq req = new OASubmitReq();
        req.name = name;
        req.status = status;
        // The reason is set only when it is non-empty, so an approval leaves req.reason at its
        // default.
        if (!TextUtils.isEmpty(reason)) {
            req.reason = reason;
        }
        mvpPresenter.getApprovalSubmit(id, req);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyEntity itemEntity = (ApplyEntity) adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }

        // Copy rows send both ids, with id1 holding the row id and id holding the business data
        // id. Other types send an empty id1.
        String processLibId = "";
        String processId = "";
        if (mPageType == 4) {
            processLibId = itemEntity.id;
            processId = itemEntity.processBusinessDataId;
        } else {
            processId = itemEntity.id;
        }

        ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                .withInt("type", mPageType)
                .withString("id", processId)
                .withString("id1", processLibId)
                .navigation();
    }

    /**
     * Runs for every RxEvent on the bus, including the one setSubmit posts after this fragment's
     * own submit. This makes the list reload after an approval or rejection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeEvent(RxEvent message) {
        refresh();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void getData() {
        switch (mPageType) {
            case 2:
                mvpPresenter.getStayApprovalList(getPagerSort());
                break;
            case 3:
                mvpPresenter.getAlreadyApprovalList(getPagerSort());
                break;
            case 4:
                mvpPresenter.getCopyList(getPagerSort());
                break;
            default:
                break;
        }
    }

    @Override
    protected ApplyContract.Presenter createPresenter() {
        return new ApplyPresenter();
    }

    /**
     * typeEvent receives events only if the fragment is registered on EventBus, which this flag
     * asks the base class to do.
     */
    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(List<MyApplyEntity> applyEntityList) {

        List<ApplyEntity> list = new ArrayList<>();
        for (MyApplyEntity entity : applyEntityList) {
            ApplyEntity temEntity = new ApplyEntity();
            temEntity.id = entity.getId();

            // Copy rows take their display fields from the first processBusinessData element. A
            // copy row whose processBusinessData is empty falls back to its own fields, and its
            // processBusinessDataId stays unset.
            if (mPageType == 4 && !CommonUtils.isEmpty(entity.processBusinessData)) {
                temEntity.processBusinessDataId = entity.getProcessBusinessDataId();
                temEntity.type = entity.processBusinessData.get(0).getType();
                temEntity.imgUrl = entity.processBusinessData.get(0).getImgUrl();
                temEntity.initiatorId = entity.processBusinessData.get(0).initiatorId;
                temEntity.initiator = entity.processBusinessData.get(0).getInitiator();
                temEntity.createTime = entity.processBusinessData.get(0).getCreateTime();
                temEntity.cancelReason = entity.processBusinessData.get(0).cancelReason;
                temEntity.status = entity.processBusinessData.get(0).status;
                temEntity.clearLeave = entity.processBusinessData.get(0).clearLeave;
                temEntity.clearLeaveTime = entity.processBusinessData.get(0).clearLeaveTime;
            } else {
                temEntity.type = entity.getType();
                temEntity.imgUrl = entity.getImgUrl();
                temEntity.initiatorId = entity.initiatorId;
                temEntity.initiator = entity.getInitiator();
                temEntity.createTime = entity.getCreateTime();
                temEntity.cancelReason = entity.cancelReason;
                temEntity.status = entity.status;
                temEntity.clearLeave = entity.clearLeave;
                temEntity.clearLeaveTime = entity.clearLeaveTime;
            }
            list.add(temEntity);
        }
        doSucNew(list);
    }

    @Override
    public void setSubmit(String status) {
        // Shows the returned message, then posts an RxEvent so that every subscribed page, this
        // one included, refreshes.
        ToastHelper.show(getActivity(), status);
        EventBus.getDefault().post(new RxEvent());
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    protected View getEmptyView() {
        EmptyView emptyView;

        // Each known type gets the same image with its own empty-state text.
        switch (mPageType) {
            case 2:
                emptyView = new EmptyView(getContext(), R.mipmap.empty_approval, R.string.no_apply_to_apply);
                break;
            case 3:
                emptyView = new EmptyView(getContext(), R.mipmap.empty_approval, R.string.no_apply_content);
                break;
            case 4:
                emptyView = new EmptyView(getContext(), R.mipmap.empty_approval, R.string.no_copy_apply_to_view);
                break;
            default:
                return super.getEmptyView();
        }
        return emptyView;
    }
}

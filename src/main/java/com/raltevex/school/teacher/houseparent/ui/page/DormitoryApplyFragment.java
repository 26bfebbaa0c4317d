/*
 * Shows a paged list of dormitory requests in one of two modes, set by the integer "type"
 * argument: 0 loads the approval list and any other value loads the apply list, both through the
 * presenter. Loaded pages go to the base list via doSucNew and failures via doError. Tapping a row
 * opens a details screen through ARouter, passing the mode and the tapped entity. An EventBus
 * DormitoryApprovalEvent refreshes the list, but only in approval mode.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApprovalEvent;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryApplyAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApplyContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApplyPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DormitoryApplyFragment extends BaseListFragment<DormitoryPersonnelEntity, DormitoryApplyContract.Presenter, DormitoryApplyContract.MyView>
        implements DormitoryApplyContract.MyView {

    private int type;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast unboxes the stored Integer, so arguments without a "type" entry, or no
        // arguments at all, throw NullPointerException; getBundle builds the expected arguments.
        type = (int)getArguments().get("type");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data and also receives the mode; rows arrive later through
        // doSucNew.
        return new DormitoryApplyAdapter(null,type);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        DormitoryPersonnelEntity entity = (DormitoryPersonnelEntity) adapter.getItem(position);
        String page="";
        // In approval mode the target screen depends on the row, and any other mode always opens
        // the apply details screen.
        if (type == 0) {
            // Route depends on the teacher status and on which port initiated the request
            switch (entity.teacherStatus) {
                // A teacherStatus of "0" always opens approval details, whatever initiatePort
                // holds.
                case "0":
                    page= "/houseparent/DormitoryApprovalDetailsActivity";
                    break;
                case "1":
                    // For example, status "1" with initiatePort "1" opens approval details, while
                    // initiatePort "2" opens apply details; a null initiatePort throws here.
                    page=entity.initiatePort.equals("1")?"/houseparent/DormitoryApprovalDetailsActivity":"/houseparent/DormitoryApplyDetailsActivity";
                    break;
                // Any other non-null status follows the same port rule as "1"; a null
                // teacherStatus makes the switch throw NullPointerException.
                default:
                    page=entity.initiatePort.equals("1")?"/houseparent/DormitoryApprovalDetailsActivity":"/houseparent/DormitoryApplyDetailsActivity";
                    break;
            }
        }else{
            page="/houseparent/DormitoryApplyDetailsActivity";

        }
        // The details screen reads the mode under "type" and the entity under "object", so the
        // entity must be Parcelable.
        ARouter.getInstance().build(page)
                .withInt("type",type)
                .withParcelable("object",entity)
                .navigation();
    }

    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        return bundle;
    }

    @Override
    public void getData() {
        // The mode picks which presenter call fills the list; getPager supplies the current paging
        // position.
        if (type == 0) {
            mvpPresenter.getApprovalList(getPager());
        }else{
            mvpPresenter.getApplyList(getPager());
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
    public void doApplyList(List<DormitoryPersonnelEntity> mList) {
        doSucNew(mList);
    }

    @Override
    public void doFail(Throwable t) {
        super.doError(t);
    }

    @Override
    protected DormitoryApplyContract.Presenter createPresenter() {
        return new DormitoryApplyPresenter();
    }

    @Override
    public void doStudentList(List<DormitoryStudentEntity> mList) {

    }

    @Override
    public void doSuc(String desc) {

    }

    @Override
    protected boolean getNeedEventBus() {
        // Returning true opts this fragment into the base class's EventBus handling, which
        // getEvent needs in order to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DormitoryApprovalEvent event) {
        // In apply mode the event is ignored and the list is not reloaded.
        if (type == 0) {
            refresh();
        }
    }

}

/*
 * Shows an OA application form and checks it before submission. initView reads the title and id
 * extras and asks the presenter to load the form, which comes back through showApplyItems as
 * adapter rows plus the application type. Form values reach the activity's fields only through the
 * EventBus handler applyEvent. typeEvent asks the presenter for option lists, which return through
 * the two datasource callbacks. On submit, submitApply has the adapter save its data, checks the
 * fields the current type requires, and copies every field into an OASubmitReq. Picker results and
 * permission replies are forwarded to an ImagePicker.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.ImagePicker;
import com.raltevex.school.teacher.common.util.PhoneUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.data.entity.ApplyMultiItemEntity;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.event.ApplyEvent;
import com.raltevex.school.teacher.data.entity.event.TypeEvent;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.adapter.ApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.applytype.ApplyTypePresenter;
import com.raltevex.school.teacher.ui.contract.oa.applytype.ApplyTypeView;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyTypePresenterImpl;
import com.raltevex.school.teacher.ui.widget.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请输入表单界面
 */
@Deprecated
public class ApplyTypeActivity extends MvpActivity implements ApplyTypeView {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Read from the "id" extra in initView and passed to loadApplyForm; it is null when the extra
     * is absent.
     */
    private String applyId;
    /**
     * Set only by showApplyItems. submitApply switches on it, so its value picks which fields are
     * required.
     */
    private String applyType;                                //申请类型
    private String department;                               //部门编码
    private String leaveType;                                //请假类别
    private String leaveTypeName;                            //请假类别
    private String beginTime;                                //开始时间
    private String endTime;                                  //结束时间
    private String duration;                                 //时长
    private String remark;                                   //请假摘要
    private String reason;                                   //申请事由
    private String compensateType;                           //报销类型
    private String compensateTypeName;                       //报销类型
    private String compensateMoney;                          //报销金额
    private String room;                                   //会议室编码
    private String roomName;                                   //会议室名称
    private String officeItems;                              //申请办公物品项目
    private String repairItems;                              //申请维修物品项目
    private String followPeople;                             //随车人员
    private String travelAddress;                            //出行地址
    private String linkPeople;                               //联系人
    private String linkNumber;                               //联系电话
    private String carReason;                                //用车事由
    private String overtimeContent;                          //加班内容
    private String departmentName;
    /**
     * Null until showApplyItems runs. submitApply calls saveFormData on it first, so a submit tap
     * before the form loads throws there.
     */
    private ApplyAdapter applyAdapter;
    //一级列表数据
    private List<ItemEntity> firstDatasource = new ArrayList<>();
    //级联列表数据
    private List<ItemEntity> secondDatasource;
    /**
     * Created in initView; onActivityResult and onRequestPermissionsResult hand their data to it.
     */
    public ImagePicker permissionHelper;
    /**
     * Created on the first successful submit and reused on later ones.
     */
    private MessageDialog successDialog;

    @Override
    protected BasePresenter createPresenter() {
        return createApplyTypePresenter();
    }

    @Override
    protected BaseView createView() {
        return createApplyTypeView();
    }

    /**
     * createPresenter and createView go through these hooks. Casts of mvpPresenter to
     * ApplyTypePresenter elsewhere require any override to still return that type.
     */
    protected ApplyTypePresenter createApplyTypePresenter() {
        return new ApplyTypePresenterImpl();
    }

    protected ApplyTypeView createApplyTypeView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_type;
    }

    /**
     * typeEvent and applyEvent are EventBus subscribers, and they receive events only while the
     * activity is registered on the bus. Returning true tells the base class that this screen
     * needs the bus.
     */
    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvSubmit.setEnabled(true);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        secondDatasource = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Drops the last two characters of the title extra, so a six-character title shows its
        // first four. A title of exactly two characters shows empty text. A shorter title throws
        // StringIndexOutOfBoundsException, and a missing extra throws NullPointerException.
        tvTitleName.setText(title.substring(0, title.length() - 2));
        applyId = intent.getStringExtra("id");
        permissionHelper = new ImagePicker(this);
        ((ApplyTypePresenter) mvpPresenter).loadApplyForm(this, applyId);
    }

    @Override
    public void showApplyItems(List<ApplyMultiItemEntity> multiItemEntities, String applyType) {
        // Each call replaces both the adapter and the stored type. The type chooses the validation
        // branch in submitApply.
        this.applyType = applyType;
        applyAdapter = new ApplyAdapter(this, multiItemEntities);//主界面的申请信息列表数据
        rvList.setAdapter(applyAdapter);
    }

    @Override
    public void onRequestFailed(Throwable e) {
        defOnError(e);
    }

    @Override
    public void onTypeSelected(OATypeEntity typeEntity, String applyType) {

    }

    @Override
    public void onBigEntitiesLoaded(List<OABigEntity> bigEntities, int type) {

    }

    @Override
    public void onFirstDatasourceLoaded(List<ItemEntity> datasourceEntities) {
        // Appends without clearing, so a repeated load for the first level adds to the earlier
        // entries.
        firstDatasource.addAll(datasourceEntities);
    }

    @Override
    public void onSecondDatasourceLoaded(List<ItemEntity> datasourceEntities) {
        // Follows the same appending rule for the cascaded level. The list itself is created in
        // initView.
        secondDatasource.addAll(datasourceEntities);
    }

    @Override
    public void onSubmitSucceed(String oaId) {
        // Shows the returned id as a toast before the success dialog appears.
        ToastUtils.show(ApplyTypeActivity.this, oaId);
        if (successDialog == null) {
            successDialog = new MessageDialog(ApplyTypeActivity.this);
        }
        // The dialog object is kept, but builder() is called again on each success before the
        // message is set.
        successDialog.builder().setMessage(getString(R.string.submit_succeed)).show();
    }

    /**
     * Returns the live list rather than a copy, so callers see entries appended later and can
     * change them.
     */
    public List<ItemEntity> getFirstDatasource() {
        return firstDatasource;
    }

    public List<ItemEntity> getSecondDatasource() {
        return secondDatasource;
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // A failed check shows a toast and returns early, leaving the form as it is.
                submitApply();
                break;
        }
    }

    //申请提交
    private void submitApply() {
        //申请表单数据保存
        applyAdapter.saveFormData();
        //根据申请类型校验表单
        if (TextUtils.isEmpty(department)) {
            // The checks read the fields that applyEvent assigns, so the form's values must have
            // arrived there before this point. Department is checked before the type switch, so
            // every type needs one.
            ToastUtils.show(ApplyTypeActivity.this, "请选择部门");
            return;
        }
        // Switching on a null applyType throws NullPointerException. A type not listed here passes
        // with only the department checked. Each branch stops at its first empty field, so one
        // toast names one missing item.
        switch (applyType) {
            // Leave needs a category, both times and a duration. The summary in remark is
            // optional.
            case "请假申请":
                if (TextUtils.isEmpty(leaveType)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择请假类型");
                    return;
                }
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                break;
            // A trip needs both times, a duration, a destination and a reason, but no leave
            // category.
            case "出差申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                if (TextUtils.isEmpty(travelAddress)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入具体地点");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入出差事由");
                    return;
                }
                break;
            // Reimbursement checks the category through its name field rather than compensateType.
            // It checks only that the amount is non-empty; the amount text is not parsed here.
            case "报销申请":
                if (TextUtils.isEmpty(compensateTypeName)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择报销类别");
                    return;
                }
                if (TextUtils.isEmpty(compensateMoney)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入正确的金额");
                    return;
                }
                break;
            case "加班申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                if (TextUtils.isEmpty(overtimeContent)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入加班事由");
                    return;
                }
                break;
            // Vehicle requests test linkNumber with PhoneUtils.isPhoneNumber rather than for
            // emptiness, so a filled but rejected number shows the same prompt as an empty one.
            // followPeople is optional.
            case "车辆申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                if (TextUtils.isEmpty(linkPeople)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入联系人");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(linkNumber)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(carReason)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入用车事由");
                    return;
                }
                break;
            // Meeting rooms need both times, a room name and a reason, but no duration.
            case "会议室申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择会议室");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入使用事由");
                    return;
                }
                break;
            // Office supply and repair supply requests each check only their own item list.
            case "办公用品申请":
                if (TextUtils.isEmpty(officeItems)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入申请物品明细");
                    return;
                }
                break;
            case "维修用品申请":
                if (TextUtils.isEmpty(repairItems)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入申请物品明细");
                    return;
                }
                break;
            // Digital classrooms add the duration check to the meeting room checks.
            case "数字教室申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择数字教室");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入使用事由");
                    return;
                }
                break;
            // Public outings need both times, a duration and a reason.
            case "公出申请":
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入时长");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show(ApplyTypeActivity.this, "请输入公出事由");
                    return;
                }
                break;
        }
        // Every field is copied whatever the type, so fields the chosen type does not use carry
        // whatever applyEvent last assigned, possibly null. getTeacherEntity must return a
        // non-null entity here, or getName throws.
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(ApplyTypeActivity.this);
        OASubmitReq applySubmitEntity = new OASubmitReq();
        applySubmitEntity.teacherName = teacherEntity.getName();
        applySubmitEntity.department = department;
        applySubmitEntity.departmentName = departmentName;
        applySubmitEntity.beginTime = beginTime;
        applySubmitEntity.endTime = endTime;
        applySubmitEntity.leaveType = leaveType;
        applySubmitEntity.leaveTypeName = leaveTypeName;
        applySubmitEntity.duration = duration;
        applySubmitEntity.remark = remark;
        applySubmitEntity.reason = reason;
        applySubmitEntity.compensateMoney = compensateMoney;
        applySubmitEntity.room = room;
        applySubmitEntity.roomName = roomName;
        applySubmitEntity.officeItems = officeItems;
        applySubmitEntity.repairItems = repairItems;
        applySubmitEntity.followPeople = followPeople;
        applySubmitEntity.linkPeople = linkPeople;
        applySubmitEntity.linkNumber = linkNumber;
        applySubmitEntity.carReason = carReason;
        applySubmitEntity.travelAddress = travelAddress;
        applySubmitEntity.overtimeContent = overtimeContent;
        applySubmitEntity.compensateType = compensateType;
        applySubmitEntity.compensateTypeName = compensateTypeName;

    }

    /**
     * Asks the presenter for the option list named by the event's name minus its first character,
     * keeping the event's level; for example, a name "Xabc" requests "abc". Levels other than
     * TYPE_ONE and TYPE_TWO are ignored, and an empty name makes substring(1) throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeEvent(TypeEvent event) {
        if (event.getType() == Constant.TYPE_ONE) {
            ((ApplyTypePresenter) mvpPresenter).loadDatasource(event.getName().substring(1), Constant.TYPE_ONE);
        } else if (event.getType() == Constant.TYPE_TWO) {
            ((ApplyTypePresenter) mvpPresenter).loadDatasource(event.getName().substring(1), Constant.TYPE_TWO);
        }
    }

    //表单信息保存
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyEvent(ApplyEvent event) {
        // Overwrites every form field with the event's values, nulls included, so each ApplyEvent
        // must carry the whole form rather than just one changed item. duration is taken from
        // getMinute.
        leaveType = event.getLeaveType();
        leaveTypeName = event.getLeaveTypeName();
        department = event.getDepartment();
        departmentName = event.getDepartmentName();
        duration = event.getMinute();
        remark = event.getRemark();
        beginTime = event.getStartTime();
        endTime = event.getEndTime();
        travelAddress = event.getTravelAddress();
        reason = event.getReason();
        compensateType = event.getCompensateType();
        compensateTypeName = event.getCompensateTypeName();
        compensateMoney = event.getCompensateMoney();
        room = event.getRoom();
        roomName = event.getRoomName();
        officeItems = event.getOfficeItems();
        repairItems = event.getRepairItems();
        followPeople = event.getFollowPeople();
        linkPeople = event.getLinkPeople();
        linkNumber = event.getLinkNumber();
        carReason = event.getCarReason();
        travelAddress = event.getTravelAddress();
        overtimeContent = event.getOvertimeContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the picker. Cancelled picks are dropped here, and no
        // running dialog is shown for them.
        if (resultCode == RESULT_OK) {
            showRunningDialog(false);
            // The picker handles the result on a new background thread while the running dialog is
            // shown, so that work stays off the main thread.
            new Thread(() -> permissionHelper.onActivityResult(requestCode, resultCode, data)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission replies go to the picker after the base class has handled them.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

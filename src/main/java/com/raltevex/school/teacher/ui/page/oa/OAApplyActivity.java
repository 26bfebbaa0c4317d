/*
 * Shows an office-approval application form whose rows are configured by a server response, checks
 * the entries for the chosen apply type, and submits them with approvers, copy recipients and
 * photos. initView builds the image, approver and copy grids and asks the presenter for the form.
 * setApplyData then stores applyType and each field's datasource, placeholder and regexp, and
 * shows the matching rows. Click handlers open pickers, a date picker, a multi-select class-hour
 * sheet or the organization tree, and each result is stored in a field. submitApply checks those
 * fields and views for applyType, builds an OASubmitReq and hands it to the presenter, so
 * setApplyData must have run before the department, leave-type or submit paths are used.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.b.d_2;
import cn.addapp.pickers.e.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.util.ImagePicker;
import com.raltevex.school.teacher.common.util.PhoneUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.adapter.PickerAdapter;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyAutoContract;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyTypePresenterImpl;
import com.raltevex.school.teacher.ui.page.office.ApartmentTreeActivity;
import com.raltevex.school.teacher.widget.AlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own MvpView because getMvpView returns this, so the presenter's callbacks
 * (setApplyData, doSucDataList, setApply, doFail, showError, showLoading, hideLoading) all land on
 * this activity and write into the fields below.
 */
public class OAApplyActivity extends MvpActivity<ApplyTypePresenterImpl, OfficeApplyAutoContract.MvpView> implements OfficeApplyAutoContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_approval_name)
    TextView tvApprovalName;
    @BindView(R.id.tv_approval_person)
    TextView tvApprovalPerson;
    @BindView(R.id.tv_copy_name)
    TextView tvCopyName;

    @BindView(R.id.tv_start_time_content)
    TextView tvStartTimeContent;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_start_time)
    RelativeLayout layoutStartTime;
    @BindView(R.id.tv_end_time_content)
    TextView tvEndTimeContent;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_end_time)
    RelativeLayout layoutEndTime;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.layout_department)
    RelativeLayout layoutDepartment;
    @BindView(R.id.tv_leave_type_content)
    TextView tvLeaveTypeContent;
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;
    @BindView(R.id.layout_leave_type)
    RelativeLayout layoutLeaveType;
    @BindView(R.id.tv_right_content)
    TextView tvRightContent;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.layout_select)
    RelativeLayout layoutSelect;
    @BindView(R.id.tv_input_left)
    TextView tvInputLeft;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.layout_day)
    RelativeLayout layoutDay;
    @BindView(R.id.tv_site_left)
    TextView tvSiteLeft;
    @BindView(R.id.et_site)
    EditText etSite;
    @BindView(R.id.layout_site)
    RelativeLayout layoutSite;
    @BindView(R.id.tv_link_left)
    TextView tvLinkLeft;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.layout_link)
    RelativeLayout layoutLink;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_reason_content)
    EditText etReasonContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sequential)
    TextView tv_sequential;
    @BindView(R.id.tv_office_send_obj)
    TextView tv_office_send_obj;
    @BindView(R.id.rv_office_senders)
    RecyclerView mSendObjView;
    @BindView(R.id.tv_title_left_name)
    TextView tvTitleLeftName;
    @BindView(R.id.layout_img)
    LinearLayout layoutImg;
    @BindView(R.id.layout_follow_people)
    LinearLayout layoutFollowPeople;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_apply_time_content)
    TextView tvApplyTimeContent;
    @BindView(R.id.layout_apply_time)
    View layoutApplyTime;
    @BindView(R.id.tv_time_interval_content)
    TextView tvTimeIntervalContent;
    @BindView(R.id.layout_time_interval)
    View layoutTimeInterval;
    @BindView(R.id.tv_class_hour_content)
    TextView tvClassHourContent;
    @BindView(R.id.layout_class_hour)
    View layoutClassHour;
    @BindView(R.id.rv_office_senders_copy)
    RecyclerView mSendObjViewCopy;

    /**
     * Created the first time setApply runs and reused for later successful submits.
     */
    private MyAlertDialog successDialog;
    /**
     * 部门数据
     */
    private String departmentDatasource;
    /**
     * Remote datasource of the "room" field. For every apply type except 请假申请, the leave-type row
     * uses it to fetch rooms with type TYPE_TWO, so doSucDataList routes the answer to onRoomList.
     */
    private String roomDatasource;
    /**
     * 开始和结束时间提示
     */
    private String beginTimePlaceholder;
    /**
     * beginTimePlaceholder and endTimePlaceholder also serve as the toast text shown when the
     * matching time is still empty at submit.
     */
    private String endTimePlaceholder;
    /**
     * Popup currently on screen. showPickerDialog dismisses it before building a new one, and
     * every picker item click dismisses it.
     */
    CustomPopWindow popupHelper;
    /**
     * Replaced by a new adapter each time setupPickerAdapter runs, so it only ever refers to the
     * latest popup's list.
     */
    private PickerAdapter pickerAdapter;

    /**
     * Built once in initSequentialDialog and only shown again afterwards, so its two options keep
     * the listeners set there.
     */
    protected BottomSheetDialog sequentialDialog;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * First data set of the image grid: a copy of imagePaths plus one empty string that renders as
     * the add tile. refreshImages later gives the adapter a fresh list, so this field only holds
     * the initial data.
     */
    private List<String> displayImages;
    private BaseQuickAdapter imageAdapter;
    /**
     * Bottom sheet offering camera or album. onImageItemClick opens it only from the add tile
     * while fewer than three images are attached.
     */
    private BottomSheetDialog imageSelectDialog;
    //拍照和相册
    public ImagePicker imagePicker;

    /**
     * Read from the "id" extra set by createIntent. It is used both to load the form and to submit
     * it.
     */
    private String applyId;

    /**
     * Filled by onDepartmentList with the department options and used as the list for picker type
     * 2.
     */
    private List<ItemEntity> leaveTypeOptions;
    /**
     * Filled by onRoomList with the room options. It backs the default branch of
     * setupPickerAdapter, which picker type 4 reaches.
     */
    private List<ItemEntity> workTypeOptions;
    /**
     * departmentName and departmentId are set only by a picker type 2 click. submitApply rejects
     * any submit while departmentId is empty.
     */
    private String departmentName;
    private String departmentId;
    /**
     * Local datasource of the "classHour" field. showClassHourDialog reads it only when it first
     * builds its sheet.
     */
    private List<ItemEntity> classHourList;

    /**
     * 默认有顺序
     */
    boolean sequential = true;
    /**
     * Holds the local datasource of either "leaveType" or "compensateType", whichever comes later
     * in processForms. Picker types 1 and 3 both read from it.
     */
    private List<ItemEntity> leaveTypeList;
    /**
     * 申请单名称
     */
    private String applyType;

    /**
     * senderAdapter and senderList form the approver grid. Replacing the list contents and calling
     * notifyDataSetChanged is how onActivityResult refreshes it.
     */
    private BaseQuickAdapter senderAdapter;
    private ArrayList<OrganizationEntity> senderList;
    private BaseQuickAdapter copyAdapter;
    /**
     * Copy-recipient list. It follows the same rule as senderList, with a blank entry at index 0,
     * and is refreshed from the tree result with request code 889.
     */
    private ArrayList<OrganizationEntity> copyList;
    /**
     * 并行总的通过人数
     */
    int parallelPassCount;


    /**
     * Local datasource of the "timeInterval" field, used by picker Constant.TYPE_FIVE.
     */
    private List<ItemEntity> timeIntervalList;

    private String durationRegexpTip;
    private String leaveTypeId;
    private String compensateTypeId;

    /**
     * Set by either "duration" or "compensateMoney", whichever appears later. The time-based apply
     * types match the trimmed etDay text against it, while 报销申请 only checks that the amount is
     * non-empty.
     */
    private String durationRegexp;
    private String compensateTypeName;
    private String compensateMoney;
    private String roomId;
    private String officeItems;
    private String repairItems;
    private String linkPeople;
    private String linkNumber;
    private String carReason;
    private String travelAddress;
    private String reasonPlaceholder;
    private String overtimeContent;
    /**
     * Set by the room picker and checked by the 会议室申请 and 专用教室申请 branches of submitApply.
     */
    String roomName;
    String leaveTypeName;
    /**
     * Replaced with a new list each time the class-hour sheet is confirmed, and sent as is in the
     * request.
     */
    List<String> classHourIds = new ArrayList<>();
    String timeIntervalId;
    private String applyTimePlaceholder;
    /**
     * Created on the first call to showClassHourDialog and reused afterwards.
     */
    BottomSheetDialog classHourDialog;
    /**
     * Paths of attached photos, at most three because onImageItemClick refuses the picker at
     * three. They are appended by imageListener, removed by the iv_remove child click and sent
     * with the request.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Supplies the presenter that the rest of the class uses as mvpPresenter.
     */
    @Override
    protected ApplyTypePresenterImpl createPresenter() {
        return new ApplyTypePresenterImpl();
    }

    @Override
    protected OfficeApplyAutoContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_oa_apply;
    }

    /**
     * Sets up the view side in a fixed order. The option lists are created before the form request
     * so that presenter callbacks always find them non-null, and the image grid exists before any
     * photo result can call refreshImages.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvSubmit.setEnabled(true);
        leaveTypeOptions = new ArrayList<>();
        workTypeOptions = new ArrayList<>();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The header avatar is not used on this screen and is hidden before anything else is
        // shown.
        gone(ivHead);
        tvTitleName.setText(title);
        applyId = intent.getStringExtra("id");
        initImageDialog();
        imagePicker = new ImagePicker(this);
        // At this point imagePaths is empty, so the grid starts with the single add tile.
        displayImages = new ArrayList<>(imagePaths);
        displayImages.add("");
        // Three columns match the three-image limit, so a full set fills exactly one row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new AddImageAdapter(displayImages);
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        // The image grid shares onSenderChildClick with the approver grid. Its iv_remove branch
        // removes the tapped photo from imagePaths.
        imageAdapter.setOnItemChildClickListener(this::onSenderChildClick);

        // The form is loaded asynchronously. applyType stays null until setApplyData runs, and the
        // click and submit switches read it.
        mvpPresenter.getOfficeData(this, applyId);

        senderList = new ArrayList<>();
        mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
        senderAdapter = new SenderAvatarAdapter(senderList);
        senderAdapter.setOnItemChildClickListener(this::onSenderChildClick);
        senderAdapter.setOnItemClickListener(this::onSenderItemClick);
        mSendObjView.setAdapter(senderAdapter);
        // Index 0 of senderList is always a blank OrganizationEntity that acts as the add button.
        // Click handlers and convertApprovers depend on this placeholder being there.
        senderList.add(new OrganizationEntity());
        // Selected state on the approver label only changes how it is drawn.
        tv_office_send_obj.setSelected(true);

        copyList = new ArrayList<>();
        mSendObjViewCopy.setLayoutManager(new GridLayoutManager(this, 4));
        copyAdapter = new SenderAvatarAdapter(copyList);
        copyAdapter.setOnItemChildClickListener(this::onCopyChildClick);
        copyAdapter.setOnItemClickListener(this::onCopyItemClick);
        mSendObjViewCopy.setAdapter(copyAdapter);
        // Same blank first entry as senderList, acting as the add button of the copy grid.
        copyList.add(new OrganizationEntity());

        // Built here so that the sequential row's click only has to call show.
        initSequentialDialog();

    }


    /**
     * Errors from the presenter go to the base class's common handler. Messages already worded by
     * the presenter use showError instead, which only shows a toast.
     */
    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * Department and room lists come back under the type they were asked with.
     */
    @Override
    public void doSucDataList(List<ItemEntity> datasourceEntityList, String type, String name, Object object, boolean isNext) {
        // Only a type equal to TYPE_ONE as text is treated as departments. Any other value, null
        // included, is taken as a room list.
        if (String.valueOf(Constant.TYPE_ONE).equals(type)) {
            onDepartmentList(datasourceEntityList);
        } else {
            onRoomList(datasourceEntityList);
        }
    }

    /**
     * Replaces the department options and opens picker type 2 at once, so a tap on the department
     * row ends with the picker on screen once the data arrives.
     */
    private void onDepartmentList(List<ItemEntity> datasourceEntityList) {
        leaveTypeOptions.clear();
        leaveTypeOptions.addAll(datasourceEntityList);
        showPickerDialog(Constant.TYPE_TWO);
    }

    /**
     * Replaces the room options and opens picker type 4, which setupPickerAdapter serves from
     * workTypeOptions through its default branch.
     */
    private void onRoomList(List<ItemEntity> datasourceEntityList) {
        workTypeOptions.clear();
        workTypeOptions.addAll(datasourceEntityList);
        showPickerDialog(4);
    }


    /**
     * Only shows the success dialog. The dialog is reused across calls.
     */
    @Override
    public void setApply(String id) {
        if (successDialog == null) successDialog = new MyAlertDialog(this);
        successDialog.builder().setMsg(getString(R.string.submit_succeed)).show();
    }

    /**
     * Applies the form configuration. It stores applyType, writes the flow hint and the approver
     * and copy names, hides time rows for some types and then walks processForms to show and
     * configure one row per field.
     */
    @Override
    public void setApplyData(OATypeEntity entity, String applyType) {
        this.applyType = applyType;
        List<ProcessFormsBean> processForms = entity.getProcessForms();
        List<ApproverBean> approver = entity.getApprover();
        if (!entity.isSequential()) {
            // A parallel flow's hint embeds entity.getPassCount, the number of approvals needed. A
            // serial flow uses fixed text.
            tvHint.setText("提示：该流程属于并行流程,当以下所有人都审批完毕,如果有" + entity.getPassCount() + "个或" + entity.getPassCount() + "个以上同意则流程审批通过");
        } else {
            tvHint.setText("提示：该流程属于串行流程,当以下所有人都审批通过则流程审批通过");
        }
        String approvalPerson = "";
        // Serial flows join names with "->" and then cut the trailing two characters. For
        // approvers A, B, C the text is built as "A->B->C->" and shown as "A->B->C". An empty
        // approver list leaves the text empty.
        if (entity.isSequential()) {
            for (ApproverBean approverBean : approver) {
                approvalPerson += approverBean.getName() + "->";
            }
            if (!TextUtils.isEmpty(approvalPerson)) approvalPerson = approvalPerson.substring(0, approvalPerson.length() - 2);
            tvApprovalName.setText(approvalPerson);
        } else {
            for (ApproverBean approverBean : approver) {
                approvalPerson += approverBean.getName() + ",";
            }
            // Parallel flows join with "," and cut one trailing character. For A and B the text
            // becomes "A,B".
            if (!TextUtils.isEmpty(approvalPerson)) approvalPerson = approvalPerson.substring(0, approvalPerson.length() - 1);
            tvApprovalName.setText(approvalPerson);
        }

        List<ApproverBean> copyFor = entity.getCopyFor();
        String copyForPerson = "";
        for (ApproverBean copyForBean : copyFor) {
            copyForPerson += copyForBean.getName() + ",";
        }
        // With no copy recipients, tvCopyName keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(copyForPerson)) {
            copyForPerson = copyForPerson.substring(0, copyForPerson.length() - 1);
            tvCopyName.setText(copyForPerson);
        }

        // Only 办公用品申请, 维修用品申请, 专用教室申请 and 报销申请 hide the start and end time rows. The other seven
        // types leave them as the layout shows them.
        switch (applyType) {
            case "请假申请":
                break;
            case "加班申请":
                break;
            case "出差申请":
                break;
            case "公出申请":
                break;
            case "私出申请":
                break;
            case "车辆申请":
                break;
            case "会议室申请":
                break;
            case "办公用品申请":
                gone(layoutStartTime, layoutEndTime);
                break;
            case "维修用品申请":
                gone(layoutStartTime, layoutEndTime);
                break;
            case "专用教室申请":
                gone(layoutStartTime, layoutEndTime);
                break;
            case "报销申请":
                gone(layoutStartTime, layoutEndTime);
                break;

        }

        // Each entry is matched by its name. Where two names drive the same view or field, the
        // later entry in processForms decides the outcome: linkPeople and travelAddress both set
        // up layoutSite and etSite, duration and compensateMoney both set up etDay and
        // durationRegexp, and leaveType and room both show layoutLeaveType.
        for (ProcessFormsBean entryJson : processForms) {
            if (entryJson.getName().equals("teacherName")) {
                // The default value is cast to String, so the configuration has to send text for
                // teacherName. The displayed name is not what gets submitted, because submitApply
                // takes it from UserManager.
                String teacherName = (String) entryJson.getDefaultValue();
                tvApplyName.setText(teacherName);
            } else if (entryJson.getName().equals("department")) {
                // Only the datasource is stored here. The department list is fetched when the row
                // is tapped.
                departmentDatasource = entryJson.getRemoteDatasource();
                continue;
            } else if (entryJson.getName().equals("leaveType")) {
                visible(layoutLeaveType);
                leaveTypeList = entryJson.getLocalDatasource();
                continue;
            } else if (entryJson.getName().equals("compensateType")) {
                visible(layoutSelect);
                leaveTypeList = entryJson.getLocalDatasource();
                tvTitleLeftName.setText(entryJson.getLabel());
                continue;
            } else if (entryJson.getName().equals("room")) {
                visible(layoutLeaveType);
                roomDatasource = entryJson.getRemoteDatasource();
                tvLeaveType.setText(entryJson.getLabel());
                continue;
            } else if (entryJson.getName().equals("beginTime")) {
                tvStartTime.setText(entryJson.getLabel());
                beginTimePlaceholder = entryJson.getPlaceholder();
                continue;
            } else if (entryJson.getName().equals("endTime")) {
                tvEndTime.setText(entryJson.getLabel());
                endTimePlaceholder = entryJson.getPlaceholder();
                continue;
            } else if (entryJson.getName().equals("duration")) {
                visible(layoutDay);
                durationRegexp = entryJson.getRegexp();
                durationRegexpTip = entryJson.getRegexpTip();
                // Allows digits with a decimal point, so a duration such as 1.5 can be typed.
                etDay.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                tvInputLeft.setText(entryJson.getLabel());
                tvDay.setText(entryJson.getPlaceholder());
                continue;
            } else if (entryJson.getName().equals("linkPeople")) {
                visible(layoutSite);
                tvSiteLeft.setText(entryJson.getLabel());
                etSite.setHint(entryJson.getPlaceholder());
                // getLen caps the number of characters the field accepts.
                etSite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entryJson.getLen())});
                continue;
            } else if (entryJson.getName().equals("linkNumber")) {
                visible(layoutLink);
                tvLinkLeft.setText(entryJson.getLabel());
                etLink.setHint(entryJson.getPlaceholder());
                etLink.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The contact number takes digits only and is capped at getLen characters. At
                // submit it must also pass PhoneUtils.isPhone.
                etLink.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entryJson.getLen())});
                continue;
            } else if (entryJson.getName().equals("travelAddress")) {
                visible(layoutSite);
                tvSiteLeft.setText(entryJson.getLabel());
                etSite.setHint(entryJson.getPlaceholder());
                etSite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entryJson.getLen())});
                continue;
            } else if (entryJson.getName().equals("compensateMoney")) {//报销金额
                visible(layoutDay);
                etDay.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                durationRegexp = entryJson.getRegexp();
                durationRegexpTip = entryJson.getRegexpTip();
                tvInputLeft.setText(entryJson.getLabel());
                etDay.setHint(entryJson.getPlaceholder());
                // The unit label "元" goes where the duration field would show its placeholder, and
                // the placeholder moves to the edit text hint.
                tvDay.setText("元");
                continue;
            } else if (entryJson.getName().equals("attachment")) {//附件
                visible(rv);
                // ivDot is shared by the attachment and reason fields, so either one being
                // optional hides it.
                if (!entryJson.isRequired()) {
                    gone(ivDot);
                }
                continue;
            } else if (entryJson.getName().equals("followPeople")) {//跟随人员
                visible(layoutFollowPeople);
                etPersonName.setHint(entryJson.getPlaceholder());
                continue;
            } else if (entryJson.getName().equals("reason") || entryJson.getName().equals("overtimeContent")
                    || entryJson.getName().equals("carReason") || entryJson.getName().equals("officeItems")
                    || entryJson.getName().equals("repairItems")) {//事由
                // Reason-like fields hide etContent and the image grid. If an attachment entry
                // comes after one of them, the grid is shown again, while the reverse order leaves
                // it hidden.
                gone(etContent, rv);
                if (!entryJson.isRequired()) {
                    gone(ivDot);
                }
                visible(etReasonContent);
                tvRemark.setText(entryJson.getLabel());
                etContent.setHint(entryJson.getPlaceholder());
                etReasonContent.setHint(entryJson.getPlaceholder());
                // The placeholder is kept because submitApply shows it as the toast when the
                // reason is empty.
                reasonPlaceholder = entryJson.getPlaceholder();
                // Both edit texts get the same length cap, although only etReasonContent is made
                // visible here.
                etReasonContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entryJson.getLen())});
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entryJson.getLen())});
                continue;
            } else if (entryJson.getName().equals("applyTime")) {//申请时间
                visible(layoutApplyTime);
                // Serves as the toast text when the apply time is still empty for 专用教室申请.
                applyTimePlaceholder = entryJson.getPlaceholder();
                continue;
            } else if (entryJson.getName().equals("timeInterval")) {//申请时段
                visible(layoutTimeInterval);
                timeIntervalList = entryJson.getLocalDatasource();
                continue;
            } else if (entryJson.getName().equals("classHour")) {//使用节次
                visible(layoutClassHour);
                classHourList = entryJson.getLocalDatasource();
                continue;
            }

        }

    }

    /**
     * Single entry point for the fixed rows of the form. The pickers it opens write their results
     * into fields and views that submitApply reads later.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.layout_department, R.id.layout_start_time,
            R.id.layout_end_time, R.id.layout_leave_type, R.id.layout_select, R.id.layout_sequential,
            R.id.layout_apply_time, R.id.layout_time_interval, R.id.layout_class_hour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitApply();
                break;
            case R.id.layout_department:
                // substring(1) drops the first character of the stored datasource before the
                // request. It throws if departmentDatasource was never set by setApplyData.
                mvpPresenter.getUrl(departmentDatasource.substring(1), String.valueOf(Constant.TYPE_ONE), null, null, false);
                break;
            case R.id.layout_start_time:
                showDatePicker(Constant.TYPE_ONE);
                break;
            case R.id.layout_end_time:
                showDatePicker(Constant.TYPE_TWO);
                break;
            case R.id.layout_apply_time:
                showDatePicker(Constant.TYPE_THREE);
                break;
            case R.id.layout_leave_type:
                // The same row is either a local leave-type picker or a room fetch, depending on
                // applyType.
                if (applyType.equals("请假申请")) {
                    showPickerDialog(Constant.TYPE_ONE);
                } else {
                    // The room fetch ends in doSucDataList with type TYPE_TWO, which routes it to
                    // onRoomList and picker type 4.
                    mvpPresenter.getUrl(roomDatasource.substring(1), String.valueOf(Constant.TYPE_TWO), null, null, false);
                }
                break;
            case R.id.layout_select:
                showPickerDialog(Constant.TYPE_THREE);
                break;
            case R.id.layout_time_interval:
                showPickerDialog(Constant.TYPE_FIVE);
                break;
            case R.id.layout_sequential:
                // The dialog exists from initView onward, so tapping the row only shows it.
                sequentialDialog.show();
                break;
            case R.id.layout_class_hour:
                // Only Constant.TYPE_ONE gives the class-hour sheet an adapter, and the sheet is
                // built on this first call.
                showClassHourDialog(Constant.TYPE_ONE);
                break;

        }
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // The department is checked for every apply type, before any type-specific rule.
        if (TextUtils.isEmpty(departmentId)) {
            ToastUtils.show(this, "请选择部门");
            return;
        }

        // Each branch checks its fields in order and stops at the first failure with a toast, so
        // the request is never built for incomplete input. Some branches also copy an edit text
        // into a field that the request reads later.
        switch (applyType) {

            case "请假申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }
                Log.e("请假--", durationRegexp);
                // String.matches needs the whole trimmed text to fit durationRegexp. With a
                // pattern such as \d+, for example, "3" passes and "1.5" fails.
                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                } else if (TextUtils.isEmpty(leaveTypeId)) {
                    ToastUtils.show(this, "请选择请假类型");
                    return;
                }

                break;
            case "维修用品申请":
                // Repair items are read from the shared reason box, and an empty value shows
                // reasonPlaceholder.
                repairItems = etReasonContent.getText().toString().trim();
                if (TextUtils.isEmpty(repairItems)) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;

            case "会议室申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }
                Log.e("会议室--", durationRegexp);
                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                } else if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.show(this, "请选择会议室");
                    return;
                } else if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }

                break;
            case "办公用品申请":
                // Office items come from the same reason box as repair items, under the same empty
                // check.
                officeItems = etReasonContent.getText().toString().trim();
                if (TextUtils.isEmpty(officeItems)) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;
            case "报销申请":

                // Expense claims need a category from picker type 3 and a non-empty amount. The
                // amount is not matched against durationRegexp here.
                if (TextUtils.isEmpty(compensateTypeName)) {
                    ToastUtils.show(this, "请选择报销类别");
                    return;
                }
                compensateMoney = etDay.getText().toString().trim();
                if (TextUtils.isEmpty(compensateMoney)) {
                    ToastUtils.show(this, "请输入正确的金额");
                    return;
                }

                break;
            case "车辆申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }
                Log.e("车辆--", durationRegexp);
                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                } else {
                    // The contact person and number come from the site and link rows that
                    // setApplyData configured for linkPeople and linkNumber.
                    linkPeople = etSite.getText().toString().trim();
                    if (TextUtils.isEmpty(linkPeople)) {
                        ToastUtils.show(this, "请输入联系人");
                        return;
                    }
                    linkNumber = etLink.getText().toString().trim();
                    // The number must pass PhoneUtils.isPhone as well as being non-empty after
                    // trimming.
                    if (!PhoneUtils.isPhone(linkNumber)) {
                        ToastUtils.show(this, "请输入正确的电话");
                        return;
                    }
                }
                carReason = etReasonContent.getText().toString().trim();
                if (TextUtils.isEmpty(carReason)) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }

                break;
            case "专用教室申请":
                // Classroom requests hide the start and end rows, so they check the apply date,
                // time slot, room and reason instead.
                if (TextUtils.isEmpty(tvApplyTimeContent.getText().toString())) {
                    ToastUtils.show(this, applyTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(timeIntervalId)) {
                    ToastUtils.show(this, "请选择时段");
                    return;
                } else if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.show(this, "请选择专用教室");
                    return;
                } else if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;

            case "加班申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }

                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                }
                if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                // The overtime text is copied only after every check in this branch has passed.
                overtimeContent = etReasonContent.getText().toString().trim();
                break;
            case "出差申请"://出差申请
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;

                }
                Log.e("出差--", durationRegexp);
                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                }
                // The travel address comes from the site row that setApplyData set up for
                // travelAddress.
                travelAddress = etSite.getText().toString();
                if (TextUtils.isEmpty(travelAddress)) {
                    ToastUtils.show(this, "请输入具体地点");
                    return;
                }
                if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;
            case "私出申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }


                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                }
                if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;

            case "公出申请":
                if (TextUtils.isEmpty(tvStartTimeContent.getText().toString())) {
                    ToastUtils.show(this, beginTimePlaceholder);
                    return;
                } else if (TextUtils.isEmpty(tvEndTimeContent.getText().toString())) {
                    ToastUtils.show(this, endTimePlaceholder);
                    return;
                }
                Log.e("公出--", durationRegexp);
                if (!etDay.getText().toString().trim().matches(durationRegexp)) {
                    ToastUtils.show(this, durationRegexpTip);
                    return;
                }
                if (TextUtils.isEmpty(etReasonContent.getText().toString().trim())) {
                    ToastUtils.show(this, reasonPlaceholder);
                    return;
                }
                break;


        }
        // Together the two checks fire only when senderList holds exactly one entry, the
        // add-button placeholder, which means no approver has been picked.
        if (senderList.size() <= 1) {
            if (senderList.size() >= 1) {
                ToastUtils.show(this, "请选择审批人");
                return;
            }
        }
        // The submitted teacher name comes from the logged-in user record, not from the text shown
        // in tvApplyName.
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        OASubmitReq oaSubmitReq = new OASubmitReq();
        oaSubmitReq.teacherName = teacherEntity.getName();
        oaSubmitReq.department = departmentId;
        oaSubmitReq.departmentName = departmentName;

        // Every field is copied whatever the apply type is. Rows a type does not use contribute
        // empty text or the field's current value.
        oaSubmitReq.beginTime = tvStartTimeContent.getText().toString();
        oaSubmitReq.endTime = tvEndTimeContent.getText().toString();
        oaSubmitReq.leaveType = leaveTypeId;
        oaSubmitReq.leaveTypeName = leaveTypeName;
        oaSubmitReq.duration = etDay.getText().toString().trim();
        oaSubmitReq.remark = etContent.getText().toString().trim();
        oaSubmitReq.reason = etReasonContent.getText().toString().trim();

        // These values are only assigned inside their own validation branch, so they stay null for
        // other types and keep the value of an earlier attempt from this activity.
        oaSubmitReq.compensateMoney = compensateMoney;
        oaSubmitReq.room = roomId;
        oaSubmitReq.roomName = roomName;
        oaSubmitReq.officeItems = officeItems;
        oaSubmitReq.repairItems = repairItems;
        oaSubmitReq.followPeople = etPersonName.getText().toString().trim();
        oaSubmitReq.linkPeople = linkPeople;
        oaSubmitReq.linkNumber = linkNumber;
        oaSubmitReq.carReason = carReason;
        oaSubmitReq.travelAddress = travelAddress;
        oaSubmitReq.overtimeContent = overtimeContent;
        oaSubmitReq.compensateType = compensateTypeId;
        oaSubmitReq.compensateTypeName = compensateTypeName;
        oaSubmitReq.applyTime = tvApplyTimeContent.getText().toString().trim();
        oaSubmitReq.timeInterval = timeIntervalId;
        oaSubmitReq.timeIntervalName = tvTimeIntervalContent.getText().toString().trim();
        // classHourIds is passed as the list itself. The class-hour confirm assigns a new list
        // rather than changing this one.
        oaSubmitReq.classHour = classHourIds;
        oaSubmitReq.classHourName = tvClassHourContent.getText().toString().trim();

        // convertApprovers runs once for senderList and once for copyList. Each call drops index
        // 0 from a copy of its list before the request is sent.
        mvpPresenter.submitApply(applyId, oaSubmitReq, imagePaths, sequential, convertApprovers(senderList), convertApprovers(copyList), parallelPassCount);
    }

    /**
     * Turns a picker list into approver beans for the request. Index 0 of senderList and copyList
     * is always the blank OrganizationEntity behind the add button, so it is removed first. The
     * removal happens on a copy, so the caller's list still begins with the placeholder after
     * this call. An empty result list is returned when only the placeholder was
     * present.
     */
    private List<ApproverBean> convertApprovers(ArrayList<OrganizationEntity> list) {
        // 第一项是添加按钮的占位
        if (list.size() >= 1) {
            // Removes the add-button placeholder from a copy, not from the list that was passed
            // in.
            list = new ArrayList<>(list);
            list.remove(0);
        }
        List<ApproverBean> approverBeanList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return approverBeanList;
        }

        for (OrganizationEntity entity : list) {
            ApproverBean approverBean = new ApproverBean();
            approverBean.setId(entity.getId());
            approverBean.setImgUrl(entity.getImgUrl());
            approverBean.setName(entity.getName());
            approverBeanList.add(approverBean);
        }
        return approverBeanList;
    }


    /**
     * Shows a bottom-anchored list popup for the given picker type. Any earlier popup is dismissed
     * first, so at most one popup from this method is open at a time.
     */
    private void showPickerDialog(int type) {
        if (popupHelper != null) {
            popupHelper.dissmiss();
        }
        // The local view holds the popup content, while showAtLocation below anchors to the bound
        // field this.view.
        View view = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        setupPickerAdapter(view, type);

        popupHelper = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Picks the list by type: 1 or 3 use leaveTypeList, 2 uses the departments, Constant.TYPE_FIVE
     * uses timeIntervalList, and any other value, such as the 4 from onRoomList, uses the rooms.
     * The click handler then stores the chosen item's name and id for that type.
     */
    private void setupPickerAdapter(View view, int type) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (type == 1 || type == 3) {
            pickerAdapter = new PickerAdapter(R.layout.item_pw_list, leaveTypeList);
        } else if (type == 2) {
            pickerAdapter = new PickerAdapter(R.layout.item_pw_list, leaveTypeOptions);
        } else if (type == Constant.TYPE_FIVE) {
            pickerAdapter = new PickerAdapter(R.layout.item_pw_list, timeIntervalList);
        } else {
            pickerAdapter = new PickerAdapter(R.layout.item_pw_list, workTypeOptions);
        }

        rv.setAdapter(pickerAdapter);
        // The type is captured by the lambda, so each popup writes to the fields of the picker
        // that opened it.
        pickerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ItemEntity item = (ItemEntity) adapter.getItem(position);
            if (type == 1) {
                // Leave types and rooms both write to tvLeaveTypeContent because they share one
                // row. Only the id fields differ.
                tvLeaveTypeContent.setText(item.getName());
                leaveTypeName = item.getName();
                leaveTypeId = item.getId();
            } else if (type == 2) {
                tvDepartmentName.setText(item.getName());
                departmentName = item.getName();
                departmentId = item.getId();
            } else if (type == 3) {
                tvRightContent.setText(item.getName());
                compensateTypeName = item.getName();
                compensateTypeId = item.getId();
            } else if (type == Constant.TYPE_FIVE) {
                tvTimeIntervalContent.setText(item.getName());
                timeIntervalId = item.getId();
            } else {
                tvLeaveTypeContent.setText(item.getName());
                roomName = item.getName();
                roomId = item.getId();
            }
            // Any selection closes the popup. Nothing is selected by dismissing it without a tap.
            popupHelper.dissmiss();
        });

    }

    /**
     * The id and title extras set here are what initView reads to load and label the form.
     */
    public static Intent createIntent(Context context, String id, String title) {
        Intent intent = new Intent(context, OAApplyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        return intent;
    }

    private void showDatePicker(int type) {

        Date date = new Date();
        b_2 picker = new b_2(this, 3);

        picker.c(2018, 1, 1);
        picker.d(2030, 11, 11);
        // hutool's DateUtil.month is zero-based, hence the +1 for the initial month.
        picker.a(DateUtil.year(date), DateUtil.month(date) + 1, DateUtil.dayOfMonth(date),
                DateUtil.hour(date, true), DateUtil.minute(date));
        picker.a(false);
        picker.c(true);
        picker.b(true);

        d_2 lineConfig = new d_2();
        lineConfig.a(Color.BLUE);
        lineConfig.b(120);
        lineConfig.a(true);
        picker.a(lineConfig);
        picker.a("", "月", "日", "时", "分");
        // The chosen values are joined into "year-month-day hour:minute" as given, with no padding
        // added here. The text goes to the start, end or apply-time row according to type, and any
        // other type is ignored.
        picker.a((year, month, day, hour, minute) -> {
            String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
            if (type == Constant.TYPE_ONE) {
                tvStartTimeContent.setText(time);
            } else if (type == Constant.TYPE_TWO) {
                tvEndTimeContent.setText(time);
            } else if (type == Constant.TYPE_THREE) {
                tvApplyTimeContent.setText(time);
            }
        });
        picker.c();
    }

    /**
     * The sheet holds two rows. Each dismisses the sheet and starts the camera or the album
     * through a fresh ImagePicker.
     */
    private void initImageDialog() {
        imageSelectDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select_img, null);
        view.findViewById(R.id.tv_from_photo).setOnClickListener(this::onPickFromPhoto);
        view.findViewById(R.id.tv_from_album).setOnClickListener(this::onPickFromAlbum);
        imageSelectDialog.setContentView(view);
    }


    /**
     * Builds a multi-select sheet on first use and keeps it. Later opens reuse the adapter built
     * from classHourList at that time, and the selection stays on the ItemEntity objects between
     * opens.
     */
    private void showClassHourDialog(int type) {

        if (classHourDialog == null) {
            classHourDialog = new BottomSheetDialog(this);
            PickerAdapter adapter = null;
            View view = View.inflate(this, R.layout.dialog_multi, null);
            RecyclerView rv_data = (RecyclerView) view.findViewById(R.id.rv_data);
            if (Constant.TYPE_ONE == type) {
                adapter = new PickerAdapter(R.layout.item_pw_list, classHourList, true);
            }

            rv_data.setAdapter(adapter);
            rv_data.setLayoutManager(new MyGridLayoutManager(this, 1));
            // 多选：点击切换选中状态
            adapter.setOnItemClickListener((adapter1, view12, position) -> {
                ItemEntity entity = (ItemEntity) adapter1.getData().get(position);
                entity.setSelect(!entity.isSelect());
                adapter1.notifyItemChanged(position);
            });

            PickerAdapter finalAdapter = adapter;
            view.findViewById(R.id.tv_confirm).setOnClickListener(i -> {

                // Rebuilds the ids and a comma-joined label from the selected items in list order.
                // With items X and Y selected the label is "X,Y", and with none selected both stay
                // empty.
                classHourIds = new ArrayList<>();
                String classHourNames = "";
                for (ItemEntity entity : finalAdapter.getData()) {
                    if (entity.isSelect()) {
                        classHourIds.add(entity.getId());
                        if (TextUtils.isEmpty(classHourNames)) {
                            classHourNames = entity.getName();
                            continue;
                        }
                        classHourNames = classHourNames + "," + entity.getName();
                    }
                }

                tvClassHourContent.setText(classHourNames);

                classHourDialog.dismiss();
            });

            // The transparent background lets the inflated layout's own shape show instead of the
            // default sheet background.
            classHourDialog.setContentView(view);classHourDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        classHourDialog.show();
    }


    /**
     * Gives the grid a new list built from imagePaths, with the add tile appended unless three
     * images are attached. For example, two paths give three cells ending in the tile, and three
     * paths give three photos with no tile.
     */
    final void refreshImages() {
        List<String> imageList = new ArrayList<>(this.imagePaths);
        if (imagePaths.size() != 3) imageList.add("");
        imageAdapter.setNewData(imageList);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * A new ImagePicker replaces the field so that onActivityResult and onRequestPermissionsResult
     * forward to the instance that started this request.
     */
    private void onPickFromPhoto(View view) {
        imageSelectDialog.dismiss();
        imagePicker = new ImagePicker(this);
        imagePicker.openCamera();
        imagePicker.setCallback(imageListener);
    }

    private void onPickFromAlbum(View view) {
        imageSelectDialog.dismiss();
        imagePicker = new ImagePicker(this);
        imagePicker.openAlbum();
        imagePicker.setCallback(imageListener);
    }


    /**
     * Only the empty add tile reacts. Taps on existing photos do nothing, and at three photos a
     * toast shows the limit instead of the picker.
     */
    final void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        String item = (String) adapter.getItem(position);
        if (TextUtils.isEmpty(item)) {
            if (imagePaths.size() >= 3) {
                ToastUtils.show(this, getString(R.string.f_tip_max_img, 3));
            } else {
                imageSelectDialog.show();
            }
        }
    }

    /**
     * Photo results can arrive on the worker thread started in onActivityResult, so the grid
     * refresh and dialog dismissal are posted to the UI thread through tvSubmit.
     */
    private ImagePicker.ImagePickerCallback imageListener = new ImagePicker.ImagePickerCallback() {
        @Override
        public void onAlbumPicked(int type, List<String> paths) {

        }

        @Override
        public void onPhotoTaken(boolean isCrop, File file, Uri outputUri) {
            imagePaths.add(file.getPath());
            tvSubmit.post(() -> {
                refreshImages();
                // Closes the running dialog that onActivityResult opened before handing the photo
                // result to the picker.
                hideLoading();
            });

        }
    };

    /**
     * Only RESULT_OK is handled. The two organization request codes refresh the approver or copy
     * grid, and every other code is treated as an image picker result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_CODE_ORGANIZATION is the request code used by onSenderItemClick for the approver tree.
            if (requestCode == Constant.REQUEST_CODE_ORGANIZATION) {
                // An empty or missing list leaves senderList unchanged. Otherwise it is rebuilt
                // with the placeholder at index 0 followed by the picked people.
                ArrayList<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                if (!CollectionUtils.isEmpty(list)) {
                    senderList.clear();
                    senderList.add(new OrganizationEntity());
                    senderList.addAll(list);
                    senderAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 889) {
                // The copy-recipient result is handled the same way, with a placeholder first and
                // then the picked people.
                ArrayList<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                if (!CollectionUtils.isEmpty(list)) {
                    copyList.clear();
                    copyList.add(new OrganizationEntity());
                    copyList.addAll(list);
                    copyAdapter.notifyDataSetChanged();
                }
            } else {
                showRunningDialog(false);
                // The picker's result handling runs off the main thread. The running dialog shown
                // just before stays up until imageListener posts hideLoading.
                new Thread(() -> imagePicker.onActivityResult(requestCode, resultCode, data)).start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers go to the current imagePicker, which initView creates so that the
        // field is set before any request.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    /**
     * Only the add tile at position 0 opens the organization tree. The current senderList,
     * placeholder included, is sent as the "list" extra.
     */
    final void onSenderItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(this, ApartmentTreeActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("list", senderList);
            startActivityForResult(intent, Constant.REQUEST_CODE_ORGANIZATION);
        }

    }


    /**
     * Same as the approver grid, but for copy recipients and with request code 889.
     */
    final void onCopyItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(this, ApartmentTreeActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("list", copyList);
            startActivityForResult(intent, 889);
        }
    }

    /**
     * Shared by the image grid and the approver grid. iv_remove comes from the image grid, where
     * photo positions match imagePaths because the add tile sits at the end. iv_sender_remove
     * comes from the approver grid and removes from senderList.
     */
    final void onSenderChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        if (id == R.id.iv_remove) {
            imagePaths.remove(position);
            refreshImages();
        } else if (id == R.id.iv_sender_remove) {
            senderList.remove(position);
            senderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the tapped copy recipient and redraws the whole grid.
     */
    final void onCopyChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_sender_remove) {
            copyList.remove(position);
            copyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the serial/parallel choice. Serial applies at once. Parallel first asks for the
     * number of approvals and only switches mode when that prompt is confirmed, so cancelling
     * keeps the previous mode and parallelPassCount.
     */
    private void initSequentialDialog() {

        sequentialDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_sequential, null);
        view.findViewById(R.id.tv_sequential1).setOnClickListener(i -> {
            sequentialDialog.dismiss();
            sequential = true;
            tv_sequential.setText("串行");
        });
        view.findViewById(R.id.tv_sequential2).setOnClickListener(i -> {
            sequentialDialog.dismiss();
            new AlertDialogBuilder(this).builder().setTitle("提示")
                    .setMsg("请输入需要同意的人数")
                    .setPositiveButton("确定", count -> {
                        // count becomes parallelPassCount, which submitApply passes to the
                        // presenter together with sequential set to false.
                        parallelPassCount = count;
                        sequential = false;
                        tv_sequential.setText("并行");
                    })
                    .setNegativeButton("取消", (View.OnClickListener) null)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        });
        sequentialDialog.setContentView(view);
        // Makes the bottom-sheet container transparent, as the class-hour sheet does, so the
        // dialog layout's own background shows.
        sequentialDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void doUpdateFile(List<String> fileCdns, List<String> names, String type, boolean isSubmit) {

    }
}

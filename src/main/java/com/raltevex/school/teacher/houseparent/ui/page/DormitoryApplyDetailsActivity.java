/*
 * Shows an application in two rounds. First, initView fills the header at once from the entity
 * passed in and asks the presenter for the details. Then doDetails redraws the header with the
 * returned copy and fills the student grid and the approval list. Both adapters start with null
 * data and get rows only through doDetails. The title comes from getTitleText, which
 * DormitoryApprovalDetailsActivity overrides. doSuc and doFinish do nothing here;
 * DormitoryApprovalDetailsActivity gives doFinish a body.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryFileEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryStudentAdapter;
import com.raltevex.school.teacher.houseparent.ui.adapter.StayMessageAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApprovalContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApprovalPresenter;

import java.util.List;

/**
 * 宿舍申请详情: the application ("object", from the list) with its students, files and approval
 * steps as lookHouseApplicanById answers them. Read only; DormitoryApprovalDetailsActivity adds
 * the approver's buttons.
 */
@Route(path = "/houseparent/DormitoryApplyDetailsActivity")
public class DormitoryApplyDetailsActivity extends MvpActivity<DormitoryApprovalContract.Presenter, DormitoryApprovalContract.MyView> implements DormitoryApprovalContract.MyView {

    @Autowired(name = "type")
    int type;
    @Autowired(name = "object")
    DormitoryPersonnelEntity entity;

    private DormitoryStudentAdapter studentAdapter;
    private StayMessageAdapter approvalAdapter;

    @Override
    protected DormitoryApprovalContract.Presenter createPresenter() {
        return new DormitoryApprovalPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_apply_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText(getTitleText());
        RecyclerView rvStudent = findViewById(R.id.rv_student);
        // Six students per row in the grid.
        rvStudent.setLayoutManager(new GridLayoutManager(this, 6));
        studentAdapter = new DormitoryStudentAdapter(null);
        rvStudent.setAdapter(studentAdapter);
        RecyclerView rvApproval = findViewById(R.id.rv_approval);
        rvApproval.setLayoutManager(new LinearLayoutManager(this));
        approvalAdapter = new StayMessageAdapter(null, 1);
        rvApproval.setAdapter(approvalAdapter);
        // Draws from the passed entity before the request, so the header is filled even if the
        // request fails.
        showApply(entity);
        // The list row of an approver carries the application's id as houseApplicanId.
        mvpPresenter.getDormitoryApprovalDetails(TextUtils.isEmpty(entity.houseApplicanId) ? entity.id : entity.houseApplicanId);
    }

    protected String getTitleText() {
        return "申请详情";
    }

    /**
     * Each call overwrites the header. Only applicanType "0" names the type; any other value
     * leaves the label bare. A null remark shows as an empty reason, not the word null.
     */
    private void showApply(DormitoryPersonnelEntity apply) {
        ((TextView) findViewById(R.id.tv_apply_name)).setText("申请人：" + apply.initiateName);
        ((TextView) findViewById(R.id.tv_apply_type)).setText("0".equals(apply.applicanType) ? "申请类型：住宿申请" : "申请类型：");
        ((TextView) findViewById(R.id.tv_apply_time)).setText("住宿时间：" + apply.startTime + " 至 " + apply.endTime);
        ((TextView) findViewById(R.id.tv_apply_remark)).setText("申请原因：" + (apply.remark == null ? "" : apply.remark));
        StringBuilder files = new StringBuilder();
        if (apply.houseApplicanFiles != null) {
            for (DormitoryFileEntity file : apply.houseApplicanFiles) {
                // Names are joined by newlines with none before the first, so files a.pdf and
                // b.jpg give "a.pdf\nb.jpg".
                files.append(files.length() == 0 ? "" : "\n").append(file.fileName);
            }
        }
        TextView tvFiles = findViewById(R.id.tv_files);
        tvFiles.setText(files);
        // No files, or a null file list, hides the view.
        tvFiles.setVisibility(files.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doDetails(DormitoryPersonnelEntity apply, List<DormitoryStudentEntity> students, List<DormitoryPersonnelEntity> approvals) {
        // A null application keeps the header already drawn from the passed entity.
        if (apply != null) {
            showApply(apply);
        }
        // The count line treats a null list as 0; three students give "住宿学生(3个学生)".
        studentAdapter.setNewData(students);
        ((TextView) findViewById(R.id.tv_student_count)).setText("住宿学生(" + (students == null ? 0 : students.size()) + "个学生)");
        approvalAdapter.setNewData(approvals);
    }

    @Override
    public void doSuc(List<DormitoryPersonnelEntity> data) {
    }

    @Override
    public void doFinish(String data) {
    }

    @Override
    public void doFail(Throwable t) {
        // Errors go to the base activity's default handler.
        defOnError(t);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}

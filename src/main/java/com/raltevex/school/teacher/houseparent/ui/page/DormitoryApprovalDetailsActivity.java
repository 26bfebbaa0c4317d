package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApprovalEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批详情: the application as DormitoryApplyDetailsActivity shows it; while it waits for me
 * (teacherStatus "0") 驳回 rejects it with the typed opinion and 同意 approves it. An application
 * from a student's family (initiatePort "1") is approved by passing it on to a final approver
 * (DormitoryApprovalSubmitActivity); a teacher's application is approved here.
 */
@Route(path = "/houseparent/DormitoryApprovalDetailsActivity")
public class DormitoryApprovalDetailsActivity extends DormitoryApplyDetailsActivity {

    @Override
    protected String getTitleText() {
        return "审批详情";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // super builds the details and starts loading before the approval bar is set up.
        super.initView(savedInstanceState);
        // Any teacherStatus other than "0", null included, leaves the bar hidden and the screen
        // read only.
        if (!"0".equals(entity.teacherStatus)) {
            return;
        }
        findViewById(R.id.ll_approval).setVisibility(View.VISIBLE);
        EditText etReason = findViewById(R.id.et_reason);
        boolean isStudent = "1".equals(entity.initiatePort);
        // A rejection sends status "2", whether or not the application came from a family.
        findViewById(R.id.tv_reject).setOnClickListener(v -> approve(isStudent, "2", etReason.getText().toString()));
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Approval opens the next-approver screen, and the decision is saved there rather than
            // here.
            if (isStudent) {
                ARouter.getInstance().build("/houseparent/DormitoryApprovalSubmitActivity")
                        .withString("id", entity.id)
                        .withString("id1", entity.houseApplicanId)
                        .withString("sort", entity.nextSort)
                        .withString("student_id", entity.initiateId)
                        .withString("teacher_id", entity.teacherId)
                        .withString("nextTeacherId", entity.teacherId)
                        .withString("initiatePort", entity.initiatePort)
                        .navigation();
            } else {
                // Status "1" approves the application directly.
                approve(false, "1", etReason.getText().toString());
            }
        });
    }

    private void approve(boolean isStudent, String status, String reason) {
        // Positional arguments taken straight from the list row; keep their order in step with
        // saveApply.
        mvpPresenter.saveApply(isStudent, status, entity.id, reason, entity.houseApplicanId, entity.nextSort,
                null, entity.teacherId, entity.initiateId, entity.initiatePort, entity.initiateId);
    }

    @Override
    public void doFinish(String message) {
        ToastHelper.show(this, message);
        // onApprovalEvent then finishes this screen, and other subscribers can reload.
        EventBus.getDefault().post(new DormitoryApprovalEvent());
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Decided here or on the approver's screen: the application is no longer mine to decide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovalEvent(DormitoryApprovalEvent event) {
        finish();
    }
}

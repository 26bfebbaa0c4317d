/*
 * Shows a student's contact card from the StudentEntity passed in the launching Intent under the
 * "object" key. initView fills the labels and then builds a bottom sheet whose list starts with
 * the student's guardian contact, followed by any family entries. That list is stored back on the
 * entity. Of the three taps, one opens a chat, one opens the student's space, and one dials: it
 * calls straight away when the stored list holds only the guardian entry, and otherwise shows the
 * sheet so a contact can be picked.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.ScreenUtil;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.ui.adapter.DialogStudentPersonalCardAdapter;
import com.raltevex.school.teacher.ui.page.space.SpaceUserActivity;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

public class StudentPersonalCardActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_seat_number)
    TextView tvSeatNumber;
    @BindView(R.id.tv_guardian_contact)
    TextView tvGuardianContact;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_call_tel)
    TextView tvCallTel;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Built once by initBottomSheetDialog during initView, and shown only from the call tap when
     * more than one contact is listed.
     */
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Read once in initView and used by every click handler; initBottomSheetDialog replaces its
     * family list with the one that has the guardian entry at index 0.
     */
    private StudentEntity mUserEntity;

    /**
     * The "object" key must match the one initView reads, or the cast there gets null.
     */
    public static Intent newIntent(Context context, StudentEntity data) {
        Intent intent = new Intent(context, StudentPersonalCardActivity.class);
        intent.putExtra("object", data);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_student_personal_card;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mUserEntity = (StudentEntity) getIntent().getSerializableExtra("object");
        tvTitleName.setText("个人名片");
        tvName.setText(mUserEntity.getName());
        tvTitle.setText(mUserEntity.getTitle());
        // Appending an empty string turns the seat number into text for setText.
        tvSeatNumber.setText(mUserEntity.getSeatNumber() + "");
        tvGuardianContact.setText(mUserEntity.getGuardianContact());
        tvCall.setText("学生");
        // The null check runs first, so a missing sex value leaves the name unselected instead of
        // throwing; only the exact code "4" selects it.
        tvName.setSelected(mUserEntity.getSex() != null && mUserEntity.getSex().equals("4"));
        // Student cards pass avatar type "0"; the teacher card passes "1" for the same loader.
        ImageHelper.loadAvatarWithType(ivAvatar, mUserEntity.getId(), "0");
        // Only a registerStatus of exactly "1" shows the message button; null or any other value
        // uses GONE, so the button takes no space.
        tvMessage.setVisibility("1".equals(mUserEntity.getRegisterStatus()) ? View.VISIBLE : View.GONE);
        // Must run after mUserEntity is set, since it reads and rewrites the entity's family list.
        initBottomSheetDialog();
    }


    @OnClick({R.id.tv_message, R.id.tv_call_tel, R.id.tv_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message:
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("conv_title", mUserEntity.getName());
                intent.putExtra("targetId", mUserEntity.getId());
                intent.putExtra("targetAppKey", "YOUR_IM_APP_KEY");
                startActivity(intent);
                break;
            case R.id.tv_call_tel:
                // After initBottomSheetDialog the list always has the guardian entry first, so a
                // size of 1 means no other family members and the guardian number is dialed
                // directly; with two parents listed the size is 3 and the sheet opens instead.
                if (mUserEntity.getStudentFacmilyList().size() <= 1) {
                    CommonUtils.callTel(this, mUserEntity.getGuardianContact());
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_space:
                // Space type 3 is used for students (the teacher card passes 2); the tapped view
                // is the shared element for the transition named by transition_space_user.
                ActivityUtil.startCurrentActivity(this, SpaceUserActivity.getNewIntent(this, mUserEntity.getId(), 3,mUserEntity.getName()), view, getString(R.string.transition_space_user));
                break;
        }
    }

    private void initBottomSheetDialog() {
        List<StudentEntity.Family> data = mUserEntity.getStudentFacmilyList();
        // A null list is replaced with an empty one so the prepend below always has a list to
        // insert into.
        if (data == null) data = new ArrayList<>();
        // The guardian contact of the student itself is always offered as the first entry
        StudentEntity.Family father = new StudentEntity.Family();
        father.setName(mUserEntity.getName());
        father.setContactWay(mUserEntity.getGuardianContact());
        // Index 0 puts the guardian contact ahead of every family entry in the sheet.
        data.add(0, father);

        // Stored back so the size check in onViewClicked counts the prepended guardian entry.
        mUserEntity.setStudentFacmilyList(data);
        mBottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = View.inflate(this, R.layout.dialog_student_personal_card, null);
        RecyclerView rvList = dialogView.findViewById(R.id.rv_list);
        LinearLayout llHead = dialogView.findViewById(R.id.ll_head);

        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) llHead.getLayoutParams();
        // The header height is the dialog width divided by 3.5, truncated by intValue; a width of
        // 1050 px gives 300 px.
        ll.height = new Double(ScreenUtil.getDialogWidth() / 3.5).intValue();
        llHead.setLayoutParams(ll);
        // A span count of 1 lays the contacts out in a single column.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 1);

        rvList.setLayoutManager(layoutManager);
        DialogStudentPersonalCardAdapter adapter = new DialogStudentPersonalCardAdapter(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The sheet is dismissed before dialing the contactWay of the tapped row; position 0
            // is the prepended guardian entry.
            mBottomSheetDialog.dismiss();
            CommonUtils.callTel(StudentPersonalCardActivity.this, ((StudentEntity.Family) adapter1.getData().get(position)).getContactWay());
        });
        rvList.setAdapter(adapter);
        mBottomSheetDialog.setContentView(dialogView);
        // Making the design_bottom_sheet container transparent leaves only the inflated layout's
        // own background visible.
        mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

}

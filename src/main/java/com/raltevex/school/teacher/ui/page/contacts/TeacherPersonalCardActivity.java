/*
 * Shows a teacher's contact card from the UserEntity passed under the "object" key, and it can
 * also be reached through its ARouter path. initView fills the name, QQ, WeChat and email labels,
 * the role label and the avatar. A chat opens only when both the signed-in teacher and the shown
 * user are registered with IM, and a call is placed only when a phone number is present; otherwise
 * a toast explains why. The space tap opens the user's space with type 2. There is no contact list
 * or bottom sheet on this card.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.page.space.SpaceUserActivity;

import jiguang.chat.activity.ChatActivity;

/**
 * Launches through this path must still supply the "object" extra, since initView casts it without
 * a check.
 */
@Route(path = "/app/personal/teacher")
public class TeacherPersonalCardActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_call_tel)
    TextView tvCallTel;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Read once in initView and used by every click handler.
     */
    private UserEntity userEntity;

    public static Intent newIntent(Context context, UserEntity data) {
        Intent intent = new Intent(context, TeacherPersonalCardActivity.class);
        intent.putExtra("object", data);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_teacher_personal_card;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives null here, and every following line dereferences it.
        userEntity = (UserEntity) getIntent().getSerializableExtra("object");
        tvTitleName.setText("个人名片");
        tvName.setText(userEntity.getName());
        tvQq.setText(userEntity.getQq());
        tvWx.setText(userEntity.getWeixin());
        tvEmail.setText(userEntity.getEmail());
        // Calling equals on the literal makes a null sex give false rather than throw.
        tvName.setSelected("4".equals(userEntity.getSex()));
        tvCall.setText("老师");
        // Teacher cards use avatar type "1"; the student card uses "0".
        ImageHelper.loadAvatarWithType(ivAvatar, userEntity.getId(), "1");
        // Visibility follows registerStatus, while the chat tap checks the separate isRegisterIm
        // flags.
        tvMessage.setVisibility("1".equals(userEntity.getRegisterStatus()) ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.tv_message, R.id.tv_call_tel, R.id.tv_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message:
                // The signed-in teacher's own IM registration, fetched from UserManager, is
                // checked before the target's, so that message is the one shown when neither side
                // is registered.
                if (!UserManager.getInstance().getTeacherEntity(this).isRegisterIm()) {
                    ToastHelper.show(this, "未注册IM");
                } else if (!userEntity.isRegisterIm()) {
                    ToastHelper.show(this, "对方未注册IM");
                } else {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("conv_title", userEntity.getName());
                    intent.putExtra("targetId", userEntity.getId());
                    intent.putExtra("targetAppKey", "YOUR_IM_APP_KEY_2");
                    startActivity(intent);
                }
                break;
            case R.id.tv_call_tel:
                String tel = userEntity.getTel();
                // isEmpty treats both null and "" as no number.
                if (TextUtils.isEmpty(tel)) {
                    ToastHelper.show(this, "暂无电话");
                } else {
                    CommonUtils.callTel(this, tel);
                }
                break;
            case R.id.tv_space:
                // Space type 2 marks a teacher here; the student card passes 3.
                ActivityUtil.startCurrentActivity(this, SpaceUserActivity.getNewIntent(this, userEntity.getId(), 2,userEntity.getName()), view, getString(R.string.transition_space_user));
                break;
        }
    }
}

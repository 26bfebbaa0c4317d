/*
 * Shows a splash or guide screen whose behavior depends on a stored boolean flag. While the flag
 * is unset, the screen shows a start button, and pressing it sets the flag and opens the login
 * route. Once the flag is set, the start controls are hidden, and each resume waits two seconds
 * before routing. A logged-in user goes to the main screen, after a chat-service login when the
 * account is registered for chat. A logged-out user is unbound from push and sent to login. The
 * Back key does nothing on this screen.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.biz.CommonBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.MD5Util;
import com.raltevex.school.teacher.ui.MainActivity;

import jiguang.chat.database.UserEntry;
import jiguang.chat.receiver.JPushManager;
import jiguang.chat.utils.SharePreferenceManager;

public class GuidePageActivity extends BaseActivity {

    @BindView(R.id.iv_guide_top)
    ImageView mIvTopImg;
    @BindView(R.id.iv_guide_bottom)
    ImageView mIvBottomImg;
    @BindView(R.id.tv_guide_hint)
    View mTvHint;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.iv_version)
    ImageView ivVersion;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_guide_page;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The start button sets this flag. Once it is set, the start button, version image and
        // hint are hidden and the bottom image is shown.
        if (PreferencesHelper.getInstance().getBoolean(this, "is_first_start")) {
            mTvStart.setVisibility(View.GONE);
            ivVersion.setVisibility(View.GONE);
            mTvHint.setVisibility(View.GONE);
            mIvBottomImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With the flag set, routing runs on the main thread after 2000 ms. Without it, the screen
        // waits for the start button.
        if (PreferencesHelper.getInstance().getBoolean(this, "is_first_start")) {

            new Handler().postDelayed(() -> {
                if (CommonBiz.getInstance().isLogin(GuidePageActivity.this)) {
                    TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(GuidePageActivity.this);
                    // For an account registered for chat, logs into JMessageClient using the
                    // teacher id as the user name and the id's MD5 hash as the password, then
                    // continues in the callback.
                    if (teacherEntity.isRegisterIm()) {
                        String pwd = teacherEntity.getId();
                        final String md5Pswd = MD5Util.md5(pwd);
                        JMessageClient.login(pwd, md5Pswd, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                // Result 0 means success. The hashed password and the full avatar
                                // path from the user's extras are cached before the main screen
                                // opens.
                                if (i == 0) {
                                    SharePreferenceManager.setCachedPsw(md5Pswd);
                                    UserInfo myInfo = JMessageClient.getMyInfo();
                                    SharePreferenceManager.setCachedAvatarPath(CommonUtils.getFullPic(myInfo.getExtras().get("defaultImage")));
                                    String userName = myInfo.getUserName();
                                    String myAppKey = myInfo.getAppKey();
                                    // This lookup avoids saving a second local record for the same
                                    // user name and app key.
                                    if (UserEntry.getUser(userName, myAppKey) == null) {
                                        new UserEntry(userName, myAppKey).save();
                                    }

                                    startActivity(new Intent(GuidePageActivity.this, MainActivity.class));

                                } else {

                                    // A failed chat login falls back to the login route. finish
                                    // below runs in both branches.
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                                finish();
                            }
                        });
                    } else {
                        // Logged in but not registered for chat, so the app opens the main screen
                        // directly.
                        startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    // Logged out: a teacher record that still exists is first unbound from push,
                    // then the app opens login.
                    TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(GuidePageActivity.this);
                    if (teacherEntity != null) {
                        JPushManager.getInstance().unBind(GuidePageActivity.this, teacherEntity);
                    }

                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                    finish();
                }
            }, 2000);
        }
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Sets the flag so that later launches skip the start button and route automatically.
        PreferencesHelper.getInstance().setBoolean(this, "is_first_start", true);

        ARouter.getInstance().build("/app/LoginActivity").navigation();
        finish();
    }

    @Override
    protected boolean isHideNavigationBar() {
        return true;
    }

    /**
     * The empty body swallows the Back key, so this screen cannot be left that way.
     */
    @Override
    public void onBackPressed() {

    }


}

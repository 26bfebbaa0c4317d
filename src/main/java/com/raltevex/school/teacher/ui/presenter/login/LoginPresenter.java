/*
 * Signs a teacher in by password or by SMS code, stores the session and, when the account is
 * registered for chat, also signs in to JMessage before telling the view. Both login and codeLogin
 * send their success into loginSuc, which hides the loading indicator on that path; failures hide
 * it and go to doFail. getIdentifyingCode supplies the code that codeLogin later sends.
 */
package com.raltevex.school.teacher.ui.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaoleilu.hutool.crypto.digest.DigestUtil;
import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.MD5Util;
import com.raltevex.school.teacher.data.entity.request.UserRequest;
import com.raltevex.school.teacher.ui.contract.login.LoginContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.database.UserEntry;
import jiguang.chat.receiver.JPushManager;
import jiguang.chat.utils.SharePreferenceManager;
import jiguang.chat.utils.ToastUtil;

public class LoginPresenter extends LoginContract.Presenter {

    private List<String> mHistoryPhotos;

    @Override
    public List<String> getHistoryPhotos(Context context) {

        // An empty cached list counts as none, so preferences are read again on the next call.
        if (!CommonUtils.isEmpty(mHistoryPhotos)){
            return mHistoryPhotos;
        }
        String historys = PreferencesHelper.getInstance().getString(context, "key_history_photo");
        if (!TextUtils.isEmpty(historys)) {
            // The stored value is a JSON array of strings, e.g. ["a.jpg","b.jpg"] becomes a
            // two-element list; with nothing stored, a new empty list is returned instead of null.
            mHistoryPhotos = new Gson().fromJson(historys, new TypeToken<List<String>>() {
            }.getType());
        }else {
            mHistoryPhotos = new ArrayList<>();
        }

        return mHistoryPhotos;
    }

    @Override
    public void login(Context context, String tel, String password) {
        mvpView.showLoading();
        UserRequest request = new UserRequest();
        request.setTel(tel);
        // Only the MD5 hex digest of the password is sent, never the plain text.
        request.setPassword(DigestUtil.md5Hex(password));
        request.appPermType = 0;
        startTask(UserBiz.getInstance().login(request), ext -> {
            loginSuc(context, tel, ext);
            // Runs after loginSuc has started and overwrites the save_pwd preference with an empty
            // string.
            PreferencesHelper.getInstance().setString(context, "save_pwd", "");
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }

    /**
     * ext.data is the session token and ext.data2 the teacher; both are saved before any chat
     * login, so they stay stored even if the chat login below fails.
     */
    private void loginSuc(Context context, String tel, DataResponseExt<String, TeacherEntity> ext) {
        PreferencesHelper.getInstance().setToken(context, ext.data);
        UserManager.getInstance().saveTeacherEntity(context, ext.data2);
        JPushManager.getInstance().bind(context,ext.data2);
        if (ext.data2.isRegisterIm()) {
            //极光IM系列
            final String id = ext.data2.getId();
            // The chat password is the MD5 of the teacher id, so it can be derived again from the
            // id alone.
            final String pwd = MD5Util.md5(id);
            JMessageClient.login(id, pwd, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    // Loading ends here for both outcomes, because this callback is the last step
                    // of the chat path.
                    mvpView.hideLoading();
                    if (status == 0) {
                        SharePreferenceManager.setCachedPsw(pwd);
                        UserInfo myInfo = JMessageClient.getMyInfo();
                        File avatarFile = myInfo.getAvatarFile();
                        if (avatarFile != null) {
                            SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }
                        //保存到数据库
                        String username = myInfo.getUserName();
                        String appKey = myInfo.getAppKey();
                        // A local UserEntry row is created only once per user name and app key; a
                        // failed save is just printed and does not stop the login.
                        if (UserEntry.getUser(username, appKey) == null) {
                            UserEntry user = new UserEntry(username, appKey);
                            try {
                                user.save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mvpView.doSuc("登录成功");
                    } else {
                        // On a non-zero status only a toast is shown, so the view gets neither
                        // doSuc nor doFail.
                        ToastUtil.shortToast(context, "登陆失败" + desc);
                    }
                }
            });
        } else {
            mvpView.hideLoading();
            mvpView.doSuc("登录成功");
        }
    }

    @Override
    public void getIdentifyingCode(Context context, String tel) {
        // The server message goes to setCode here, unlike ForgetPresenter, which passes it to
        // doSuc.
        startTask(UserBiz.getInstance().getIdentifyingCode(tel),
                ext -> mvpView.setCode(ext.result.getMsg()),
                ext -> mvpView.doFail(ext));
    }

    @Override
    public void codeLogin(Context context, String tel, String code) {
        mvpView.showLoading();
        UserRequest request = new UserRequest();
        request.setTel(tel);
        request.setCode(code);
        // A matched code yields the same token and teacher pair as a password login, so the shared
        // loginSuc handles it.
        startTask(UserBiz.getInstance().compareIdentifyingCode(request), ext -> {
            loginSuc(context, tel, ext);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }
}

/*
 * Write-only request: setters fill the phone number and the current and new password, and with no
 * getters nothing in this class reads them back.
 */
package com.raltevex.school.teacher.user.data.entity.request;

/**
 * 修改密码请求，密码为 md5
 */
public class SetNewPwdReq {
    private String tel;
    private String password;
    private String newPassword;

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

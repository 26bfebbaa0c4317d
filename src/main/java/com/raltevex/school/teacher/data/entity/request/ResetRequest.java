package com.raltevex.school.teacher.data.entity.request;

/**
 * New password (MD5) for the teacher with this mobile number.
 */
public class ResetRequest {
    private String tel;
    private String newPassword;

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Stores the string exactly as given; no hashing happens here.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

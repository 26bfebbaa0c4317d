package com.raltevex.school.teacher.data.entity.request;

/**
 * Login by mobile number with a password (MD5) or with the code sent to that number.
 */
public class UserRequest {
    private String tel;
    /**
     * Set either password or code, matching the login method; tel is needed for both.
     */
    private String password;
    private String code;
    /**
     * Which permission tree the login answers with; the teacher app asks for 0.
     */
    public int appPermType;

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

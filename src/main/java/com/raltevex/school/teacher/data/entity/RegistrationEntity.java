/*
 * Public-field pair of a profile string and a name; the no-argument constructor leaves both null.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description:签到用户头像列表
 */
public class RegistrationEntity {
    public String profile;
    public String name;

    public RegistrationEntity() {
    }

    public RegistrationEntity(String profile, String name) {
        this.profile = profile;
        this.name = name;
    }
}

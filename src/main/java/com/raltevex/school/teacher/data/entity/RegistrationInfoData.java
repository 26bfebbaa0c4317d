/*
 * Public-field holder of a title and a list of MemberEntity, both null until assigned.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * Description:会议签到
 */
public class RegistrationInfoData {

    public String title;
    public List<MemberEntity> memberList;
}

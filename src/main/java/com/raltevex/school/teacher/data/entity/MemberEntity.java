package com.raltevex.school.teacher.data.entity;

public class MemberEntity {
    private String avatar;
    private String name;
    private boolean more;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMore() {
        return more;
    }
}

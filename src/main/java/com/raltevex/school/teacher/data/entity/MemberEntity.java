/*
 * Member display item with a name, an avatar and a "more" flag. Name and avatar can be set through
 * the constructor or setters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class MemberEntity implements Serializable {
    private String avatar;
    private String name;
    /**
     * more has no setter and no constructor argument, so it stays false unless filled by
     * reflection or deserialization.
     */
    private boolean more;

    public MemberEntity() {
    }

    /**
     * Takes the name first, then the avatar, which is the reverse of the field order.
     */
    public MemberEntity(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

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

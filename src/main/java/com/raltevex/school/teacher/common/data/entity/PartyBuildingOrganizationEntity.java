/*
 * Node of the party-building organization tree for an expandable multi-type list. getItemType
 * returns the node type, so each type maps to its own row layout, and getLevel gives the depth set
 * through setLevel. Besides the organization fields it carries teacherId, and only level and
 * select can be changed after construction. It is Parcelable, with the child list written
 * recursively, so a subtree can travel between screens.
 */
package com.raltevex.school.teacher.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 党建组织树的节点：根部门（type 1）、部门（type 0）或人员（type 2）
 */
public class PartyBuildingOrganizationEntity extends AbstractExpandableItem<PartyBuildingOrganizationEntity> implements MultiItemEntity, Parcelable {
    private String id;
    private String name;
    private String parentId;
    private String schoolId;
    private int type;
    private String imgUrl;
    /**
     * Extra id carried by each node, kept in the parcel right after imgUrl.
     */
    private String teacherId;
    /**
     * Own list of children, separate from the sub-items held by AbstractExpandableItem; may be
     * null.
     */
    private List<PartyBuildingOrganizationEntity> children;
    private int level;
    private boolean select;

    public PartyBuildingOrganizationEntity() {
    }

    public PartyBuildingOrganizationEntity(String id, String name, String parentId, String schoolId, int type, String imgUrl, String teacherId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.schoolId = schoolId;
        this.type = type;
        this.imgUrl = imgUrl;
        this.teacherId = teacherId;
    }

    /**
     * Field order must match writeToParcel exactly, with teacherId after imgUrl; a mismatch shifts
     * every later read.
     */
    protected PartyBuildingOrganizationEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        parentId = in.readString();
        schoolId = in.readString();
        type = in.readInt();
        imgUrl = in.readString();
        teacherId = in.readString();
        // Recursively rebuilds children through CREATOR; a list written as null is read back as
        // null.
        children = in.createTypedArrayList(CREATOR);
        level = in.readInt();
        // One byte per boolean: a nonzero byte reads as true.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(parentId);
        dest.writeString(schoolId);
        dest.writeInt(type);
        dest.writeString(imgUrl);
        dest.writeString(teacherId);
        dest.writeTypedList(children);
        dest.writeInt(level);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartyBuildingOrganizationEntity> CREATOR = new Creator<PartyBuildingOrganizationEntity>() {
        @Override
        public PartyBuildingOrganizationEntity createFromParcel(Parcel in) {
            return new PartyBuildingOrganizationEntity(in);
        }

        @Override
        public PartyBuildingOrganizationEntity[] newArray(int size) {
            return new PartyBuildingOrganizationEntity[size];
        }
    };

    @Override
    public int getItemType() {
        // Returns the node type as the list view type.
        return type;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean hasChild() {
        // True only when children exists and holds at least one node.
        return children != null && !children.isEmpty();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public List<PartyBuildingOrganizationEntity> getChildren() {
        return children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

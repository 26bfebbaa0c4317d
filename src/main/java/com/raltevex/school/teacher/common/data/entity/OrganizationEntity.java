/*
 * Node of an organization tree shown in an expandable multi-type list. getItemType returns the
 * node's type, so each type gets its own row layout, and getLevel returns a depth that the list
 * code sets through setLevel. The entity keeps its own children list, read by hasChild and
 * getChildren. It is Parcelable, with children written recursively, so a whole subtree can be
 * passed between screens.
 */
package com.raltevex.school.teacher.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 组织结构树的节点：部门（type 0）或人员（type 1）
 */
public class OrganizationEntity extends AbstractExpandableItem<OrganizationEntity> implements MultiItemEntity, Parcelable {
    private String id;
    private String name;
    private String parentId;
    private String schoolId;
    private int type;
    private String imgUrl;
    /**
     * Own child list, separate from the sub-items kept by AbstractExpandableItem; may be null.
     */
    private List<OrganizationEntity> children;
    private int level;
    /**
     * Selection flag, false until setSelect; it is carried through a Parcel.
     */
    private boolean select;
    /**
     * Not part of the parcel format, so a copy rebuilt from a Parcel has it false.
     */
    private boolean hasDuplicates;

    public OrganizationEntity() {
    }

    public OrganizationEntity(String id, String name, String parentId, String schoolId, int type, String imgUrl) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.schoolId = schoolId;
        this.type = type;
        this.imgUrl = imgUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field needs
     * the same change in both methods, or every later read takes the wrong value.
     */
    protected OrganizationEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        parentId = in.readString();
        schoolId = in.readString();
        type = in.readInt();
        imgUrl = in.readString();
        // Rebuilds the child list through CREATOR, recursing into each child's own constructor; a
        // null list written by writeTypedList comes back as null.
        children = in.createTypedArrayList(CREATOR);
        level = in.readInt();
        // Boolean stored as one byte: 1 for true, 0 for false.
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
        dest.writeTypedList(children);
        dest.writeInt(level);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrganizationEntity> CREATOR = new Creator<OrganizationEntity>() {
        @Override
        public OrganizationEntity createFromParcel(Parcel in) {
            return new OrganizationEntity(in);
        }

        @Override
        public OrganizationEntity[] newArray(int size) {
            return new OrganizationEntity[size];
        }
    };

    @Override
    public int getItemType() {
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
        // False for both a null and an empty list.
        return children != null && !children.isEmpty();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<OrganizationEntity> getChildren() {
        return children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isHasDuplicates() {
        return hasDuplicates;
    }

    public void setHasDuplicates(boolean hasDuplicates) {
        this.hasDuplicates = hasDuplicates;
    }
}

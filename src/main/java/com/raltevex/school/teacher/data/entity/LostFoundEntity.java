/*
 * Plain data holder for one lost-and-found record. It holds the claim details, the get-back time,
 * the loss details and the pickup details, plus the record's id, school, status, title, image and
 * creation time. Every field is a String with a matching getter and setter. Nothing is validated
 * or converted, and unset fields stay null.
 */
package com.raltevex.school.teacher.data.entity;

public class LostFoundEntity {

    /**
     * Claim details. Times are kept as text, so no parsing or time-zone handling happens in this
     * class.
     */
    private String claimContact;
    private String claimRemark;
    private String claimTime;
    private String claimant;

    /**
     * The field name starts with get, so its accessors become getGetBackTime and setGetBackTime;
     * renaming the field would change the names callers use.
     */
    private String getBackTime;

    private String createTime;
    private String goodsDescribe;
    private String id;
    /**
     * img is an opaque string, and this class imposes no format on it.
     */
    private String img;
    /**
     * Loss details, stored in the same text form as the claim details.
     */
    private String loseContact;
    private String losePlace;
    private String loseRemark;
    private String loseTime;
    private String loser;
    /**
     * picker and the pickup fields describe the pickup side of the record, stored as text like the
     * others.
     */
    private String picker;
    private String pickupContact;
    private String pickupPlace;
    private String pickupRemark;
    private String pickupTime;
    private String schoolId;
    /**
     * status is free text, and allowed values are not checked here.
     */
    private String status;
    private String title;

    public String getGetBackTime() {
        return getBackTime;
    }

    /**
     * Setters overwrite without checks, so passing null clears a value.
     */
    public void setGetBackTime(String getBackTime) {
        this.getBackTime = getBackTime;
    }

    public String getLoseContact() {
        return loseContact;
    }

    public void setLoseContact(String loseContact) {
        this.loseContact = loseContact;
    }

    public String getLosePlace() {
        return losePlace;
    }

    public void setLosePlace(String losePlace) {
        this.losePlace = losePlace;
    }

    public String getLoseRemark() {
        return loseRemark;
    }

    public void setLoseRemark(String loseRemark) {
        this.loseRemark = loseRemark;
    }

    public String getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(String loseTime) {
        this.loseTime = loseTime;
    }

    public String getLoser() {
        return loser;
    }

    public void setLoser(String loser) {
        this.loser = loser;
    }

    public String getClaimContact() {
        return claimContact;
    }

    public void setClaimContact(String claimContact) {
        this.claimContact = claimContact;
    }

    public String getClaimRemark() {
        return claimRemark;
    }

    public void setClaimRemark(String claimRemark) {
        this.claimRemark = claimRemark;
    }

    public String getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(String claimTime) {
        this.claimTime = claimTime;
    }

    public String getClaimant() {
        return claimant;
    }

    public void setClaimant(String claimant) {
        this.claimant = claimant;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    /**
     * id is kept as a String, so comparisons between records must use equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPicker() {
        return picker;
    }

    public void setPicker(String picker) {
        this.picker = picker;
    }

    public String getPickupContact() {
        return pickupContact;
    }

    public void setPickupContact(String pickupContact) {
        this.pickupContact = pickupContact;
    }

    public String getPickupPlace() {
        return pickupPlace;
    }

    public void setPickupPlace(String pickupPlace) {
        this.pickupPlace = pickupPlace;
    }

    public String getPickupRemark() {
        return pickupRemark;
    }

    public void setPickupRemark(String pickupRemark) {
        this.pickupRemark = pickupRemark;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title stays null unless it is set, like every other field.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}

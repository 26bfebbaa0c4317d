/*
 * Holds one lost-and-found record as the server sends it, in private fields reached only through
 * getter and setter pairs. HttpApi returns this same type from the list and detail calls for both
 * search-owner and search-goods records. Each record therefore has room for a pickup group (who
 * found the item, where and when), a lose group (who is searching) and a claim group, and a call
 * may fill only some of them. Every value, times and status included, is kept as a String.
 */
package com.raltevex.school.teacher.user.data.entity;

public class LostFoundEntity {

    /**
     * status : C-启用 D-删除
     * createTime : 2018-07-19 11:18:58
     * goodsDescribe : 物品描述
     * id : 6a9fdbf1-f487-4f0c-8358-0976bbca0476
     * img : 问题图片
     * title : 标题
     * schoolId : 学校id
     * picker : 拾取人
     * pickupContact : 拾取人联系方式
     * pickupPlace : 拾取地点
     * pickupRemark : 拾取备注
     * pickupTime : 拾取时间
     * loser : 寻物人
     * loseContact : 寻物人联系方式
     * losePlace : 丢失地点
     * loseRemark : 丢失备注
     * loseTime : 丢失时间
     * claimant : 认领人
     * claimContact : 认领人联系方式
     * claimRemark : 认领备注
     * claimTime : 认领时间
     */

    private String status;
    /**
     * Kept as text in the server's "year-month-day hour:minute:second" layout shown in the key
     * list above. Nothing here parses or checks it, and the same holds for every time field below.
     */
    private String createTime;
    private String goodsDescribe;
    private String id;
    private String img;
    private String title;
    private String schoolId;
    /**
     * The fields from picker through pickupTime describe the finder: name, contact, place, remark
     * and time. The fields from loser through loseTime mirror them for the person searching for
     * the item.
     */
    private String picker;
    private String pickupContact;
    private String pickupPlace;
    private String pickupRemark;
    private String pickupTime;
    private String loser;
    private String loseContact;
    private String losePlace;
    private String loseRemark;
    private String loseTime;
    /**
     * The claim fields record who finally took the item back, how to reach them, a remark and when
     * it happened.
     */
    private String claimant;
    private String claimContact;
    private String claimRemark;
    private String claimTime;
    /**
     * This is the only field with no entry in the key list above. It has its own accessor pair and
     * is not derived from claimTime or any other field.
     */
    private String getBackTime;

    /**
     * The accessors copy and check nothing. Each setter stores the reference it is given, null
     * included, and each getter returns that reference as is.
     */
    public String getGetBackTime() {
        return getBackTime;
    }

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

    /**
     * The key list above documents C and D as the status codes on this entity, while LostFoundReq
     * documents A and B for its status filter. These are separate fields, and nothing here
     * converts between them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

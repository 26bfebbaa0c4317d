/*
 * Carries attendance statistics for a month. Class-level fields hold head counts per status. User
 * fields hold per-status lists of punch records. Two nested beans hold minute buckets for lateness
 * and early leave, bound to hyphenated JSON keys with Gson's SerializedName, and a map subclass
 * holds messages per date. Each accessor only reads or writes its own field, and no count is
 * derived from a list. Fields missing from the JSON keep their defaults: 0 for the ints and null
 * for strings, lists and beans, so callers check lists and beans before use.
 */
package com.raltevex.school.teacher.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MonthStatisticsEntity implements Serializable{

    private String groupId;//班级id
    private String groupName;//班级名称
    private String departmentName;//一级部门名称
    /**
     * Held as a String although named like a number, so callers compare or parse it as text.
     */
    private String theManStatusNum;//单人用户缺卡修正查询参数
    /**
     * All eight detail lists share the element type TheManLeaveDetailListEntity, whatever status
     * they hold, and each stays null until set.
     */
    private List<TheManLeaveDetailListEntity> theManAbsenceDetailList;//旷工打卡记录
    private List<TheManLeaveDetailListEntity> theManMissDetailList;//缺卡打卡记录
    private List<TheManLeaveDetailListEntity> theManLateDetailList;//迟到打卡记录
    private List<TheManLeaveDetailListEntity> theManFillMissDetailList;//补卡打卡记录
    private List<TheManLeaveDetailListEntity> theManEarlyDetailList;//早退打卡记录
    private List<TheManLeaveDetailListEntity> theManOfficialOutDetailList;//公务外出打卡记录
    private List<TheManLeaveDetailListEntity> theManLeaveDetailList;//请假打卡记录
    private List<TheManLeaveDetailListEntity> theManOutDetailList;//外出打卡记录

    /**
     * Each count is set apart from its matching detail list; nothing here keeps lateNum equal to
     * the size of theManLateDetailList, for example.
     */
    private int lateNum;//迟到人数
    private int earlyNum;//早退人数
    private int missNum;//缺卡人数
    private int fillMissNum;//补卡人数
    private int absenceNum;//旷工人数
    private int leaveNum;//请假人数
    private int officialOutNum;//公务外出人数
    private int outNum;//外出人数
    /**
     * A separate field from missNum, and its comment gives the same meaning; the class reads and
     * writes the two independently.
     */
    private int missCardNum;//缺卡人数

    /**
     * The late and early bucket maps are bound to fixed JSON keys through the nested beans. A
     * bucket key the beans do not list is ignored on parsing. dateAndMsgMap keeps every date.
     */
    private LateMapBean lateMap;
    /**
     * Three buckets only, against five in lateMap, so every early-leave span from 20 minutes up
     * falls into its last bucket.
     */
    private EarlyMapBean earlyMap;
    /**
     * Null until set, and getDateAndMsgMap returns it as it is, so check it for null before
     * reading dates.
     */
    private DateAndMsgMapBean dateAndMsgMap;
    private String userId;//用户id
    private String userName;//用户姓名
    private String worknumber;//用户工号
    private String leaveMsg;

    public String getTheManStatusNum() {
        return theManStatusNum;
    }

    public void setTheManStatusNum(String theManStatusNum) {
        this.theManStatusNum = theManStatusNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show for every holder
     * of this entity.
     */
    public List<TheManLeaveDetailListEntity> getTheManAbsenceDetailList() {
        return theManAbsenceDetailList;
    }

    /**
     * Keeps the given reference with no null check; passing null makes the getter return null
     * afterwards.
     */
    public void setTheManAbsenceDetailList(List<TheManLeaveDetailListEntity> theManAbsenceDetailList) {
        this.theManAbsenceDetailList = theManAbsenceDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManMissDetailList() {
        return theManMissDetailList;
    }

    public void setTheManMissDetailList(List<TheManLeaveDetailListEntity> theManMissDetailList) {
        this.theManMissDetailList = theManMissDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManLateDetailList() {
        return theManLateDetailList;
    }

    public void setTheManLateDetailList(List<TheManLeaveDetailListEntity> theManLateDetailList) {
        this.theManLateDetailList = theManLateDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManFillMissDetailList() {
        return theManFillMissDetailList;
    }

    public void setTheManFillMissDetailList(List<TheManLeaveDetailListEntity> theManFillMissDetailList) {
        this.theManFillMissDetailList = theManFillMissDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManEarlyDetailList() {
        return theManEarlyDetailList;
    }

    public void setTheManEarlyDetailList(List<TheManLeaveDetailListEntity> theManEarlyDetailList) {
        this.theManEarlyDetailList = theManEarlyDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManOfficialOutDetailList() {
        return theManOfficialOutDetailList;
    }

    public void setTheManOfficialOutDetailList(List<TheManLeaveDetailListEntity> theManOfficialOutDetailList) {
        this.theManOfficialOutDetailList = theManOfficialOutDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManLeaveDetailList() {
        return theManLeaveDetailList;
    }

    public void setTheManLeaveDetailList(List<TheManLeaveDetailListEntity> theManLeaveDetailList) {
        this.theManLeaveDetailList = theManLeaveDetailList;
    }

    public List<TheManLeaveDetailListEntity> getTheManOutDetailList() {
        return theManOutDetailList;
    }

    public void setTheManOutDetailList(List<TheManLeaveDetailListEntity> theManOutDetailList) {
        this.theManOutDetailList = theManOutDetailList;
    }

    /**
     * The field is an int, so a count missing from the response reads as 0 and does not fail.
     */
    public int getAbsenceNum() {
        return absenceNum;
    }

    public void setAbsenceNum(int absenceNum) {
        this.absenceNum = absenceNum;
    }

    public DateAndMsgMapBean getDateAndMsgMap() {
        return dateAndMsgMap;
    }

    public void setDateAndMsgMap(DateAndMsgMapBean dateAndMsgMap) {
        this.dateAndMsgMap = dateAndMsgMap;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public EarlyMapBean getEarlyMap() {
        return earlyMap;
    }

    public void setEarlyMap(EarlyMapBean earlyMap) {
        this.earlyMap = earlyMap;
    }

    public int getEarlyNum() {
        return earlyNum;
    }

    public void setEarlyNum(int earlyNum) {
        this.earlyNum = earlyNum;
    }

    public int getFillMissNum() {
        return fillMissNum;
    }

    public void setFillMissNum(int fillMissNum) {
        this.fillMissNum = fillMissNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns null when the response had no late bucket object; the bucket getters need a non-null
     * bean.
     */
    public LateMapBean getLateMap() {
        return lateMap;
    }

    public void setLateMap(LateMapBean lateMap) {
        this.lateMap = lateMap;
    }

    public int getLateNum() {
        return lateNum;
    }

    public void setLateNum(int lateNum) {
        this.lateNum = lateNum;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum = leaveNum;
    }

    public int getMissCardNum() {
        return missCardNum;
    }

    public void setMissCardNum(int missCardNum) {
        this.missCardNum = missCardNum;
    }

    public int getMissNum() {
        return missNum;
    }

    public void setMissNum(int missNum) {
        this.missNum = missNum;
    }

    public int getOfficialOutNum() {
        return officialOutNum;
    }

    public void setOfficialOutNum(int officialOutNum) {
        this.officialOutNum = officialOutNum;
    }

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    /**
     * Gson matches these fields by their SerializedName keys, not by the accessor names. Renaming
     * a get_ or set_ method leaves parsing unchanged, but changing a key string stops that bucket
     * from filling. Example: JSON {"10-20":3} gives get_$1020() == 3, and every other bucket reads
     * 0.
     */
    public static class LateMapBean implements Serializable{
        /**
         * 0-10 : 0
         * 10-20 : 3
         * 20-30 : 1
         * 30-40 : 0
         * 40-10000000 : 1
         */

        @SerializedName("0-10")
        private int range0To10;//0-10分钟
        @SerializedName("10-20")
        private int range10To20;//10-20分钟
        @SerializedName("20-30")
        private int range20To30;//20-30分钟
        @SerializedName("30-40")
        private int range30To40;//30-40分钟
        /**
         * The key must match the response text exactly, 10000000 upper bound included, or this
         * bucket stays 0.
         */
        @SerializedName("40-10000000")
        private int range40To10000000;//40分钟以上

        /**
         * Returns the 0-10 bucket count, or 0 when that key was absent.
         */
        public int get_$010() {
            return range0To10;
        }

        public void set_$010(int range0To10) {
            this.range0To10 = range0To10;
        }

        public int get_$1020() {
            return range10To20;
        }

        public void set_$1020(int range10To20) {
            this.range10To20 = range10To20;
        }

        public int get_$2030() {
            return range20To30;
        }

        public void set_$2030(int range20To30) {
            this.range20To30 = range20To30;
        }

        public int get_$3040() {
            return range30To40;
        }

        public void set_$3040(int range30To40) {
            this.range30To40 = range30To40;
        }

        public int get_$4010000000() {
            return range40To10000000;
        }

        public void set_$4010000000(int range40To10000000) {
            this.range40To10000000 = range40To10000000;
        }
    }

    /**
     * Same scheme as LateMapBean with three keys; the last key runs from 20 to 10000000.
     */
    public static class EarlyMapBean implements Serializable{
        /**
         * 0-10 : 0
         * 10-20 : 3
         * 20-10000000 : 1
         */

        @SerializedName("0-10")
        private int range0To10;
        @SerializedName("10-20")
        private int range10To20;
        /**
         * A bound written any other way in the response is skipped and leaves this field at 0.
         */
        @SerializedName("20-10000000")
        private int range20To10000000;

        /**
         * Reads the field directly; Gson never calls this accessor.
         */
        public int get_$010() {
            return range0To10;
        }

        public void set_$010(int range0To10) {
            this.range0To10 = range0To10;
        }

        public int get_$1020() {
            return range10To20;
        }

        public void set_$1020(int range10To20) {
            this.range10To20 = range10To20;
        }

        public int get_$2010000000() {
            return range20To10000000;
        }

        public void set_$2010000000(int range20To10000000) {
            this.range20To10000000 = range20To10000000;
        }
    }

    /**
     * Every date key of the response is kept, each with that day's message.
     */
    public static class DateAndMsgMapBean extends HashMap<String, String> implements Serializable{
        /**
         * 2019-05-27 : 上班未打卡;下班未打卡
         */

        public String get_$20190527() {
            // Returns null when this one fixed date key is absent; other dates are reached through
            // the inherited get(String).
            return get("2019-05-27");
        }

        /**
         * put replaces any message already stored under that date.
         */
        public void set_$20190527(String date20190527) {
            put("2019-05-27", date20190527);
        }
    }
}

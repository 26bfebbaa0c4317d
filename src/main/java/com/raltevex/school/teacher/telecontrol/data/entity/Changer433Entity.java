/*
 * Carries one status record as plain mutable data: identity, group, version and time fields at the
 * top, plus a nested DataBean that holds six DEV_KEY strings and two per-device state tables. No
 * method computes, validates or converts anything, since each getter returns the field as last
 * stored and each setter overwrites it. The nested classes are static, so a DataBean,
 * SyncStateBean or CloudStateBean can be built and filled on its own and then attached with
 * setData, setSync_state or setCloud_state. A deep read takes a chain such as
 * getData().getSync_state().getDEV_FAN_1(), and each link in that chain is null until its setter
 * has run.
 */
package com.raltevex.school.teacher.telecontrol.data.entity;

/**
 * All 14 fields are private and reachable only through a get/set pair named after the field with
 * its underscores kept, as in getRoot_group_id; the boolean uses isSuccess. To keep that pattern,
 * a field's getter and setter must be renamed together with it.
 */
public class Changer433Entity {
    /**
     * The three int ids (app_id, group_id, root_group_id) start at 0 and are never checked, so a
     * reader of getApp_id() cannot tell a value set to 0 from one never set.
     */
    private int app_id;
    /**
     * app_name, group_name, root_group_name and name start as null, and their getters pass null
     * straight through, so string calls on them need a null check.
     */
    private String app_name;
    /**
     * Stays null until setData runs; on a fresh entity, getData().getCloud_state() throws
     * NullPointerException, so check each level.
     */
    private DataBean data;
    private int group_id;
    private String group_name;
    /**
     * hardVer and softVer are held as text and never parsed; compared as strings, "10" sorts
     * before "9", so ordering versions by number needs the caller's own parsing.
     */
    private String hardVer;
    /**
     * lastTime and onlineTime are stored as raw strings with no format enforced here, so any
     * conversion to a time value happens elsewhere and must cope with null or malformed text.
     */
    private String lastTime;
    private String name;
    private String onlineTime;
    /**
     * The root group pair sits beside group_id/group_name with no link between them; setting one
     * pair never updates the other.
     */
    private int root_group_id;
    private String root_group_name;
    private String softVer;
    /**
     * states is unchecked text: no allowed set of values is enforced, and an empty string is
     * stored as is.
     */
    private String states;
    /**
     * A primitive boolean, so it reads false until setSuccess(true) is called.
     */
    private boolean success;

    /**
     * Like every getter here, returns the stored field directly with no fallback or computation.
     */
    public int getApp_id() {
        return app_id;
    }

    /**
     * Like every setter here, overwrites the field without a range check; a negative id is kept as
     * given.
     */
    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    /**
     * Returns the very DataBean stored, not a copy, so edits through the returned object change
     * this entity's data too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying and accepts null, which clears the nested data; two
     * entities given the same DataBean share its later changes.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getHardVer() {
        return hardVer;
    }

    public void setHardVer(String hardVer) {
        this.hardVer = hardVer;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * name is a separate field from app_name and group_name; nothing here derives one from
     * another.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * onlineTime is returned exactly as stored; nothing keeps it in step with lastTime.
     */
    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getRoot_group_id() {
        return root_group_id;
    }

    public void setRoot_group_id(int root_group_id) {
        this.root_group_id = root_group_id;
    }

    public String getRoot_group_name() {
        return root_group_name;
    }

    public void setRoot_group_name(String root_group_name) {
        this.root_group_name = root_group_name;
    }

    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    /**
     * Uses the is-prefix form for a primitive boolean instead of getSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * As a static nested class, it is created without an enclosing Changer433Entity, e.g. new
     * Changer433Entity.DataBean(), then filled and attached with setData.
     */
    public static class DataBean {
        /**
         * DEV_KEY_1 through DEV_KEY_6 are six separate fields with no array or indexed accessor;
         * code that walks them must call each getter by name, so key number 4 means
         * getDEV_KEY_4().
         */
        private String DEV_KEY_1;
        private String DEV_KEY_2;
        private String DEV_KEY_3;
        private String DEV_KEY_4;
        private String DEV_KEY_5;
        private String DEV_KEY_6;
        /**
         * Both state objects are null until set and are independent; replacing sync_state leaves
         * cloud_state untouched, and the reverse.
         */
        private CloudStateBean cloud_state;
        private SyncStateBean sync_state;

        /**
         * Returns null until setDEV_KEY_1 has run.
         */
        public String getDEV_KEY_1() {
            return DEV_KEY_1;
        }

        public void setDEV_KEY_1(String DEV_KEY_1) {
            this.DEV_KEY_1 = DEV_KEY_1;
        }

        public String getDEV_KEY_2() {
            return DEV_KEY_2;
        }

        public void setDEV_KEY_2(String DEV_KEY_2) {
            this.DEV_KEY_2 = DEV_KEY_2;
        }

        public String getDEV_KEY_3() {
            return DEV_KEY_3;
        }

        public void setDEV_KEY_3(String DEV_KEY_3) {
            this.DEV_KEY_3 = DEV_KEY_3;
        }

        public String getDEV_KEY_4() {
            return DEV_KEY_4;
        }

        public void setDEV_KEY_4(String DEV_KEY_4) {
            this.DEV_KEY_4 = DEV_KEY_4;
        }

        public String getDEV_KEY_5() {
            return DEV_KEY_5;
        }

        public void setDEV_KEY_5(String DEV_KEY_5) {
            this.DEV_KEY_5 = DEV_KEY_5;
        }

        /**
         * DEV_KEY_6 is the last key field; no count or list of keys exists, so nothing else tracks
         * how many there are.
         */
        public String getDEV_KEY_6() {
            return DEV_KEY_6;
        }

        public void setDEV_KEY_6(String DEV_KEY_6) {
            this.DEV_KEY_6 = DEV_KEY_6;
        }

        /**
         * Returns the stored CloudStateBean reference itself, so changes made to it are seen
         * through this DataBean.
         */
        public CloudStateBean getCloud_state() {
            return cloud_state;
        }

        public void setCloud_state(CloudStateBean cloud_state) {
            this.cloud_state = cloud_state;
        }

        public SyncStateBean getSync_state() {
            return sync_state;
        }

        /**
         * Accepts null, which drops the sync table; the reference is stored, not copied.
         */
        public void setSync_state(SyncStateBean sync_state) {
            this.sync_state = sync_state;
        }

        /**
         * Holds 36 strings: each of the eighteen device names (six DEV_CURTAIN, six DEV_FAN, six
         * DEV_SWITCH_STA) has a value field and a companion _BetaTime field. The two fields of a
         * pair are linked only by name, so setting DEV_FAN_2 leaves DEV_FAN_2_BetaTime as it was,
         * and a caller that needs both in step must set both.
         */
        public static class SyncStateBean {
            private String DEV_CURTAIN_1;
            /**
             * Each _BetaTime field is a plain string, never parsed or checked against its value
             * field.
             */
            private String DEV_CURTAIN_1_BetaTime;
            private String DEV_CURTAIN_2;
            private String DEV_CURTAIN_2_BetaTime;
            private String DEV_CURTAIN_3;
            private String DEV_CURTAIN_3_BetaTime;
            private String DEV_CURTAIN_4;
            private String DEV_CURTAIN_4_BetaTime;
            private String DEV_CURTAIN_5;
            private String DEV_CURTAIN_5_BetaTime;
            private String DEV_CURTAIN_6;
            private String DEV_CURTAIN_6_BetaTime;
            /**
             * The DEV_FAN block repeats the curtain layout: numbers 1 to 6, each followed by its
             * _BetaTime field.
             */
            private String DEV_FAN_1;
            private String DEV_FAN_1_BetaTime;
            private String DEV_FAN_2;
            private String DEV_FAN_2_BetaTime;
            private String DEV_FAN_3;
            private String DEV_FAN_3_BetaTime;
            private String DEV_FAN_4;
            private String DEV_FAN_4_BetaTime;
            private String DEV_FAN_5;
            private String DEV_FAN_5_BetaTime;
            private String DEV_FAN_6;
            private String DEV_FAN_6_BetaTime;
            /**
             * The DEV_SWITCH_STA block completes the set with the same 1-to-6 value/_BetaTime
             * layout.
             */
            private String DEV_SWITCH_STA_1;
            private String DEV_SWITCH_STA_1_BetaTime;
            private String DEV_SWITCH_STA_2;
            private String DEV_SWITCH_STA_2_BetaTime;
            private String DEV_SWITCH_STA_3;
            private String DEV_SWITCH_STA_3_BetaTime;
            private String DEV_SWITCH_STA_4;
            private String DEV_SWITCH_STA_4_BetaTime;
            private String DEV_SWITCH_STA_5;
            private String DEV_SWITCH_STA_5_BetaTime;
            private String DEV_SWITCH_STA_6;
            private String DEV_SWITCH_STA_6_BetaTime;

            public String getDEV_CURTAIN_1() {
                return DEV_CURTAIN_1;
            }

            /**
             * Stores the value alone and leaves DEV_CURTAIN_1_BetaTime untouched.
             */
            public void setDEV_CURTAIN_1(String DEV_CURTAIN_1) {
                this.DEV_CURTAIN_1 = DEV_CURTAIN_1;
            }

            public String getDEV_CURTAIN_1_BetaTime() {
                return DEV_CURTAIN_1_BetaTime;
            }

            /**
             * Stores the time text alone and leaves the matching DEV_CURTAIN_1 value unchanged.
             */
            public void setDEV_CURTAIN_1_BetaTime(String DEV_CURTAIN_1_BetaTime) {
                this.DEV_CURTAIN_1_BetaTime = DEV_CURTAIN_1_BetaTime;
            }

            public String getDEV_CURTAIN_2() {
                return DEV_CURTAIN_2;
            }

            public void setDEV_CURTAIN_2(String DEV_CURTAIN_2) {
                this.DEV_CURTAIN_2 = DEV_CURTAIN_2;
            }

            public String getDEV_CURTAIN_2_BetaTime() {
                return DEV_CURTAIN_2_BetaTime;
            }

            public void setDEV_CURTAIN_2_BetaTime(String DEV_CURTAIN_2_BetaTime) {
                this.DEV_CURTAIN_2_BetaTime = DEV_CURTAIN_2_BetaTime;
            }

            public String getDEV_CURTAIN_3() {
                return DEV_CURTAIN_3;
            }

            public void setDEV_CURTAIN_3(String DEV_CURTAIN_3) {
                this.DEV_CURTAIN_3 = DEV_CURTAIN_3;
            }

            public String getDEV_CURTAIN_3_BetaTime() {
                return DEV_CURTAIN_3_BetaTime;
            }

            public void setDEV_CURTAIN_3_BetaTime(String DEV_CURTAIN_3_BetaTime) {
                this.DEV_CURTAIN_3_BetaTime = DEV_CURTAIN_3_BetaTime;
            }

            public String getDEV_CURTAIN_4() {
                return DEV_CURTAIN_4;
            }

            public void setDEV_CURTAIN_4(String DEV_CURTAIN_4) {
                this.DEV_CURTAIN_4 = DEV_CURTAIN_4;
            }

            public String getDEV_CURTAIN_4_BetaTime() {
                return DEV_CURTAIN_4_BetaTime;
            }

            public void setDEV_CURTAIN_4_BetaTime(String DEV_CURTAIN_4_BetaTime) {
                this.DEV_CURTAIN_4_BetaTime = DEV_CURTAIN_4_BetaTime;
            }

            public String getDEV_CURTAIN_5() {
                return DEV_CURTAIN_5;
            }

            public void setDEV_CURTAIN_5(String DEV_CURTAIN_5) {
                this.DEV_CURTAIN_5 = DEV_CURTAIN_5;
            }

            public String getDEV_CURTAIN_5_BetaTime() {
                return DEV_CURTAIN_5_BetaTime;
            }

            public void setDEV_CURTAIN_5_BetaTime(String DEV_CURTAIN_5_BetaTime) {
                this.DEV_CURTAIN_5_BetaTime = DEV_CURTAIN_5_BetaTime;
            }

            public String getDEV_CURTAIN_6() {
                return DEV_CURTAIN_6;
            }

            public void setDEV_CURTAIN_6(String DEV_CURTAIN_6) {
                this.DEV_CURTAIN_6 = DEV_CURTAIN_6;
            }

            public String getDEV_CURTAIN_6_BetaTime() {
                return DEV_CURTAIN_6_BetaTime;
            }

            public void setDEV_CURTAIN_6_BetaTime(String DEV_CURTAIN_6_BetaTime) {
                this.DEV_CURTAIN_6_BetaTime = DEV_CURTAIN_6_BetaTime;
            }

            /**
             * The getter and setter pairs below follow the same pattern for each field, and none
             * of them touches a neighbouring field.
             */
            public String getDEV_FAN_1() {
                return DEV_FAN_1;
            }

            public void setDEV_FAN_1(String DEV_FAN_1) {
                this.DEV_FAN_1 = DEV_FAN_1;
            }

            public String getDEV_FAN_1_BetaTime() {
                return DEV_FAN_1_BetaTime;
            }

            public void setDEV_FAN_1_BetaTime(String DEV_FAN_1_BetaTime) {
                this.DEV_FAN_1_BetaTime = DEV_FAN_1_BetaTime;
            }

            public String getDEV_FAN_2() {
                return DEV_FAN_2;
            }

            public void setDEV_FAN_2(String DEV_FAN_2) {
                this.DEV_FAN_2 = DEV_FAN_2;
            }

            public String getDEV_FAN_2_BetaTime() {
                return DEV_FAN_2_BetaTime;
            }

            public void setDEV_FAN_2_BetaTime(String DEV_FAN_2_BetaTime) {
                this.DEV_FAN_2_BetaTime = DEV_FAN_2_BetaTime;
            }

            public String getDEV_FAN_3() {
                return DEV_FAN_3;
            }

            public void setDEV_FAN_3(String DEV_FAN_3) {
                this.DEV_FAN_3 = DEV_FAN_3;
            }

            public String getDEV_FAN_3_BetaTime() {
                return DEV_FAN_3_BetaTime;
            }

            public void setDEV_FAN_3_BetaTime(String DEV_FAN_3_BetaTime) {
                this.DEV_FAN_3_BetaTime = DEV_FAN_3_BetaTime;
            }

            public String getDEV_FAN_4() {
                return DEV_FAN_4;
            }

            public void setDEV_FAN_4(String DEV_FAN_4) {
                this.DEV_FAN_4 = DEV_FAN_4;
            }

            public String getDEV_FAN_4_BetaTime() {
                return DEV_FAN_4_BetaTime;
            }

            public void setDEV_FAN_4_BetaTime(String DEV_FAN_4_BetaTime) {
                this.DEV_FAN_4_BetaTime = DEV_FAN_4_BetaTime;
            }

            public String getDEV_FAN_5() {
                return DEV_FAN_5;
            }

            public void setDEV_FAN_5(String DEV_FAN_5) {
                this.DEV_FAN_5 = DEV_FAN_5;
            }

            public String getDEV_FAN_5_BetaTime() {
                return DEV_FAN_5_BetaTime;
            }

            public void setDEV_FAN_5_BetaTime(String DEV_FAN_5_BetaTime) {
                this.DEV_FAN_5_BetaTime = DEV_FAN_5_BetaTime;
            }

            /**
             * DEV_FAN_6 is the highest fan number; because nothing here is indexed, a seventh fan
             * would need its own field pair and four accessors.
             */
            public String getDEV_FAN_6() {
                return DEV_FAN_6;
            }

            public void setDEV_FAN_6(String DEV_FAN_6) {
                this.DEV_FAN_6 = DEV_FAN_6;
            }

            public String getDEV_FAN_6_BetaTime() {
                return DEV_FAN_6_BetaTime;
            }

            public void setDEV_FAN_6_BetaTime(String DEV_FAN_6_BetaTime) {
                this.DEV_FAN_6_BetaTime = DEV_FAN_6_BetaTime;
            }

            public String getDEV_SWITCH_STA_1() {
                return DEV_SWITCH_STA_1;
            }

            public void setDEV_SWITCH_STA_1(String DEV_SWITCH_STA_1) {
                this.DEV_SWITCH_STA_1 = DEV_SWITCH_STA_1;
            }

            public String getDEV_SWITCH_STA_1_BetaTime() {
                return DEV_SWITCH_STA_1_BetaTime;
            }

            public void setDEV_SWITCH_STA_1_BetaTime(String DEV_SWITCH_STA_1_BetaTime) {
                this.DEV_SWITCH_STA_1_BetaTime = DEV_SWITCH_STA_1_BetaTime;
            }

            public String getDEV_SWITCH_STA_2() {
                return DEV_SWITCH_STA_2;
            }

            public void setDEV_SWITCH_STA_2(String DEV_SWITCH_STA_2) {
                this.DEV_SWITCH_STA_2 = DEV_SWITCH_STA_2;
            }

            public String getDEV_SWITCH_STA_2_BetaTime() {
                return DEV_SWITCH_STA_2_BetaTime;
            }

            public void setDEV_SWITCH_STA_2_BetaTime(String DEV_SWITCH_STA_2_BetaTime) {
                this.DEV_SWITCH_STA_2_BetaTime = DEV_SWITCH_STA_2_BetaTime;
            }

            public String getDEV_SWITCH_STA_3() {
                return DEV_SWITCH_STA_3;
            }

            public void setDEV_SWITCH_STA_3(String DEV_SWITCH_STA_3) {
                this.DEV_SWITCH_STA_3 = DEV_SWITCH_STA_3;
            }

            public String getDEV_SWITCH_STA_3_BetaTime() {
                return DEV_SWITCH_STA_3_BetaTime;
            }

            public void setDEV_SWITCH_STA_3_BetaTime(String DEV_SWITCH_STA_3_BetaTime) {
                this.DEV_SWITCH_STA_3_BetaTime = DEV_SWITCH_STA_3_BetaTime;
            }

            public String getDEV_SWITCH_STA_4() {
                return DEV_SWITCH_STA_4;
            }

            public void setDEV_SWITCH_STA_4(String DEV_SWITCH_STA_4) {
                this.DEV_SWITCH_STA_4 = DEV_SWITCH_STA_4;
            }

            public String getDEV_SWITCH_STA_4_BetaTime() {
                return DEV_SWITCH_STA_4_BetaTime;
            }

            public void setDEV_SWITCH_STA_4_BetaTime(String DEV_SWITCH_STA_4_BetaTime) {
                this.DEV_SWITCH_STA_4_BetaTime = DEV_SWITCH_STA_4_BetaTime;
            }

            public String getDEV_SWITCH_STA_5() {
                return DEV_SWITCH_STA_5;
            }

            public void setDEV_SWITCH_STA_5(String DEV_SWITCH_STA_5) {
                this.DEV_SWITCH_STA_5 = DEV_SWITCH_STA_5;
            }

            public String getDEV_SWITCH_STA_5_BetaTime() {
                return DEV_SWITCH_STA_5_BetaTime;
            }

            public void setDEV_SWITCH_STA_5_BetaTime(String DEV_SWITCH_STA_5_BetaTime) {
                this.DEV_SWITCH_STA_5_BetaTime = DEV_SWITCH_STA_5_BetaTime;
            }

            public String getDEV_SWITCH_STA_6() {
                return DEV_SWITCH_STA_6;
            }

            public void setDEV_SWITCH_STA_6(String DEV_SWITCH_STA_6) {
                this.DEV_SWITCH_STA_6 = DEV_SWITCH_STA_6;
            }

            public String getDEV_SWITCH_STA_6_BetaTime() {
                return DEV_SWITCH_STA_6_BetaTime;
            }

            /**
             * This is the last accessor of SyncStateBean. The two tables share the same eighteen
             * device names, so a device added to one has no counterpart in the other until it is
             * added there too.
             */
            public void setDEV_SWITCH_STA_6_BetaTime(String DEV_SWITCH_STA_6_BetaTime) {
                this.DEV_SWITCH_STA_6_BetaTime = DEV_SWITCH_STA_6_BetaTime;
            }
        }

        /**
         * Holds the same eighteen device names as SyncStateBean, one string each, without
         * _BetaTime fields. Values here and in SyncStateBean live in separate objects, and nothing
         * in this code compares or copies between them.
         */
        public static class CloudStateBean {
            /**
             * Fields run curtain, fan, switch, each numbered 1 to 6, in the same order as the
             * value fields in SyncStateBean.
             */
            private String DEV_CURTAIN_1;
            private String DEV_CURTAIN_2;
            private String DEV_CURTAIN_3;
            private String DEV_CURTAIN_4;
            private String DEV_CURTAIN_5;
            private String DEV_CURTAIN_6;
            private String DEV_FAN_1;
            private String DEV_FAN_2;
            private String DEV_FAN_3;
            private String DEV_FAN_4;
            private String DEV_FAN_5;
            private String DEV_FAN_6;
            private String DEV_SWITCH_STA_1;
            private String DEV_SWITCH_STA_2;
            private String DEV_SWITCH_STA_3;
            private String DEV_SWITCH_STA_4;
            private String DEV_SWITCH_STA_5;
            private String DEV_SWITCH_STA_6;

            /**
             * Returns null until setDEV_CURTAIN_1 has run on this object, even if the same name is
             * set in SyncStateBean.
             */
            public String getDEV_CURTAIN_1() {
                return DEV_CURTAIN_1;
            }

            public void setDEV_CURTAIN_1(String DEV_CURTAIN_1) {
                this.DEV_CURTAIN_1 = DEV_CURTAIN_1;
            }

            public String getDEV_CURTAIN_2() {
                return DEV_CURTAIN_2;
            }

            public void setDEV_CURTAIN_2(String DEV_CURTAIN_2) {
                this.DEV_CURTAIN_2 = DEV_CURTAIN_2;
            }

            public String getDEV_CURTAIN_3() {
                return DEV_CURTAIN_3;
            }

            public void setDEV_CURTAIN_3(String DEV_CURTAIN_3) {
                this.DEV_CURTAIN_3 = DEV_CURTAIN_3;
            }

            public String getDEV_CURTAIN_4() {
                return DEV_CURTAIN_4;
            }

            public void setDEV_CURTAIN_4(String DEV_CURTAIN_4) {
                this.DEV_CURTAIN_4 = DEV_CURTAIN_4;
            }

            public String getDEV_CURTAIN_5() {
                return DEV_CURTAIN_5;
            }

            public void setDEV_CURTAIN_5(String DEV_CURTAIN_5) {
                this.DEV_CURTAIN_5 = DEV_CURTAIN_5;
            }

            public String getDEV_CURTAIN_6() {
                return DEV_CURTAIN_6;
            }

            public void setDEV_CURTAIN_6(String DEV_CURTAIN_6) {
                this.DEV_CURTAIN_6 = DEV_CURTAIN_6;
            }

            public String getDEV_FAN_1() {
                return DEV_FAN_1;
            }

            public void setDEV_FAN_1(String DEV_FAN_1) {
                this.DEV_FAN_1 = DEV_FAN_1;
            }

            public String getDEV_FAN_2() {
                return DEV_FAN_2;
            }

            public void setDEV_FAN_2(String DEV_FAN_2) {
                this.DEV_FAN_2 = DEV_FAN_2;
            }

            public String getDEV_FAN_3() {
                return DEV_FAN_3;
            }

            public void setDEV_FAN_3(String DEV_FAN_3) {
                this.DEV_FAN_3 = DEV_FAN_3;
            }

            public String getDEV_FAN_4() {
                return DEV_FAN_4;
            }

            public void setDEV_FAN_4(String DEV_FAN_4) {
                this.DEV_FAN_4 = DEV_FAN_4;
            }

            public String getDEV_FAN_5() {
                return DEV_FAN_5;
            }

            public void setDEV_FAN_5(String DEV_FAN_5) {
                this.DEV_FAN_5 = DEV_FAN_5;
            }

            /**
             * Returns this table's DEV_FAN_6 only; the SyncStateBean field with the same name is a
             * different field in a different object.
             */
            public String getDEV_FAN_6() {
                return DEV_FAN_6;
            }

            public void setDEV_FAN_6(String DEV_FAN_6) {
                this.DEV_FAN_6 = DEV_FAN_6;
            }

            /**
             * The DEV_SWITCH_STA accessors close the table in the same 1-to-6 order.
             */
            public String getDEV_SWITCH_STA_1() {
                return DEV_SWITCH_STA_1;
            }

            public void setDEV_SWITCH_STA_1(String DEV_SWITCH_STA_1) {
                this.DEV_SWITCH_STA_1 = DEV_SWITCH_STA_1;
            }

            public String getDEV_SWITCH_STA_2() {
                return DEV_SWITCH_STA_2;
            }

            public void setDEV_SWITCH_STA_2(String DEV_SWITCH_STA_2) {
                this.DEV_SWITCH_STA_2 = DEV_SWITCH_STA_2;
            }

            public String getDEV_SWITCH_STA_3() {
                return DEV_SWITCH_STA_3;
            }

            public void setDEV_SWITCH_STA_3(String DEV_SWITCH_STA_3) {
                this.DEV_SWITCH_STA_3 = DEV_SWITCH_STA_3;
            }

            public String getDEV_SWITCH_STA_4() {
                return DEV_SWITCH_STA_4;
            }

            public void setDEV_SWITCH_STA_4(String DEV_SWITCH_STA_4) {
                this.DEV_SWITCH_STA_4 = DEV_SWITCH_STA_4;
            }

            public String getDEV_SWITCH_STA_5() {
                return DEV_SWITCH_STA_5;
            }

            public void setDEV_SWITCH_STA_5(String DEV_SWITCH_STA_5) {
                this.DEV_SWITCH_STA_5 = DEV_SWITCH_STA_5;
            }

            public String getDEV_SWITCH_STA_6() {
                return DEV_SWITCH_STA_6;
            }

            /**
             * The last setter in the class, which like the rest overwrites without checks and
             * accepts null.
             */
            public void setDEV_SWITCH_STA_6(String DEV_SWITCH_STA_6) {
                this.DEV_SWITCH_STA_6 = DEV_SWITCH_STA_6;
            }
        }
    }
}

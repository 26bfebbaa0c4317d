package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Models a panel reading whose device values sit in a nested DataBean under the data key, matching
 * the sample JSON above. All seven values, temperatures included, are stored as strings, so
 * callers must parse them before comparing or computing.
 */
public class LoRaAirPanelController extends BaseController {

    /**
     * data : {"DEV_LOCKED":"0","DEV_CURRENT_TEMP":"23.00","DEV_TARGET_TEMP":"23.00","DEV_MODE":"0","DEV_SPEED":"0","DEV_LORADBM":"58","DEV_SWITCH_STA":"0"}
     */

    private DataBean data;

    /**
     * Returns null until setData runs or a parser fills the data field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, this nested class can be built without a panel instance, which is what JSON
     * parsers need in order to create it on their own.
     */
    public static class DataBean {
        /**
         * DEV_LOCKED : 0
         * DEV_CURRENT_TEMP : 23.00
         * DEV_TARGET_TEMP : 23.00
         * DEV_MODE : 0
         * DEV_SPEED : 0
         * DEV_LORADBM : 58
         * DEV_SWITCH_STA : 0
         */

        private String DEV_LOCKED;
        /**
         * Kept as text such as 23.00, so comparing temperatures as strings misorders values: 9.00
         * sorts after 10.00.
         */
        private String DEV_CURRENT_TEMP;
        private String DEV_TARGET_TEMP;
        /**
         * Mode and speed arrive as numeric codes in strings, like 0 in the sample.
         */
        private String DEV_MODE;
        private String DEV_SPEED;
        private String DEV_LORADBM;
        private String DEV_SWITCH_STA;

        public String getDEV_LOCKED() {
            return DEV_LOCKED;
        }

        public void setDEV_LOCKED(String DEV_LOCKED) {
            this.DEV_LOCKED = DEV_LOCKED;
        }

        public String getDEV_CURRENT_TEMP() {
            return DEV_CURRENT_TEMP;
        }

        public void setDEV_CURRENT_TEMP(String DEV_CURRENT_TEMP) {
            this.DEV_CURRENT_TEMP = DEV_CURRENT_TEMP;
        }

        public String getDEV_TARGET_TEMP() {
            return DEV_TARGET_TEMP;
        }

        public void setDEV_TARGET_TEMP(String DEV_TARGET_TEMP) {
            this.DEV_TARGET_TEMP = DEV_TARGET_TEMP;
        }

        public String getDEV_MODE() {
            return DEV_MODE;
        }

        public void setDEV_MODE(String DEV_MODE) {
            this.DEV_MODE = DEV_MODE;
        }

        public String getDEV_SPEED() {
            return DEV_SPEED;
        }

        public void setDEV_SPEED(String DEV_SPEED) {
            this.DEV_SPEED = DEV_SPEED;
        }

        public String getDEV_LORADBM() {
            return DEV_LORADBM;
        }

        public void setDEV_LORADBM(String DEV_LORADBM) {
            this.DEV_LORADBM = DEV_LORADBM;
        }

        public String getDEV_SWITCH_STA() {
            return DEV_SWITCH_STA;
        }

        public void setDEV_SWITCH_STA(String DEV_SWITCH_STA) {
            this.DEV_SWITCH_STA = DEV_SWITCH_STA;
        }
    }
}

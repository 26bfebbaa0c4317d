/*
 * Maps the execScene answer: a list under data giving, for each device type, its name, the actions
 * taken and a message.
 */
package com.raltevex.school.teacher.telecontrol.data.entity;

import java.util.List;

/**
 * Answer of execScene: one result per device the scene acted on.
 */
public class ExecSceneEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dev_type_name;
        /**
         * One entry can report several actions.
         */
        private List<String> action;
        private String msg;

        public String getDev_type_name() {
            return dev_type_name;
        }

        public List<String> getAction() {
            return action;
        }

        public String getMsg() {
            return msg;
        }
    }
}

package com.raltevex.school.teacher.telecontrol.data.entity;

import java.util.List;

/**
 * Answer of getScene: the scenes (modes) that can be run in a space.
 */
public class GetScenceEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An unset int is 0, so a scene with no id cannot be told apart from id 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * The outer class declares no fields, so all data sits in the static nested Bean. Its four
 * strings, publishTime among them, are kept as text rather than parsed dates. Because Bean is
 * static, it needs no outer instance to exist or to be serialized.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class PlatformDetailsEntity implements Serializable {

    public static class Bean implements Serializable {
        private String title;
        private String type;
        private String publishTime;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getId() {
            return id;
        }
    }
}

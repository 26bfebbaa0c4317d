package com.raltevex.school.teacher.data.entity;

public class PlatformDetailsEntity {

    public static class Bean {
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

package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class StudentEntity {
    private String name;
    private String title;
    private String seatNumber;
    private String guardianContact;
    private String sex;
    private String id;
    private String registerStatus;
    private List<String> studentFacmilyList;
    private String key;
    private String imgUrl;
    private String studentCode;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getGuardianContact() {
        return guardianContact;
    }

    public String getSex() {
        return sex;
    }

    public String getId() {
        return id;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public List<String> getStudentFacmilyList() {
        return studentFacmilyList;
    }

    public void setStudentFacmilyList(List<String> studentFacmilyList) {
        this.studentFacmilyList = studentFacmilyList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public static class Family {
        private String name;
        private String contactWay;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }
    }
}

/*
 * Extends UserEntity with student fields: title, seatNumber, guardianContact, imgUrl, studentCode
 * and a list of Family contacts. Family implements Serializable itself, so its instances can be
 * serialized regardless of how UserEntity is declared.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.data.UserEntity;
import java.io.Serializable;
import java.util.List;

public class StudentEntity extends UserEntity {
    private String title;
    private String seatNumber;
    private String guardianContact;
    private List<Family> studentFacmilyList;
    private String imgUrl;
    private String studentCode;

    public String getTitle() {
        return title;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getGuardianContact() {
        return guardianContact;
    }

    public List<Family> getStudentFacmilyList() {
        return studentFacmilyList;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show up here. Passing null clears the list.
     */
    public void setStudentFacmilyList(List<Family> studentFacmilyList) {
        this.studentFacmilyList = studentFacmilyList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public static class Family implements Serializable {
        private String contactWay;
        private String name;

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

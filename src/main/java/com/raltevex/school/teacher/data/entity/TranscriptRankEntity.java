/*
 * Holds one student's ranked result for one subject of one examination: a score, a class ranking,
 * a total ranking and a missing flag, with the examination, subject, student and class attached as
 * nested objects. The outer class keeps private fields behind plain getters and setters and
 * computes nothing, while the nested types are public-field holders. Each nested type is a
 * non-static inner class, so building one directly needs an enclosing instance, as in entity.new
 * StudentBean().
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class TranscriptRankEntity {

    private String id;
    private ExaminationBean examination;
    /**
     * Uses the same CoursesBean type as the entries of ExaminationBean.courses.
     */
    private CoursesBean subject;
    private StudentBean student;
    /**
     * Uses ClassObjBean, a shorter shape than the ClassesBean entries in ExaminationBean; the two
     * types are unrelated, so one cannot be assigned where the other is expected.
     */
    private ClassObjBean classObj;
    /**
     * A primitive double, so a score that was never set reads as 0.0 and cannot be told apart from
     * a real zero; the missing flag is kept separately for that.
     */
    private double score;
    /**
     * Both rankings default to 0 until set; nothing here checks them against the score or against
     * each other.
     */
    private int classRanking;
    private int totalRanking;
    private String schoolId;
    /**
     * Defaults to false; setting it leaves score unchanged, so score still holds whatever was last
     * stored.
     */
    private boolean missing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters return the stored object itself, not a copy, so edits made through the result change
     * this entity.
     */
    public ExaminationBean getExamination() {
        return examination;
    }

    public void setExamination(ExaminationBean examination) {
        this.examination = examination;
    }

    public CoursesBean getSubject() {
        return subject;
    }

    public void setSubject(CoursesBean subject) {
        this.subject = subject;
    }

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public ClassObjBean getClassObj() {
        return classObj;
    }

    public void setClassObj(ClassObjBean classObj) {
        this.classObj = classObj;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getClassRanking() {
        return classRanking;
    }

    public void setClassRanking(int classRanking) {
        this.classRanking = classRanking;
    }

    public int getTotalRanking() {
        return totalRanking;
    }

    public void setTotalRanking(int totalRanking) {
        this.totalRanking = totalRanking;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public boolean isMissing() {
        return missing;
    }

    public void setMissing(boolean missing) {
        this.missing = missing;
    }

    /**
     * Fields are public and mutable; totalNum starts at 0, and the classes and courses lists start
     * as null rather than empty until assigned.
     */
    public class ExaminationBean {
        public String id;
        public String schoolId;
        public String name;
        public int type;
        public int totalNum;
        public String examTime;
        public String gradeId;
        public String gradeName;
        public String examTypeId;
        public String examTypeName;
        public SemesterBean semester;
        public List<ClassesBean> classes;
        public List<CoursesBean> courses;
    }

    /**
     * Referenced from ExaminationBean.semester; termType is an int that defaults to 0.
     */
    public class SemesterBean {
        public String schoolYear;
        public int termType;
    }

    /**
     * Counts and flags such as studentCount and del are strings here, unlike the int del in
     * CoursesBean.
     */
    public class ClassesBean {
        public String id;
        public String createTime;
        public String updateTime;
        public String remarks;
        public String gradeName;
        public String spaceId;
        public String del;
        public String number;
        public String studentCount;
        public String schoolId;
        public String gradeId;
        public String enrollYear;
    }

    public class CoursesBean {
        public String id;
        public String schoolId;
        public String createTime;
        public String nameId;
        public String name;
        public String alias;
        public String typeId;
        public String typeName;
        public String gradeId;
        public String gradeName;
        public String buildingTypeId;
        public String buildingTypeName;
        public int credit;
        public int totalScore;
        public int importance;
        public int del;
    }

    /**
     * Every field, dates and the sex, status and del flags included, is a string, so any parsing
     * is left to callers.
     */
    public class StudentBean {
        public String id;
        public String address;
        public String admissionDate;
        public String birthday;
        public String cardNumber;
        public String cityId;
        public String cityName;
        public String classesId;
        public String classesNumber;
        public String countyId;
        public String countyName;
        public String createTime;
        public String del;
        public String email;
        public String enrollYear;
        public String gradeId;
        public String gradeName;
        public String guardianContact;
        public String imgUrl;
        public String name;
        public String nationName;
        public String nationality;
        public String nativePlace;
        public String politicsFace;
        public String provinceId;
        public String provinceName;
        public String registerStatus;
        public String schoolId;
        public String seatNumber;
        public String sex;
        public String status;
        public String studentCode;
        public String studentNo;
        public String updateTime;
    }

    public class ClassObjBean {
        public String id;
        public String createTime;
        public String schoolId;
        public String number;
        public String gradeId;
        public String gradeName;
        public String enrollYear;
        public String studentCount;
        public String del;
    }
}

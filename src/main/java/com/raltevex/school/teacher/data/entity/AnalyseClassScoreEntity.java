/*
 * Holds one class's score analysis for one exam and course: attendance counts, the highest, lowest
 * and average marks, and the grade-wide average and rank. It also holds four ScoreRange results
 * for the excellent, good, fair and poor bands. ExamObjBean nests the exam itself, with its
 * semester, grade, classes and courses, and an ExamRateBean that gives each band as a list of
 * integers. No method computes or checks anything; values are stored and returned as given, so
 * consistency between fields depends on whoever fills them.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.data.entity.ScoreRange;

import java.util.List;

/**
 * Plain holder with no Parcelable or Serializable support, so instances are passed as object
 * references only.
 */
public class AnalyseClassScoreEntity {

    private String id;
    private ExamObjBean examObj;
    /**
     * Reuses ClassesEntity and CourseEntity for the class and course, so their fields follow those
     * types rather than anything defined here.
     */
    private ClassesEntity classObj;

    private CourseEntity courseObj;
    /**
     * actualNum and absenceNum are independent ints; nothing here ties their sum to the size of a
     * class.
     */
    private int actualNum;
    private int absenceNum;
    /**
     * The marks are doubles, so fractional scores keep their precision; with no checks, minMarks
     * may exceed maxMarks if set that way.
     */
    private double maxMarks;
    private double minMarks;
    private double avgMarks;
    /**
     * gradeAvgMarks and gradeSort place this class against the whole grade; both are stored as
     * supplied, not derived from the class marks here.
     */
    private double gradeAvgMarks;
    private int gradeSort;
    /**
     * Four band results, excellent down to poor, that pair by name with the lists in
     * ExamObjBean.ExamRateBean; nothing in this class links the two.
     */
    private ScoreRange excellentObj;
    private ScoreRange goodObj;
    private ScoreRange fairObj;
    private ScoreRange poorObj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExamObjBean getExamObj() {
        return examObj;
    }

    public void setExamObj(ExamObjBean examObj) {
        this.examObj = examObj;
    }

    public ClassesEntity getClassObj() {
        return classObj;
    }

    public void setClassObj(ClassesEntity classObj) {
        this.classObj = classObj;
    }

    public CourseEntity getCourseObj() {
        return courseObj;
    }

    public void setCourseObj(CourseEntity courseObj) {
        this.courseObj = courseObj;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public int getAbsenceNum() {
        return absenceNum;
    }

    public void setAbsenceNum(int absenceNum) {
        this.absenceNum = absenceNum;
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(double maxMarks) {
        this.maxMarks = maxMarks;
    }

    public double getMinMarks() {
        return minMarks;
    }

    public void setMinMarks(int minMarks) {
        this.minMarks = minMarks;
    }

    public double getAvgMarks() {
        return avgMarks;
    }

    public void setAvgMarks(double avgMarks) {
        this.avgMarks = avgMarks;
    }

    public double getGradeAvgMarks() {
        return gradeAvgMarks;
    }

    public void setGradeAvgMarks(double gradeAvgMarks) {
        this.gradeAvgMarks = gradeAvgMarks;
    }

    public int getGradeSort() {
        return gradeSort;
    }

    public void setGradeSort(int gradeSort) {
        this.gradeSort = gradeSort;
    }

    public ScoreRange getExcellentObj() {
        return excellentObj;
    }

    public void setExcellentObj(ScoreRange excellentObj) {
        this.excellentObj = excellentObj;
    }

    public ScoreRange getGoodObj() {
        return goodObj;
    }

    public void setGoodObj(ScoreRange goodObj) {
        this.goodObj = goodObj;
    }

    public ScoreRange getFairObj() {
        return fairObj;
    }

    public void setFairObj(ScoreRange fairObj) {
        this.fairObj = fairObj;
    }

    public ScoreRange getPoorObj() {
        return poorObj;
    }

    public void setPoorObj(ScoreRange poorObj) {
        this.poorObj = poorObj;
    }

    /**
     * Describes the exam the analysis belongs to, including which classes and courses took part
     * and how the score bands are set.
     */
    public static class ExamObjBean {

        private String id;
        private String name;
        private String schoolId;
        private String examTypeId;
        private String examTypeName;
        /**
         * Nested SemesterBean with the school year as a string and the term as an int code.
         */
        private SemesterBean semester;
        private String examTime;
        /**
         * Int code whose meaning is not defined in this class.
         */
        private int type;
        /**
         * Band settings for the exam; may be null, and callers reading band limits must handle
         * that.
         */
        private ExamRateBean examRate;
        private String gradeId;
        private String gradeName;
        private String createTime;
        /**
         * Kept as a string, not a number or boolean, so comparisons on it must be string
         * comparisons.
         */
        private String releaseState;
        /**
         * Lists of the same ClassesEntity and CourseEntity types used by the outer record.
         */
        private List<ClassesEntity> classes;
        private List<CourseEntity> courses;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getExamTypeId() {
            return examTypeId;
        }

        public void setExamTypeId(String examTypeId) {
            this.examTypeId = examTypeId;
        }

        public String getExamTypeName() {
            return examTypeName;
        }

        public void setExamTypeName(String examTypeName) {
            this.examTypeName = examTypeName;
        }

        public SemesterBean getSemester() {
            return semester;
        }

        public void setSemester(SemesterBean semester) {
            this.semester = semester;
        }

        public String getExamTime() {
            return examTime;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ExamRateBean getExamRate() {
            return examRate;
        }

        public void setExamRate(ExamRateBean examRate) {
            this.examRate = examRate;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReleaseState() {
            return releaseState;
        }

        public void setReleaseState(String releaseState) {
            this.releaseState = releaseState;
        }

        /**
         * Returns the stored list itself, so changes the caller makes are seen by this bean.
         */
        public List<ClassesEntity> getClasses() {
            return classes;
        }

        public void setClasses(List<ClassesEntity> classes) {
            this.classes = classes;
        }

        public List<CourseEntity> getCourses() {
            return courses;
        }

        public void setCourses(List<CourseEntity> courses) {
            this.courses = courses;
        }

        /**
         * Semester identity: schoolYear as free text and termType as an int code.
         */
        public static class SemesterBean {

            private String schoolYear;
            private int termType;

            public String getSchoolYear() {
                return schoolYear;
            }

            public void setSchoolYear(String schoolYear) {
                this.schoolYear = schoolYear;
            }

            public int getTermType() {
                return termType;
            }

            public void setTermType(int termType) {
                this.termType = termType;
            }
        }

        /**
         * Each band is a list of Integers; nothing here fixes how many values a list holds, their
         * order, or whether bands overlap.
         */
        public static class ExamRateBean {
            private List<Integer> poor;
            private List<Integer> fair;
            private List<Integer> good;
            private List<Integer> excellent;

            public List<Integer> getPoor() {
                return poor;
            }

            public void setPoor(List<Integer> poor) {
                this.poor = poor;
            }

            public List<Integer> getFair() {
                return fair;
            }

            public void setFair(List<Integer> fair) {
                this.fair = fair;
            }

            public List<Integer> getGood() {
                return good;
            }

            public void setGood(List<Integer> good) {
                this.good = good;
            }

            public List<Integer> getExcellent() {
                return excellent;
            }

            public void setExcellent(List<Integer> excellent) {
                this.excellent = excellent;
            }
        }
    }
}

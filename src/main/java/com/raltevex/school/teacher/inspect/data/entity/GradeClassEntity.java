package com.raltevex.school.teacher.inspect.data.entity;

import java.util.List;

/**
 * A grade with its classes, for the grade/class picker.
 */
public class GradeClassEntity {
    private String gradeName;
    /**
     * Classes of this grade; each picker entry pairs gradeName with one class number.
     */
    private List<JwClassesListBean> jwClassesList;

    public String getGradeName() {
        return gradeName;
    }

    public List<JwClassesListBean> getJwClassesList() {
        return jwClassesList;
    }

    public static class JwClassesListBean {
        private String id;
        /**
         * Class number within the grade, shown as "grade(number)班".
         */
        private String number;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }
    }
}

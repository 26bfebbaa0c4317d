package com.raltevex.school.teacher.data.entity.request;

public class ClassScoreAvgReq {
    public String classId;
    /**
     * 考试Id
     */
    public String examinationId;
    /**
     * 科目Id
     */
    public String subjectId;
    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    public Boolean showAll;
}

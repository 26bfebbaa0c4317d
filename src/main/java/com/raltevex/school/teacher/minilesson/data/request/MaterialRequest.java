package com.raltevex.school.teacher.minilesson.data.request;

/**
 * Body of findJyMaterialExtendsByCondition: the textbooks of a class, subject and grade subject.
 */
public class MaterialRequest {
    private String classesId;
    private String subject;
    private String gradeSubjectId;

    /**
     * Field names are the JSON keys sent, so renaming a field changes the request body.
     */
    public MaterialRequest(String classesId, String subject, String gradeSubjectId) {
        this.classesId = classesId;
        this.subject = subject;
        this.gradeSubjectId = gradeSubjectId;
    }
}

/*
 * Request body for changing one course resource's remark, pairing its id with text.
 */
package com.raltevex.school.teacher.minilesson.data.request;

public class EditMiniLessonRequest {
    private String id;
    private String remark;

    public EditMiniLessonRequest(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }
}

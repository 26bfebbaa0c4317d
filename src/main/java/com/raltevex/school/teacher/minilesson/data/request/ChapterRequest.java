package com.raltevex.school.teacher.minilesson.data.request;

/**
 * Body of findJySubjectMaterialExtendTreeByTextBookId: the chapter tree of one textbook.
 */
public class ChapterRequest {
    private String textBookId;
    private String missId;

    /**
     * Field names are the JSON keys sent, so renaming a field changes the request body.
     */
    public ChapterRequest(String textBookId, String missId) {
        this.textBookId = textBookId;
        this.missId = missId;
    }
}

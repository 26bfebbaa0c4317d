/*
 * Click listener that holds an adapter, a review paper entity, an id, an answer sheet, an exam
 * course and a name. When the view is tapped, it passes all of them, plus the clicked view, to the
 * static ReadExamPaperAdapter.convertClick. The fields are final, so each instance keeps the
 * references it was built with for its whole life.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.view.View;

import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;

public final class ReadExamPaperClickListener implements View.OnClickListener {
    private final ReadExamPaperAdapter adapter;
    private final ReviewPaperEntity entity;
    private final String id;
    private final AnswerSheetData data;
    private final ReviewPaperEntity.ExamCourse course;
    private final String name;

    public ReadExamPaperClickListener(ReadExamPaperAdapter adapter, ReviewPaperEntity entity, String id, AnswerSheetData data,
                               ReviewPaperEntity.ExamCourse course, String name) {
        super();
        this.adapter = adapter;
        this.entity = entity;
        this.id = id;
        this.data = data;
        this.course = course;
        this.name = name;
    }
    @Override
    public final void onClick(View view) {
        // All captured values go through unchanged, with the tapped view last, so the static
        // handler knows which row and view were clicked.
        ReadExamPaperAdapter.convertClick(adapter, entity, id, data, course, name, view);
    }
}

/*
 * Copies the launch extras of an ExamPaperDetailActivity's Intent into its annotated fields when
 * ARouter injects it; each key matches the name in that field's Autowired annotation.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;

public class ExamPaperDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ExamPaperDetailActivity substitute = (ExamPaperDetailActivity)target;
        substitute.mTitle = substitute.getIntent().getStringExtra("title");
        substitute.mSubTitle = substitute.getIntent().getStringExtra("name");
        // For the int field, the current value of mTypeId is the default, so a missing "type"
        // extra leaves it unchanged.
        substitute.mTypeId = substitute.getIntent().getIntExtra("type", substitute.mTypeId);
        substitute.mCourseId = substitute.getIntent().getStringExtra("course_id");
        substitute.mCourseAlias = substitute.getIntent().getStringExtra("name1");
        substitute.mExamId = substitute.getIntent().getStringExtra("examination_id");
        // The "object" extra must be a Serializable AnswerSheetData, or this cast throws.
        substitute.mSheetData = (AnswerSheetData) substitute.getIntent().getSerializableExtra("object");
        substitute.mStartNum = substitute.getIntent().getStringExtra("num");
    }
}

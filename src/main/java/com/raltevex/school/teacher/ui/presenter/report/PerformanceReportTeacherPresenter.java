/*
 * Fetches the teacher's class situations for one exam and groups them into class-course entries
 * for the view. Loading is shown before the request and hidden first in both callbacks.
 */
package com.raltevex.school.teacher.ui.presenter.report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.ClassCourseEntity;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.ui.contract.report.PerformanceReportContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The teacher's classes of an exam, each with the courses the teacher gives there; the answer
 * holds one list of class-course entries per class.
 */
public class PerformanceReportTeacherPresenter extends PerformanceReportContract.Presenter {
    @Override
    public void loadClassCourses(Context context, String examinationId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findTeacherClassCourseByExamId(examinationId), ext -> {
            mvpView.hideLoading();
            List<ClassCourseEntity> classes = new ArrayList<>();
            if (ext.data != null) {
                for (Map.Entry<String, List<ClassSituationEntity>> entry : ext.data.entrySet()) {
                    // Null or empty lists are skipped, so a key with no rows gives no entry
                    // instead of failing on get(0).
                    if (entry.getValue() == null || entry.getValue().isEmpty()) continue;
                    // Class id, grade name and class name come from the first row only, so the
                    // rows of one list are taken to share them.
                    ClassSituationEntity first = entry.getValue().get(0);
                    List<CourseEntity> courses = new ArrayList<>();
                    // Each row becomes one course, in row order and with repeats kept: two rows
                    // for math and English give one entry with two courses.
                    for (ClassSituationEntity situation : entry.getValue()) {
                        CourseEntity course = new CourseEntity();
                        course.setId(situation.courseId);
                        course.setAlias(situation.courseName);
                        courses.add(course);
                    }
                    classes.add(new ClassCourseEntity(first.classId, first.gradeName, first.className, courses));
                }
            }
            // Entries follow the map's iteration order, and null data still reaches the view as an
            // empty list.
            mvpView.showClassCourses(classes);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }
}

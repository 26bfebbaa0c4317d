/*
 * Builds the learning-report query from the chosen filters, sends it to one of four report
 * endpoints chosen by key, and loads the choice lists for those filters. Single-value filters take
 * only the first id, and multi-value filters become lists of {"id": id} maps. Blank ids mean "all"
 * and end up null. Filter loaders show no loading state and report errors through showError.
 */
package com.raltevex.school.teacher.ui.presenter.report;

import android.content.Context;
import android.text.TextUtils;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.request.LearningReportReq;
import com.raltevex.school.teacher.ui.contract.report.LearningReportContract;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the learning reports of a role and the choices of their filters.
 */
public class LearningReportPresenter extends LearningReportContract.Presenter {

    @Override
    public void loadReports(Context context, int pageIndex, String name, String key, List<String> timeIds, List<String> gradeIds,
                            List<String> classIds, List<String> examTypeIds, List<String> courseIds) {
        LearningReportReq req = new LearningReportReq();
        // Pages are always ten items; pageIndex is passed as given.
        req.pager = new Pager(pageIndex, 10);
        // A blank name leaves req.name unset.
        if (!TextUtils.isEmpty(name)) req.name = name;
        req.timeMark = first(timeIds);
        req.gradeId = first(gradeIds);
        req.examTypeId = first(examTypeIds);
        req.classes = idMaps(classIds);
        req.courses = idMaps(courseIds);

        Single<DataResponseExt<List<LearningReportEntity>, Object>> task;
        // Keys "0" to "3" pick findSchoolExam4School, findSchoolExam4Grader,
        // findSchoolExam4Teacher and findSchoolExam4Headmaster. Any other key, null included,
        // returns without sending anything.
        if ("0".equals(key)) {
            task = ReportBiz.getInstance().findSchoolExam4School(req);
        } else if ("1".equals(key)) {
            task = ReportBiz.getInstance().findSchoolExam4Grader(req);
        } else if ("2".equals(key)) {
            task = ReportBiz.getInstance().findSchoolExam4Teacher(req);
        } else if ("3".equals(key)) {
            task = ReportBiz.getInstance().findSchoolExam4Headmaster(req);
        } else {
            return;
        }
        // Loading is shown only once a task has been chosen, so an unknown key never leaves the
        // dialog open.
        mvpView.showLoading();
        startTask(task, ext -> {
            mvpView.hideLoading();
            mvpView.showReports(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }

    @Override
    public void loadGrades(Context context) {
        startTask(ReportBiz.getInstance().findSchoolGrade(), ext -> mvpView.showGrades(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadExamTypes(Context context) {
        startTask(ReportBiz.getInstance().findSchoolExamType(), ext -> mvpView.showExamTypes(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadClassesByGrade(Context context, String gradeId) {
        // Class choices are fetched per grade id, so they must be reloaded when the grade changes.
        startTask(ReportBiz.getInstance().findSchoolClassByGrade(gradeId), ext -> mvpView.showClasses(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadCoursesByGrade(Context context, String gradeId) {
        startTask(ReportBiz.getInstance().findSchoolSubjectByGrade(gradeId), ext -> mvpView.showCourses(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadCourses(Context context) {
        // This loader and the grade-based ones all report through showCourses, so whichever
        // finishes last fills the course choices.
        startTask(ReportBiz.getInstance().findSubject4Headmaster(), ext -> mvpView.showCourses(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadTeachingClasses(Context context) {
        // Shares showClasses with loadClassesByGrade; the later response wins.
        startTask(ReportBiz.getInstance().findClass4Grader(), ext -> mvpView.showClasses(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadTeachingCourses(Context context) {
        startTask(ReportBiz.getInstance().findSubject4Grader(), ext -> mvpView.showCourses(ext.data), e -> mvpView.showError(e));
    }

    /** The first non-blank id, or null ("全部" has a blank id). */
    private static String first(List<String> ids) {
        // Only the first id is looked at: ["", "g1"] gives null, while ["g1", "g2"] gives "g1".
        return CommonUtils.isEmpty(ids) || TextUtils.isEmpty(ids.get(0)) ? null : ids.get(0);
    }

    /** Non-blank ids as {"id": id} maps; null when none is left. */
    private static List<Map<String, String>> idMaps(List<String> ids) {
        // For example, ["", "c1", "c2"] gives [{"id":"c1"},{"id":"c2"}], and ["", ""] gives null.
        if (CommonUtils.isEmpty(ids)) return null;
        List<Map<String, String>> maps = new ArrayList<>();
        for (String id : ids) {
            if (TextUtils.isEmpty(id)) continue;
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            maps.add(map);
        }
        return maps.isEmpty() ? null : maps;
    }
}

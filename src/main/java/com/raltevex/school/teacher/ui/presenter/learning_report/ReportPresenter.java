/*
 * Builds the filtered, paged exam-report query for the learning report list and fetches the
 * options its filters use: grades, classes, exam types and subjects. getReportContract copies only
 * non-empty filters onto a LearningReportReq. It turns class entries into maps of id and
 * enrollment year and course ids into id maps, then picks one of four exam queries by role code.
 * The option lookups call the view without any loading state, and several share callbacks: class
 * lists arrive through doScuReportClass and subject lists through doSucCourse, whichever lookup
 * produced them.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import android.content.Context;
import android.text.TextUtils;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.request.LearningReportReq;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportContract;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPresenter extends ReportContract.Presenter {
    @Override
    public void getReportContract(Context context, Pager page,
                                  String name, String roleCode, String timeMark,
                                  String gradeId, List<String> classList, String examTypeId,
                                  List<String> courseList) {

        LearningReportReq learningReportReq = new LearningReportReq();
        // The pager is set without a check, even when it is null; every other field is set only
        // when non-empty.
        learningReportReq.pager = page;
        if (!TextUtils.isEmpty(name)) {
            learningReportReq.name = name;
        }
        if (!TextUtils.isEmpty(timeMark)) {
            learningReportReq.timeMark = timeMark;
        }
        if (!TextUtils.isEmpty(gradeId)) {
            learningReportReq.gradeId = gradeId;
        }
        if (!CommonUtils.isEmpty(classList)) {
            List<Map<String, String>> classes = new ArrayList<>();
            Map<String, String> map;
            for (String classId : classList) {
                // Blank entries are skipped, so they never reach the split below.
                if (TextUtils.isEmpty(classId)) {
                    continue;
                }
                map = new HashMap<>();
                // entries are "id|enrollYear"
                String[] info = classId.split("\\|");
                // For an entry such as "a|b", the split gives id "a" and enrollYear "b", and any
                // parts after a second bar are ignored. An entry with no bar, or one like "a|"
                // whose trailing empty part split drops, gives a one-element array, and reading
                // the second element throws ArrayIndexOutOfBoundsException.
                map.put("id", info[0]);
                map.put("enrollYear", info[1]);
                classes.add(map);
            }
            // The list is attached only when at least one entry survived, so a list of nothing but
            // blanks leaves classes unset.
            if (!CommonUtils.isEmpty(classes)) {
                learningReportReq.classes = classes;
            }
        }
        if (!TextUtils.isEmpty(examTypeId)) {
            learningReportReq.examTypeId = examTypeId;
        }
        if (!CommonUtils.isEmpty(courseList)) {
            List<Map<String, String>> courses = new ArrayList<>();
            Map<String, String> map;
            for (String courseId : courseList) {
                if (TextUtils.isEmpty(courseId)) {
                    continue;
                }
                map = new HashMap<>();
                map.put("id", courseId);
                courses.add(map);
            }
            // Courses follow the same rule as classes: only non-blank ids are sent, and an
            // all-blank list leaves the field unset.
            if (!CommonUtils.isEmpty(courses)) {
                learningReportReq.courses = courses;
            }
        }

        Single<DataResponseExt<List<LearningReportEntity>, Object>> task = null;

        // pick the exam query by role code
        if ("75".equals(roleCode)) {
            task = ReportBiz.getInstance().findSchoolExam4Teacher(learningReportReq);
        } else if ("74".equals(roleCode)) {
            task = ReportBiz.getInstance().findSchoolExam4Headmaster(learningReportReq);
        } else if ("73".equals(roleCode)) {
            task = ReportBiz.getInstance().findSchoolExam4Grader(learningReportReq);
        } else if ("70".equals(roleCode)) {
            task = ReportBiz.getInstance().findSchoolExam4School(learningReportReq);
        }
        // Any other role code, including null, leaves task null. The method then returns without
        // showing loading and without calling the view.
        if (task == null) {
            return;
        }

        mvpView.showLoading();
        startTask(task, ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });

    }

    @Override
    public void findSchoolGrade(Context context) {
        // Lookups like this one show no loading. Success goes straight to a typed callback, and
        // failure goes to the shared doFail.
        startTask(ReportBiz.getInstance().findSchoolGrade(), ext -> mvpView.doSucGradeData((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findSchoolClassByGrade(Context context, String gradeId) {
        startTask(ReportBiz.getInstance().findSchoolClassByGrade(gradeId), ext -> mvpView.doScuReportClass((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findSchoolExamType(Context context) {
        startTask(ReportBiz.getInstance().findSchoolExamType(), ext -> mvpView.doScuExamType((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findSubject4Headmaster(Context context) {
        // Four lookups report subjects through doSucCourse: this one, the grader one, the by-grade
        // one and the by-class one. The view cannot tell from the callback which of them answered.
        startTask(ReportBiz.getInstance().findSubject4Headmaster(), ext -> mvpView.doSucCourse((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findSubject4Grader(Context context) {
        // 年级长
        startTask(ReportBiz.getInstance().findSubject4Grader(), ext -> mvpView.doSucCourse((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findSchoolSubjectByGrade(Context context, String gradeId) {
        startTask(ReportBiz.getInstance().findSchoolSubjectByGrade(gradeId), ext -> mvpView.doSucCourse((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findClass4Grader(Context context) {
        // 年级长
        startTask(ReportBiz.getInstance().findClass4Grader(), ext -> mvpView.doScuReportClass((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findTeacherClassByTeacher() {
        // Three lookups fill doScuReportClass: this one, findSchoolClassByGrade and
        // findClass4Grader.
        startTask(ReportBiz.getInstance().findTeacherClassByTeacher(), ext -> mvpView.doScuReportClass((List)ext.data), e -> mvpView.doFail(e));
    }

    @Override
    public void findTeacherCourseByClassId(String classId) {
        startTask(ReportBiz.getInstance().findTeacherCourseByClassId(classId), ext -> mvpView.doSucCourse((List)ext.data), e -> mvpView.doFail(e));
    }
}

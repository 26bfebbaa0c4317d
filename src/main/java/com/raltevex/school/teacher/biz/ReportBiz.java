/*
 * Thin facade over the Retrofit-generated HttpApi for exam, score and knowledge-point report
 * queries. Each public method passes its arguments unchanged to the HttpApi method of the same
 * name and returns that method's Single without subscribing, mapping or handling errors. The one
 * shared instance builds its HttpApi proxy when the class is loaded, and init() swaps in a fresh
 * proxy from whatever Retrofit ApiClient holds at that moment. Every method here wraps its result
 * in DataResponseExt with Object as the second type argument.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreEntity;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreRecentFiveEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.KnowledgeAnalysisEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.KnowledgeDetailEntity;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.PaperEntity;
import com.raltevex.school.teacher.data.entity.ProblemAnalysisEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.data.entity.TopicAnalysisObj;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.data.entity.TranscriptRankEntity;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.data.entity.request.LearningReportReq;
import com.raltevex.school.teacher.data.entity.request.ReportReq;
import com.raltevex.school.teacher.data.entity.request.SchoolReportReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class ReportBiz extends BaseBiz {
    /**
     * Created eagerly during class initialisation, so the constructor's ApiClient lookup runs the
     * first time ReportBiz is touched, before any init() call.
     */
    private static final ReportBiz ourInstance = new ReportBiz();

    public static ReportBiz getInstance() {
        return ourInstance;
    }

    /**
     * Every request method reads this field when it is called, so a Single obtained before init()
     * still belongs to the old proxy and only later calls use the replacement.
     */
    private HttpApi httpApi;

    /**
     * Private so getInstance() is the only way in; the proxy must exist here because no method
     * checks httpApi for null.
     */
    private ReportBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }


    /**
     * Repeats the constructor's work, discarding the current proxy and building a new one from
     * ApiClient's Retrofit as it is now.
     */
    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<GradeData>, Object>> findSchoolGrade() {
        return httpApi.findSchoolGrade();
    }

    /**
     * The grade id is forwarded as given, with no null or empty check; the same applies to every
     * String parameter in this class.
     */
    public Single<DataResponseExt<List<ReportClassEntity>, Object>> findSchoolClassByGrade(String gradeId) {
        return httpApi.findSchoolClassByGrade(gradeId);
    }

    public Single<DataResponseExt<List<ExamTypeEntity>, Object>> findSchoolExamType() {
        return httpApi.findSchoolExamType();
    }

    public Single<DataResponseExt<List<CourseEntity>, Object>> findSubject4Headmaster() {
        return httpApi.findSubject4Headmaster();
    }

    public Single<DataResponseExt<List<CourseEntity>, Object>> findSubject4Grader() {
        return httpApi.findSubject4Grader();
    }

    public Single<DataResponseExt<List<CourseEntity>, Object>> findSchoolSubjectByGrade(String gradeId) {
        return httpApi.findSchoolSubjectByGrade(gradeId);
    }

    public Single<DataResponseExt<List<ReportClassEntity>, Object>> findClass4Grader() {
        return httpApi.findClass4Grader();
    }

    /**
     * This and the next three exam-list methods share LearningReportReq and the
     * List<LearningReportEntity> result, differing only in which HttpApi method they reach, so the
     * caller's choice of method alone selects the endpoint.
     */
    public Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Teacher(LearningReportReq req) {
        return httpApi.findSchoolExam4Teacher(req);
    }

    public Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Headmaster(LearningReportReq req) {
        return httpApi.findSchoolExam4Headmaster(req);
    }

    public Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Grader(LearningReportReq req) {
        return httpApi.findSchoolExam4Grader(req);
    }

    public Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4School(LearningReportReq req) {
        return httpApi.findSchoolExam4School(req);
    }

    public Single<DataResponseExt<List<ClassScoreAvgEntity>, Object>> findAnalyseClassScoreAvg(ClassScoreAvgReq req) {
        return httpApi.findAnalyseClassScoreAvg(req);
    }

    public Single<DataResponseExt<List<ClassScoreEntity>, Object>> findAnalyseClassScoreGradeSort(ClassScoreAvgReq req) {
        return httpApi.findAnalyseClassScoreGradeSort(req);
    }

    /**
     * Unlike findTeacherClassByTeacher, this yields a single ClassesEntity rather than a list, so
     * callers cannot treat the two results interchangeably.
     */
    public Single<DataResponseExt<ClassesEntity, Object>> findTeacherClassByHead() {
        return httpApi.findTeacherClassByHead();
    }

    public Single<DataResponseExt<List<ReportClassEntity>, Object>> findTeacherClassByTeacher() {
        return httpApi.findTeacherClassByTeacher();
    }

    public Single<DataResponseExt<List<CourseEntity>, Object>> findTeacherCourseByClassId(String classId) {
        return httpApi.findTeacherCourseByClassId(classId);
    }

    public Single<DataResponseExt<List<TotalScoreEntity>, Object>> findTotalScoreList4Student(ClassScoreAvgReq req) {
        return httpApi.findTotalScoreList4Student(req);
    }

    /**
     * Takes the same ClassScoreAvgReq as the score-average and sort queries but returns one
     * AnalyseClassScoreEntity, whereas the next method returns a list of a different entity for
     * the same request type.
     */
    public Single<DataResponseExt<AnalyseClassScoreEntity, Object>> findAnalyseClassScoreListByCondition(ClassScoreAvgReq req) {
        return httpApi.findAnalyseClassScoreListByCondition(req);
    }

    public Single<DataResponseExt<List<AnalyseClassScoreRecentFiveEntity>, Object>> findAnalyseClassScoreListByConditionRecentFive(ClassScoreAvgReq req) {
        return httpApi.findAnalyseClassScoreListByConditionRecentFive(req);
    }

    /**
     * The payload is a map from String keys to lists of ClassSituationEntity, passed through
     * exactly as HttpApi returns it.
     */
    public Single<DataResponseExt<Map<String, List<ClassSituationEntity>>, Object>> findTeacherClassCourseByExamId(String examId) {
        return httpApi.findTeacherClassCourseByExamId(examId);
    }

    /**
     * Produces the same List<TotalScoreEntity> as findTotalScoreList4Student but is driven by a
     * SchoolReportReq instead of a ClassScoreAvgReq.
     */
    public Single<DataResponseExt<List<TotalScoreEntity>, Object>> findSubjectScoreList4Student(SchoolReportReq req) {
        return httpApi.findSubjectScoreList4Student(req);
    }

    /**
     * The weak-point, problem, knowledge, topic and ranking queries that follow all take a
     * ReportReq, so one populated request object can feed several of them.
     */
    public Single<DataResponseExt<List<KnowledgeBean>, Object>> findWeakKnowledgePoint(ReportReq req) {
        return httpApi.findWeakKnowledgePoint(req);
    }

    public Single<DataResponseExt<List<ProblemAnalysisEntity>, Object>> problemAnalysis(ReportReq req) {
        return httpApi.problemAnalysis(req);
    }

    public Single<DataResponseExt<List<KnowledgeAnalysisEntity>, Object>> knowledgePointAnalysis(ReportReq req) {
        return httpApi.knowledgePointAnalysis(req);
    }

    public Single<DataResponseExt<List<KnowledgeDetailEntity>, Object>> findWeakKnowledgeDetail(ReportReq req) {
        return httpApi.findWeakKnowledgeDetail(req);
    }

    public Single<DataResponseExt<List<KnowledgeBean>, Object>> findWeakKnowledgePointByStudent(ReportReq req) {
        return httpApi.findWeakKnowledgePointByStudent(req);
    }

    public Single<DataResponseExt<List<TopicAnalysisObj>, Object>> findTopicAnalyseByCondition(ReportReq req) {
        return httpApi.findTopicAnalyseByCondition(req);
    }

    public Single<DataResponseExt<List<TranscriptRankEntity>, Object>> findFiveRankingByStudent(ReportReq req) {
        return httpApi.findFiveRankingByStudent(req);
    }

    public Single<DataResponseExt<List<PaperEntity>, Object>> findListQuestionListKong(String id) {
        return httpApi.findListQuestionListKong(id);
    }

    /**
     * Both ids are Strings, so swapping them still compiles; examId must come first to match the
     * HttpApi parameter order.
     */
    public Single<DataResponseExt<TopicObj, Object>> findOnePaper(String examId, String paperId) {
        return httpApi.findOnePaper(examId, paperId);
    }
}

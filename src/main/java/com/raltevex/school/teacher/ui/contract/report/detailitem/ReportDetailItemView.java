package com.raltevex.school.teacher.ui.contract.report.detailitem;

import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;

import java.util.List;

/**
 * The report of one exam for the class head's class: the class, the class averages of the grade
 * and the students' total scores.
 */
public interface ReportDetailItemView extends BaseView {
    /**
     * Shared by all three loads; only the Throwable tells which one failed.
     */
    void showError(Throwable e);
    /**
     * Carries the class head's class, whose id loadTotalScores takes.
     */
    void showClassInfo(ClassesEntity data);
    void showAvgScores(List<ClassScoreAvgEntity> list);
    void showTotalScores(List<TotalScoreEntity> list);
}

/*
 * Declares the MVP contract for a statistics screen. The Presenter loads statistic types, runs two
 * forms of paged detail query, and loads a summary. The view gets types, detail rows with a total
 * count, a minutes and hours pair, or an error message string rather than a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;

import java.util.List;

public interface StatisticsListContract {
    interface MvpView extends BaseView {
        /**
         * isClear takes the same flag that is passed to findOASchoolType.
         */
        void doSucType(List<StatisticsTypeEntity> data, boolean isClear);
        void doDetailSuc(StatisticsInfoEntity infoEntity, List<StatisticsDetailItemEntity> list, int totalElement);
        void doKeyInfo(double minutes, int hours);
        void doFail(String msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findOASchoolType(boolean isClear);
        /**
         * Filters with the ints category, type and sortProperty plus a sort string, while
         * findStatsDetailTwo takes st, et and an int status instead.
         */
        public abstract void findStatsDetail(String keyword, String aType, String userId, int category, int type, int sortProperty, String sort, Pager pager);
        public abstract void findStatsDetailTwo(String keyword, String st, String et, int status, String sort, Pager pager);
        /**
         * Takes the same st and et strings as findStatsDetailTwo, plus a userId and a keyword.
         */
        public abstract void findKeyInfo(String st, String et, String userId, String keyword);
    }
}

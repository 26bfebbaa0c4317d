/*
 * Lists one initiator's approval records for a single process within the current calendar month.
 * The route extras fill the @Autowired fields. initView builds a month window before the base list
 * setup runs. getData then sends that window and the page cursor to the presenter, and its
 * doDetailSuc callback feeds the returned rows into the list. Tapping a row opens the detail page
 * with type 6.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.ui.adapter.StatisticsDetailAdapter;
import com.raltevex.school.teacher.ui.contract.oa.StatisticsListContract;
import com.raltevex.school.teacher.ui.presenter.oa.StatisticsListPresenter;

import java.util.List;

/**
 * @desc : 历史审批记录页面
 */

@Route(path = "/app/ApplyHistoryActivity")
public class ApplyHistoryActivity extends BaseListActivity<StatisticsDetailItemEntity, StatisticsListContract.Presenter, StatisticsListContract.MvpView> implements StatisticsListContract.MvpView {

    @Autowired(name = "id")
    String mProcessId;
    @Autowired(name = "id1")
    String mProcessLibId;
    @Autowired(name = "id2")
    String mInitiatorId;
    @Autowired(name = "type")
    String mType;
    @Autowired(name = "name")
    String mName;
    // 开始月份
    private String mStartTime;
    // 结束月份
    private String mEndTime;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int currentYear = DateTimeUtils.getCurrentYear();
        int currentMonth = DateTimeUtils.getCurrentMonth();
        int yearTemp = currentYear;
        int monthTemp;
        // December rolls the end into January of the next year: year Y, month 12 gives Y-12-01 to
        // (Y+1)-01-01.
        if (currentMonth == 12) {
            yearTemp = currentYear + 1;
            monthTemp = 1;
        } else {
            monthTemp = currentMonth + 1;
        }

        // Months below 10 are zero-padded, so month 3 gives "-03-01". The window starts on the
        // first of this month and ends on the first of the next.
        mStartTime = currentYear + "-" + (currentMonth > 9 ? currentMonth : "0" + currentMonth) + "-01";
        mEndTime = yearTemp + "-" + (monthTemp > 9 ? monthTemp : "0" + monthTemp) + "-01";

        // The window fields are set before the base setup runs, so they are already filled when
        // getData later reads them.
        super.initView(savedInstanceState);
    }

    @Override
    public String getTitleName() {
        // Joins the injected name and type with 的, e.g. name A and type T give "A的T记录". A missing
        // extra appears as the text "null".
        return mName + "的" + mType + "记录";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data and is given the process library id from the route.
        return new StatisticsDetailAdapter(null, this, mProcessLibId);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        StatisticsDetailItemEntity itemEntity = (StatisticsDetailItemEntity) adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }
        // Rows with no entity at the tapped position are ignored. Otherwise the detail page opens
        // with type 6 and the row's id.
        ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                .withInt("type", 6)
                .withString("id", itemEntity.getId())
                .navigation();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void getData() {
        // The process id, month window and initiator id from the route scope the query, and
        // getPager supplies the paging state.
        mvpPresenter.findStatsDetailTwo(mProcessId, mStartTime, mEndTime, -1, mInitiatorId, getPager());
    }

    @Override
    protected StatisticsListContract.Presenter createPresenter() {
        return new StatisticsListPresenter();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void doDetailSuc(StatisticsInfoEntity detailTimeEntity, List<StatisticsDetailItemEntity> statsDetailEntities, int middleTeacher) {
        // Only the row list is used; the summary entity and the middleTeacher count are ignored
        // here.
        doSucNew(statsDetailEntities);
    }

    @Override
    public void doSucType(List<StatisticsTypeEntity> typeEntities, boolean isJudge) {

    }

    @Override
    public void doKeyInfo(double process, int processUnFinish) {

    }

    @Override
    public void doFail(String error) {
    }
}

/*
 * Shows one list of people from a day's attendance statistics and opens a detail page when a row
 * is tapped. The "num" and "type" extras decide which list of the TodayStatisticsEntity feeds a
 * TodayStatisticsNumberAdapter. A "num" of "1" selects a four-way mapping of types, and any other
 * value selects an eight-way one. A tapped item is cast to AttendanceClockEntity and routed to the
 * details activity, with its date as the title.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.ui.adapter.TodayStatisticsNumberAdapter;

@Route(path = "/app/TodayStatisticsPeopleNumberActivity")
public class TodayStatisticsPeopleNumberActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    /**
     * Filled from the "object" extra; initView reads it for every choice of list, so it must be
     * set before the view is built.
     */
    @Autowired(name="object")
    TodayStatisticsEntity todayStatisticsEntity;
    /**
     * Compared with "1" to choose between the two type mappings in initView.
     */
    @Autowired(name="num")
    String punchNumber;
    /**
     * Picks the list to show; what each value means depends on punchNumber.
     */
    @Autowired(name="type")
    String type;

    private BaseQuickAdapter baseQuickAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.attendance_statistics));
        // Swipe-to-refresh is turned off because the list comes entirely from the passed-in entity
        // and nothing here reloads it.
        swipeLayout.setEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // With punchNumber "1", types "1" to "3" give morning-in late, morning-in missing and
        // DaskOut early, and any other type falls to getDaskOutMissPeople. For example, type "3"
        // gives getDaskOutEarlyPeople here, but getMorningOutEarlyPeople in the other branch.
        if(punchNumber.equals("1")){
            switch (type){
                case "1":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningInLatePeople());
                    break;
                case "2":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningInMissPeople());
                    break;
                case "3":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getDaskOutEarlyPeople());
                    break;
                 default:
                     baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getDaskOutMissPeople());
                     break;
            }
        }else{
            // Any punchNumber other than "1" lists seven types. For example, type "7" gives
            // getDaskOutEarlyPeople, and an unlisted type such as "8" gives getDaskOutMissPeople.
            switch (type){
                case "1":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningInLatePeople());
                    break;
                case "2":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningInMissPeople());
                    break;
                case "3":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningOutEarlyPeople());
                    break;
                case "4":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getMorningOutMissPeople());
                    break;
                case "5":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getNoonInLatePeople());
                    break;
                case "6":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getNoonInMissPeople());
                    break;
                case "7":
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getDaskOutEarlyPeople());
                    break;
                default:
                    baseQuickAdapter = new TodayStatisticsNumberAdapter(todayStatisticsEntity.getDaskOutMissPeople());
                    break;
            }
        }

        // This runs after the switch, so the listener and the empty view apply to whichever list
        // was chosen; an empty list shows EmptyView instead of rows.
        baseQuickAdapter.setOnItemClickListener(this::itemClick);
        baseQuickAdapter.setEmptyView(new EmptyView(this));
        rvList.setAdapter(baseQuickAdapter);
    }

    /**
     * Items are cast to AttendanceClockEntity, so every list handed to the adapter must hold that
     * type.
     */
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        AttendanceClockEntity item = (AttendanceClockEntity) adapter.getItem(position);
        getARouter(item.getKqDate(),item);
    }

    /**
     * Opens the detail page with the record's kqDate as its title, the whole record under
     * "object", and "fragment_month_statistics" fixed at "1".
     */
    private void getARouter(String kqDate,AttendanceClockEntity attendanceClockEntity) {
        ARouter.getInstance().build("/app/StatisticsNumberDetailsActivity")
                .withString("fragment_month_statistics","1")
                .withString("title",kqDate)
                .withSerializable("object",attendanceClockEntity)
                .navigation();
    }

}

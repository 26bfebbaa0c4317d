/*
 * Lists the duties behind one teacher's statistics row. The DutyStatisticsObj arrives serialized
 * under "object"; its teacher name becomes the title and its checked-detail list fills a vertical
 * list. Nothing is fetched from the network.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;
import com.raltevex.school.teacher.ui.adapter.DutyStatisticsDetailsAdapter;

/**
 * The duties behind one teacher's row of the duty statistics ("object": the DutyStatisticsObj).
 */
@Route(path = "/app/DutyStatisticsDetailsActivity")
public class DutyStatisticsDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        // Reuses the all-members layout, which supplies the title view and rv_list this screen
        // needs.
        return R.layout.activity_more_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // DutyStatisticsActivity always sets "object" when it navigates here; the extra is read
        // once and used as the only data source.
        DutyStatisticsObj obj = (DutyStatisticsObj) getIntent().getSerializableExtra("object");
        ((TextView) findViewById(R.id.tv_title_back)).setText(obj.getTeacherName());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new DutyStatisticsDetailsAdapter(obj.getCheckedDetailList()));
    }
}

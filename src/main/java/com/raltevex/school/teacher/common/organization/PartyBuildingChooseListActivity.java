/*
 * Read-only screen that lists party-building organization entities chosen elsewhere. Callers build
 * the intent through newIntent, which stores the list under "list". initView reads the list back
 * under the same key, hands it to a vertical list adapter and sets the title 已选对象.
 */
package com.raltevex.school.teacher.common.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.organization.adapter.PartyBuildingChooseListAdapter;

import java.util.ArrayList;

public class PartyBuildingChooseListActivity extends BaseActivity {

    TextView tvTitleName;
    RecyclerView rvList;

    /**
     * Use this instead of a bare intent so that the extra key matches what initView reads.
     */
    public static Intent newIntent(Context context, ArrayList<PartyBuildingOrganizationEntity> list) {
        Intent intent = new Intent(context, PartyBuildingChooseListActivity.class);
        intent.putExtra("list", list);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title text goes into the view with id tv_title_back.
        tvTitleName = (TextView) findViewById(R.id.tv_title_back);
        rvList = (RecyclerView) findViewById(R.id.rv_list);

        tvTitleName.setText("已选对象");
        // Null when the extra is missing; the reference is passed to the adapter unchanged.
        ArrayList<PartyBuildingOrganizationEntity> list = getIntent().getParcelableArrayListExtra("list");
        PartyBuildingChooseListAdapter adapter = new PartyBuildingChooseListAdapter(list);
        rvList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
    }
}

/*
 * Shows a list of members handed over by the caller in a five-column grid, titled by the "title"
 * extra. Nothing is loaded from the network.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.ui.adapter.CheckInMemberAdapter;

import java.util.List;

/**
 * 全部成员: the members handed over in "list" (e.g. everyone on a duty), under the given "title".
 */
@Route(path = "/app/MoreMemberActivity")
public class MoreMemberActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_more_member;
    }

    /**
     * The cast is unchecked because a Serializable extra carries no element type; the sender must
     * put a List of MemberEntity under "list".
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText(getIntent().getStringExtra("title"));
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(this, 5));
        rvList.setAdapter(new CheckInMemberAdapter((List<MemberEntity>) getIntent().getSerializableExtra("list")));
    }
}

/*
 * Lists the role codes passed in by Intent and opens the situation analysis screen for the one
 * tapped. The injected list feeds the adapter directly in initList. Each tap reads the code at
 * that position and, for the four handled codes, navigates with that code as "key".
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.ui.adapter.SituationSelectionAdapter;

import java.util.ArrayList;

@Route(path = "/app/SituationSelectionActivity")
public class SituationSelectionActivity extends BaseActivity {

    /**
     * Role codes to list, taken from the "object" extra.
     */
    @Autowired(name = "object")
    ArrayList<String> teacherRoleList;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.situation_analysis);

        initList();
    }

    private void initList() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        SituationSelectionAdapter adapter = new SituationSelectionAdapter(teacherRoleList);
        rvList.setAdapter(adapter);

        // Uses the outer adapter, the same object as adapter1, to read the tapped code.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String roleCode = adapter.getData().get(position);

            // Only "70", "73", "75" and "74" navigate, each passing itself as "key"; any other
            // code does nothing on tap.
            switch (roleCode) {
                case "70":
                    ARouter.getInstance()
                            .build("/app/SituationAnalysisActivity")
                            .withString("key", "70")
                            .navigation();
                    break;
                case "73":
                    ARouter.getInstance()
                            .build("/app/SituationAnalysisActivity")
                            .withString("key", "73")
                            .navigation();
                    break;
                case "75":
                    ARouter.getInstance()
                            .build("/app/SituationAnalysisActivity")
                            .withString("key", "75")
                            .navigation();
                    break;
                case "74":
                    ARouter.getInstance()
                            .build("/app/SituationAnalysisActivity")
                            .withString("key", "74")
                            .navigation();
                    break;
            }
        });
        // Empty-state view for when the list has no entries.
        adapter.setEmptyView(new EmptyView(this));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_role_selection;
    }
}

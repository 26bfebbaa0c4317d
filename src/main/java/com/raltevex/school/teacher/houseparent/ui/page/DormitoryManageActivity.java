/*
 * Shows a fixed three-entry menu in a vertical list and routes each tap to another houseparent
 * page through ARouter, forwarding the class id it received as "classes_id". initView sets the
 * title, fills the list and adapter, then installs the click listener. The listener reads classId
 * at tap time, so injection must have filled it before any tap.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryManageAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/houseparent/DormitoryManageActivity")
public class DormitoryManageActivity extends BaseActivity {


    /**
     * Set by the ARouter injector from the "classes_id" extra, and null if the caller omitted it.
     */
    @Autowired(name = "classes_id")
    String classId;

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;

    @BindView(R.id.rv_list)
    RecyclerView rvList;



    @Override
    protected int getLayoutResID() {
        return R.layout.view_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitleBack.setText("宿舍管理");
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Entry order matters because the click listener maps positions 0, 1 and 2 to these
        // entries by index, so reordering here changes where each tap goes.
        List<String> stringList = new ArrayList<>();
        stringList.add("宿舍申请");
        stringList.add("住宿人员");
        stringList.add("住宿安排");
        DormitoryManageAdapter dormitoryManageAdapter =
                new DormitoryManageAdapter(stringList);
        rvList.setAdapter(dormitoryManageAdapter);

        dormitoryManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 and 1 both open DormitoryApplyActivity and differ in the "type" int (0
            // or 1), and only position 0 also passes the class id. Every other position, which is
            // 2 in this three-entry list, opens DormitoryArrangeActivity with the class id.
            if(position==0){
                ARouter.getInstance().build("/houseparent/DormitoryApplyActivity")
                        .withString("classes_id", classId).withInt("type", 0).navigation();
            }else if(position==1){
                ARouter.getInstance().build("/houseparent/DormitoryApplyActivity")
                        .withInt("type", 1).navigation();
            }else{
                ARouter.getInstance().build("/houseparent/DormitoryArrangeActivity")
                        .withString("classes_id", classId).navigation();
            }


        });

    }

}

/*
 * Lets the user pick a role and opens the LearningReportActivity route for it. initView reads the
 * current TeacherEntity from UserManager, keeps only permissions whose identify is one of four
 * role strings, and shows them in a two-column grid. Tapping a row sends that role's key string.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.PermEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.ui.adapter.PermAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/RoleSelectionActivity")
public class RoleSelectionActivity extends BaseActivity {

    @Autowired(name = "content")
    String roleContent;

    private PermAdapter permAdapter;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_role_selection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.role_selection);
        loadPermissions();
    }

    private void loadPermissions(){
        TeacherEntity user = UserManager.getInstance().getTeacherEntity(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        rvList.setLayoutManager(layoutManager);
        // The adapter gets the filtered copy, never the teacher's own list.
        permAdapter = new PermAdapter(filterPerms(user.getPermList()));
        rvList.setAdapter(permAdapter);
        // A static handler suffices since it reads only the tapped row and uses the ARouter
        // singleton.
        permAdapter.setOnItemClickListener(RoleSelectionActivity::onPermItemClick);
    }

    //按所选角色打开学情报告
    private static void onPermItemClick(BaseQuickAdapter adapter, View view, int position){
        String identify = ((PermEntity) adapter.getData().get(position)).getIdentify();
        // Every row passed filterPerms, so identify is one of these four strings and never null,
        // which a String switch would reject. Keys: schoolmaster 0, grademaster 1, classTeacher 2,
        // headmaster 3.
        switch (identify) {
            case "schoolmaster":
                ARouter.getInstance().build("/app/LearningReportActivity").withString("key", "0").navigation();
                break;
            case "grademaster":
                ARouter.getInstance().build("/app/LearningReportActivity").withString("key", "1").navigation();
                break;
            case "headmaster":
                ARouter.getInstance().build("/app/LearningReportActivity").withString("key", "3").navigation();
                break;
            case "classTeacher":
                ARouter.getInstance().build("/app/LearningReportActivity").withString("key", "2").navigation();
                break;
            // Not reached for filtered rows; nothing is opened.
            default:
                break;
        }
    }

    /**
     * Bound to the back button through the generated binding; closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void back(View view){
        this.finish();
    }

    /**
     * Returns a new list in source order, empty when permSource is empty; duplicates are kept.
     */
    private List<PermEntity> filterPerms(List<PermEntity> permSource){
        List<PermEntity> permList = new ArrayList<>();
        if(CollectionUtils.isEmpty(permSource))
            return permList;

        for(PermEntity perm : permSource){
            // equals is called on the constant so an entry with a null identify is skipped.
            if("schoolmaster".equals(perm.getIdentify())
                    || "grademaster".equals(perm.getIdentify())
                    || "headmaster".equals(perm.getIdentify())
                    || "classTeacher".equals(perm.getIdentify())
                    )
                permList.add(perm);
        }

        return permList;
    }
}

/*
 * Lets a teacher choose which role to view attendance under. Intent extras are injected into `Id`,
 * `json`, `classId` and `gradeId`. `initView` sets the title from `Id` and makes the school, grade
 * and class rows visible for the role codes found in `json`. Tapping a row stores its role code in
 * `duty` and opens one of two routes, passing on `duty` with the class and grade ids.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

import java.util.List;

/**
 * @Describe 选择角色页面
 */
@Route(path = "/attendance/SelectRoleActivity")
public class SelectRoleActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.ll_att_school)
    LinearLayout layoutSchool;
    @BindView(R.id.ll_att_grade)
    LinearLayout layoutGrade;
    @BindView(R.id.ll_att_class)
    LinearLayout layoutClass;

    /**
     * 校长 级别
     */
    public static final String TYPE_SCHOOL = "70";
    /**
     * 年级长
     */
    public static final String TYPE_GRADE = "73";
    /**
     * 班主任
     */
    public static final String TYPE_CLASS = "74";
    /**
     * 任课老师
     */
    public static final String TYPE_TEACHER = "75";

    @Autowired(name = "id")//true ：到校情况页面 false : 出入校记录页面
    boolean Id;
    @Autowired(name = "id1")//role json
    String json;
    @Autowired(name = "classes_id")
    String classId;
    @Autowired(name = "grade_id")
    String gradeId;

    /**
     * Role code of the row last tapped. It stays empty until a click and is sent on as "id1".
     */
    private String duty="";

    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_select_role;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // `true` titles the page for arrival status, `false` for entry and exit records.
        if (Id)
            tvTitleName.setText("到校情况");
        else
            tvTitleName.setText("出入校记录");

        // With a null or empty role list, no row visibility is changed here.
        if(TextUtils.isEmpty(json)) return;
        Gson gson=new Gson();
        // For example, `["70","74"]` makes the school and class rows visible. "75"
        // (`TYPE_TEACHER`) matches no row and shows nothing.
        List<String> roleArray=gson.fromJson(json,new TypeToken<List<String>>(){}.getType());
        for (int i = 0; i < roleArray.size(); i++) {
            if (roleArray.get(i).equals(TYPE_SCHOOL))
                layoutSchool.setVisibility(View.VISIBLE);
            if (roleArray.get(i).equals(TYPE_GRADE))
                layoutGrade.setVisibility(View.VISIBLE);
            if (roleArray.get(i).equals(TYPE_CLASS))
                layoutClass.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_att_school, R.id.ll_att_grade, R.id.ll_att_class})
    public void onViewClicked(View view) {
        // Each row maps to one role code. Clicks on any other id leave `duty` alone and do not
        // navigate.
        int clickId=view.getId();
        if (clickId==R.id.ll_att_school){//校长
            duty=TYPE_SCHOOL;
            ARouter();
        }else if (clickId==R.id.ll_att_grade) {//年级组长
            duty=TYPE_GRADE;
            ARouter();
        }else if (clickId==R.id.ll_att_class) {//班主任
            duty=TYPE_CLASS;
            ARouter();
        }
    }

    /**
     * `Id` picks the destination: arrival status when true, entry and exit records otherwise. The
     * extras "id1", "classes_id" and "grade_id" carry `duty`, `classId` and `gradeId`.
     */
    private void ARouter(){
        String routerUrl="";
        if (Id)
            routerUrl="/attendance/ToSchoolSituationActivity";
        else
            routerUrl="/attendance/OutEnterSchoolRecordActivity";
        ARouter.getInstance().build(routerUrl)
                .withString("id1",duty)
                .withString("classes_id",classId)
                .withString("grade_id",gradeId)
                .navigation();
    }
}

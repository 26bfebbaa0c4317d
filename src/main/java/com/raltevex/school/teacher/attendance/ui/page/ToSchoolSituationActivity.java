/*
 * Paged list of students' arrival status, scoped by the role code in id_2: whole school, one
 * grade, or one class. getData sends the status, class id, grade id, page and role to the
 * presenter. The filter card first loads the department tree, then doApartmentSuc shows
 * ToSchoolFiltrateDialogFragment, whose confirmed choice replaces the filter fields and refreshes
 * the list. Only in the class role is the filter hidden and a row child click opens a popup to
 * change one student's status, after which the list reloads.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.ToSchoolEntity;
import com.raltevex.school.teacher.attendance.ui.adapter.ToSchoolSituationAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.ToSchoolSituationContract;
import com.raltevex.school.teacher.attendance.ui.presenter.ToSchoolSituationPresenter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.util.PopUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 到校情况
 */
@Route(path = "/attendance/ToSchoolSituationActivity")
public class ToSchoolSituationActivity extends BaseListActivity<ToSchoolEntity, ToSchoolSituationContract.Presenter,
        ToSchoolSituationContract.MvpView> implements ToSchoolSituationContract.MvpView {
    /**
     * Filled from the launch intent extras by the ARouter injector; initView blanks whichever ids
     * don't apply to the role.
     */
    @Autowired(name = "id1")
    String id_2;//职务类型(70/73/74)
    @Autowired(name = "classes_id")
    String classId;//班级ID
    @Autowired(name = "grade_id")
    String gradeId;//年级ID
    /**
     * Empty until a filter is confirmed, then the dialog's int status as text, e.g. 3 becomes "3".
     */
    private String nowStatus = "";//当前状态
    private ToSchoolFiltrateDialogFragment fragment;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.cv_filtrate)
    CardView cvFiltrate;


    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_to_school;
    }

    @Override
    public String getTitleName() {
        return "学生到校情况";
    }
    /**
     * Role codes compared with id_2 and with each post's ddId.
     */
    public static final String TYPE_SCHOOL = "70";
    public static final String TYPE_GRADE = "73";
    public static final String TYPE_CLASS = "74";
    @Override
    protected void initView(Bundle savedInstanceState) {
        // School clears both ids, grade keeps only gradeId, and any other code keeps only classId.
        switch (id_2) {
            case TYPE_SCHOOL:
                //学校
                classId = "";
                gradeId = "";
                break;
            case TYPE_GRADE://年级
                classId = "";
                break;
            default:
                gradeId = "";
                break;
        }
        super.initView(savedInstanceState);
        showLoading();
        // Hiding the card in the class role means screen() and the filter dialog are not reachable
        // there.
        cvFiltrate.setVisibility(id_2.equals(TYPE_CLASS) ? View.GONE : View.VISIBLE);//班级类型时隐藏筛选
        // The title comes from the post matching the role. School keeps the fixed title and stops.
        // Otherwise, grade name "G" with class "C" gives "G(C)班到校情况", or "G到校情况" when the class
        // name is empty; with several matching posts the last one sets the text.
        List<PostEntity> postList = UserManager.getInstance().getTeacherEntity(this).getPostList();
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i).getDdId().equals(id_2)) {
                if (id_2.equals(TYPE_SCHOOL)) {
                    tvTitleName.setText("学生到校情况");
                    return;
                } else {
                    if (TextUtils.isEmpty(postList.get(i).getClassName())) {
                        tvTitleName.setText(postList.get(i).getGradeName() + "到校情况");
                    } else {
                        tvTitleName.setText(postList.get(i).getGradeName() + "(" +
                                postList.get(i).getClassName() + ")班到校情况");
                    }
                }
            }
        }
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // The flag tells the adapter whether this is the class role.
        return new ToSchoolSituationAdapter(null, id_2.equals(TYPE_CLASS));
    }


    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.layout.view_empty_online_school);
    }


    @Override
    public void getData() {
        // Empty ids and an empty status are passed as they are, so the presenter receives "" for
        // anything unfiltered.
        mvpPresenter.findStudentsByCondition(nowStatus, classId, gradeId, getToSchoolPager(), id_2);
    }


    @Override
    protected ToSchoolSituationContract.Presenter createPresenter() {
        return new ToSchoolSituationPresenter();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }


    @Override
    public void doApartmentSuc(List<ApartmentEntity> list) {
        // One dialog instance is kept and given fresh arguments on each call, so it opens with the
        // latest tree and role.
        if (fragment == null) {
            fragment = new ToSchoolFiltrateDialogFragment();
        }
        Bundle bundle = new Bundle();
        // The cast requires the presenter's list to be Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("id1", id_2);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "list");
        // The lambda parameters shadow the fields, hence the this. prefixes; the new filter values
        // take effect through refresh().
        fragment.setOnSuccessClickListener((nowStatus, gradeId, classesId) -> {
            this.nowStatus = nowStatus + "";
            this.gradeId = gradeId;
            this.classId = classesId;
            refresh();
        });
    }


    @Override
    public void doSuc(List<ToSchoolEntity> resultList) {
        hideLoading();
        doSucNew(resultList);
    }

    private CustomPopWindow customPopWindow;

    //显示PopupWindow
    private void showPopupWindow(View view, String id, String nowStatus) {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_status, null);
        TextView tv_from_school = contentView.findViewById(R.id.tv_from_school);
        TextView tv_from_notschool = contentView.findViewById(R.id.tv_from_notschool);
        TextView tv_leave_school = contentView.findViewById(R.id.tv_leave_school);
        TextView tv_leave_not_school = contentView.findViewById(R.id.tv_leave_not_school);
        switch (nowStatus) {
            case "0":
                tv_from_school.setBackgroundColor(getResources().getColor(R.color.cyan));
                break;
            case "1":
                tv_leave_school.setBackgroundColor(getResources().getColor(R.color.cyan));
                break;
            case "3":
                tv_from_notschool.setBackgroundColor(getResources().getColor(R.color.cyan));
                break;
            default:
                tv_leave_not_school.setBackgroundColor(getResources().getColor(R.color.cyan));
                break;
        }
        tv_from_school.setOnClickListener(view1 -> {//在校
            if (nowStatus.equals("0")) {
                customPopWindow.dissmiss();
            } else {
                mvpPresenter.updateStudentNowStatus(id, "0");
                customPopWindow.dissmiss();
            }
        });
        tv_from_notschool.setOnClickListener(view1 -> {//离校
            if (nowStatus.equals("3")) {
                customPopWindow.dissmiss();
            } else {
                mvpPresenter.updateStudentNowStatus(id, "3");
                customPopWindow.dissmiss();
            }
        });
        tv_leave_school.setOnClickListener(view1 -> {//请假(在校)
            if (nowStatus.equals("1")) {
                customPopWindow.dissmiss();
            } else {
                mvpPresenter.updateStudentNowStatus(id, "1");
                customPopWindow.dissmiss();
            }
        });
        tv_leave_not_school.setOnClickListener(view1 -> {//请假(离校)
            if (nowStatus.equals("2")) {
                customPopWindow.dissmiss();
            } else {
                mvpPresenter.updateStudentNowStatus(id, "2");
                customPopWindow.dissmiss();
            }
        });
        // Assigned after the listeners are set, which works because they read the field only when
        // clicked.
        customPopWindow = PopUtils.buildPopWindow(this, view, contentView);
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only class-role rows open the status popup; the id and current status come from the
        // clicked entity.
        if (id_2.equals(TYPE_CLASS)) {
            ToSchoolEntity entity = (ToSchoolEntity) adapter.getData().get(position);
            showPopupWindow(view, entity.getId(), entity.getNowStatus());
        }
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void doUpdateStudentNowStatusSuc(ToSchoolEntity entity) {
        // Reloads the list so the changed status shows.
        refresh();
    }

    @OnClick(R.id.cv_filtrate)
    public void screen() {//筛选
        // Loads the department tree; its result arrives in doApartmentSuc, which opens the filter
        // dialog.
        mvpPresenter.findDepartmentForTree();
    }
}

/*
 * Shows one person's profile header and a list of their stay records. initView fills the header
 * from the entity passed in as "object" and chooses a student or teacher layout by the type code.
 * It then asks the presenter for records by personId, and the presenter answers through doSuc,
 * which builds the list, or through doFail. Injection of type and the entity must come before
 * initView.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.StayMessageAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryPersonnelRecordContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryPersonnelRecordPresenter;

import java.util.List;

@Route(path ="/houseparent/DormitoryPersonnelRecordActivity")
public class DormitoryPersonnelRecordActivity extends MvpActivity<DormitoryPersonnelRecordContract.Presenter, DormitoryPersonnelRecordContract.MyView> implements DormitoryPersonnelRecordContract.MyView {

    /**
     * Created anew on every doSuc, replacing any earlier adapter.
     */
    private StayMessageAdapter stayMessageAdapter;

    /**
     * Holds the caller's type code: 2 picks the alternate title, and 22 or 24 picks the teacher
     * layout.
     */
    @Autowired(name = "type")
    int type;

    @Autowired(name = "object")
    DormitoryPersonnelEntity dormitoryPersonnelEntity;

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;

    @BindView(R.id.tv_teacher_phone)
    TextView tvTeacherPhone;

    @BindView(R.id.tv_linkman)
    TextView tvLinkman;

    @BindView(R.id.tv_class_teacher)
    TextView tvClassTeacher;

    @BindView(R.id.tv_class_teacher_phone)
    TextView tvClassTeacherPhone;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_personnel_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only type 2 selects not_dormitory_record, and every other value, including 22 to 25,
        // gets dormitory_record.
        tvTitleBack.setText(getString(type == 2 ? R.string.not_dormitory_record : R.string.dormitory_record));
        tvName.setText(dormitoryPersonnelEntity.personName);
        int sex;
        // types 24 and 22 show the teacher layout, all others the student layout
        if (type != 24 && type != 22) {
            // ImageHelper turns sex into a default-head value, which is passed to load together
            // with the full image URL built by CommonUtils.getFullPic.
            sex = ImageHelper.sexStudentDefaultHead(dormitoryPersonnelEntity.sex);
            ImageHelper.load(ivAvatar, CommonUtils.getFullPic(dormitoryPersonnelEntity.imgUrl), sex);
            // The school roll number goes through a format string, guardianContact fills the phone
            // row, and the teacher fields fill the two teacher rows.
            tvCode.setText(getString(R.string.f_school_roll, dormitoryPersonnelEntity.studentNo));
            tvName.setText(dormitoryPersonnelEntity.personName);
            tvPhone.setText(dormitoryPersonnelEntity.guardianContact);
            tvTeacherName.setText(dormitoryPersonnelEntity.teacherName);
            tvTeacherPhone.setText(dormitoryPersonnelEntity.teacherTel);
        } else {
            // The teacher layout hides the class, class-teacher, teacher-name and both
            // teacher-phone rows, then reuses tvCode and tvPhone for workNumber and tel.
            gone(tvClass, tvClassTeacher, tvTeacherName, tvClassTeacherPhone, tvTeacherPhone);
            tvLinkman.setText("联系方式");
            tvCode.setText(getString(R.string.f_teacher_code, dormitoryPersonnelEntity.workNumber));
            tvPhone.setText(dormitoryPersonnelEntity.tel);
            sex = ImageHelper.sexTeacherDefaultHead(dormitoryPersonnelEntity.sex);
            // The teacher branch uses a teacher default head but loads the image the same way as
            // the student branch.
            ImageHelper.load(ivAvatar, CommonUtils.getFullPic(dormitoryPersonnelEntity.imgUrl), sex);
        }
        // The record request runs for both layouts, keyed by personId, and its results come back
        // through doSuc.
        mvpPresenter.getDormitoryRecord(dormitoryPersonnelEntity.personId);
    }

    @Override
    protected DormitoryPersonnelRecordContract.Presenter createPresenter() {
        return new DormitoryPersonnelRecordPresenter();
    }

    @Override
    public void doSuc(List<DormitoryPersonnelEntity> data) {
        // The layout manager is also reset on every doSuc, so a repeated callback rebuilds both
        // the manager and the adapter.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        stayMessageAdapter = new StayMessageAdapter(data);
        rvList.setAdapter(stayMessageAdapter);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


}

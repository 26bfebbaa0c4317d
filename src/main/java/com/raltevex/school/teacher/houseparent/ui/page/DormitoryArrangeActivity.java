/*
 * Shows a paged list of dormitory arrangement records for one class, loaded through the shared
 * DormitoryApprovalPresenter. getData passes the current pager, the class id and an optional name
 * filter taken from the search screen's result, and a new result refreshes the list. Without a
 * class id, the search icon and personnel label are hidden, a no-access empty view is installed,
 * and loaded data is dropped in doSuc. Tapping a record opens the personnel record screen, and the
 * personnel label opens the personnel screen for the class.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.R2;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryMsgAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApprovalContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApprovalPresenter;

import java.util.List;

@Route(path = "/houseparent/DormitoryArrangeActivity")
public class DormitoryArrangeActivity extends BaseListActivity<DormitoryPersonnelEntity,
        DormitoryApprovalContract.Presenter, DormitoryApprovalContract.MyView> implements DormitoryApprovalContract.MyView {
    @Autowired(name = "classes_id")
    String classId;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_personnel)
    TextView tvPersonnel;

    private DormitoryMsgAdapter dormitoryMsgAdapter;
    private String name;

    @Override
    public String getTitleName() {
        return getString(R.string.dormitory_arrange);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_arrange;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search icon is shown only when a class id was supplied.
        ivRight.setVisibility(TextUtils.isEmpty(classId) ? View.GONE : View.VISIBLE);
        tvPersonnel.setOnClickListener(this::onClick);
        ivRight.setImageResource(R.mipmap.icon_blue_search);
        // Opens the search screen under request 10013. onActivityResult does not check the request
        // code, so any OK result with a "name" extra sets the filter.
        ivRight.setOnClickListener(v -> startActivityForResult(SearchActivity.getNewIntent(this, "dormitory_personnel_student"), 10013));
        // dormitoryMsgAdapter is only assigned in getAdapter, so setting its empty view below
        // needs getAdapter to have run by this point.
        super.initView(savedInstanceState);
        tvPersonnel.setVisibility(TextUtils.isEmpty(classId) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(classId)) {
            dormitoryMsgAdapter.setEmptyView(new EmptyView(this, R.mipmap.empty_functionnotopen, "暂无权限访问哦～"));
        }
    }

    /**
     * Opens the personnel screen in type 3 for this class.
     */
    private void onClick(View v) {
        ARouter.getInstance().build("/houseparent/DormitoryPersonnelActivity")
                .withInt("type", 3)
                .withString("classes_id", classId)
                .navigation();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data, and pages are supplied later through doSucNew.
        dormitoryMsgAdapter = new DormitoryMsgAdapter(null, 0);
        return dormitoryMsgAdapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record is passed whole as the "object" parcelable.
        DormitoryPersonnelEntity entity = (DormitoryPersonnelEntity) adapter.getItem(position);
        ARouter.getInstance().build("/houseparent/DormitoryPersonnelRecordActivity")
                .withInt("type", 25)
                .withParcelable("object", entity)
                .navigation();
    }

    @Override
    public void getData() {
        // name is null until a search result sets it.
        mvpPresenter.getDormitoryArrangeData(getPager(), classId, name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // name becomes null if the result has no "name" extra, and refresh reloads the list
            // with the new filter.
            name = data.getStringExtra("name");
            refresh();
        }
    }

    @Override
    protected DormitoryApprovalContract.Presenter createPresenter() {
        return new DormitoryApprovalPresenter();
    }

    @Override
    public void doSuc(List<DormitoryPersonnelEntity> vo) {
        // Results are ignored without a class id, so the no-access empty view stays in place.
        if (TextUtils.isEmpty(classId)) return;
        doSucNew(vo);
    }

    @Override
    public void doDetails(DormitoryPersonnelEntity vo, List<DormitoryStudentEntity> studentList, List<DormitoryPersonnelEntity> housepairentAndCheckList) {

    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void doFinish(String message) {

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

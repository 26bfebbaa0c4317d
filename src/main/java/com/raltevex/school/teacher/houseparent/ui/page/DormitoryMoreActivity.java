/*
 * Lists the dormitory students passed in by the caller and, for one type value, lets the user
 * remove entries and hand the shortened list back as the activity result. The list arrives in the
 * "list" extra, and getData gives it to the presenter, whose doStudentList callback feeds the rows
 * to doSuc. Each removal sets isDelete, and both exit paths call setStudentList before the
 * activity finishes so that the result is in place before it closes.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryMoreAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApplyContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApplyPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/houseparent/DormitoryMoreActivity")
public class DormitoryMoreActivity extends BaseListActivity<DormitoryStudentEntity, DormitoryApplyContract.Presenter, DormitoryApplyContract.MyView> implements DormitoryApplyContract.MyView {

    @Autowired(name = "type")
    int type;

    @Autowired(name = "list")
    ArrayList<DormitoryStudentEntity> studentList;
    /**
     * Becomes true on the first removal, and setStudentList sets a result only when it is true, so
     * leaving without a removal returns no result.
     */
    private boolean isDelete;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts empty, and its rows arrive later through doSuc. type is read here, so
        // injection must already have run when the base class asks for the adapter.
        return new DormitoryMoreAdapter(null,type);
    }


    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // only type 34 allows removing students from the list
        if(type== 34){
            isDelete=true;
            // Removes the entry from the injected studentList rather than through the adapter and
            // uses position as an index into that list, so adapter rows and studentList must line
            // up one-to-one.
            studentList.remove(position);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getData() {
        mvpPresenter.getMoreStudentList(studentList);

    }

    @Override
    public String getTitleName() {
        return "住宿学生信息";
    }





    @Override
    protected DormitoryApplyContract.Presenter createPresenter() {
        return new DormitoryApplyPresenter();
    }

    @Override
    public void doStudentList(List<DormitoryStudentEntity> data) {
        doSuc(data, 1);
    }

    @Override
    public void doApplyList(List<DormitoryPersonnelEntity> data) {

    }

    @Override
    public void doSuc(String msg) {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {

        // Must run before super.onBackPressed(), which finishes the activity, because setResult
        // has to be called before finishing to reach the caller.
        setStudentList();
        super.onBackPressed();

    }

    @Override
    public void clickTitleBack(View view) {
        setStudentList();
        finish();
    }

    public void setStudentList() {
        // Returns the current studentList under the same "list" key that the injector reads, so
        // the caller can read it back with that key.
        if(isDelete) {
            Intent intent = new Intent();
            intent.putExtra("list", studentList);
            setResult(Activity.RESULT_OK, intent);
        }
    }
}

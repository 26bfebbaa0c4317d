/*
 * Shows a paged list of the signed-in teacher's students and returns the chosen student to the
 * caller. `getData` scans the teacher's posts for a class id and asks the presenter for that
 * class's students. Results go through `doSucNew`. A tap puts the student into the launching
 * intent as "student" and finishes with `RESULT_OK`.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;
import com.raltevex.school.teacher.attendance.ui.adapter.SelectStudentAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.SelectStudentContract;
import com.raltevex.school.teacher.attendance.ui.presenter.SelectStudentPresenter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选择学生列表
 */
public class SelectStudentActivity extends BaseListActivity<StudentEntity, SelectStudentContract.Presenter, SelectStudentContract.MvpView> implements SelectStudentContract.MvpView {

    @Override
    public BaseQuickAdapter getAdapter() {
        return new SelectStudentAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The launching intent is reused as the result, so the caller gets its own extras back
        // along with "student".
        StudentEntity studentEntity = (StudentEntity) adapter.getItem(position);
        Intent intent = getIntent();
        intent.putExtra("student", studentEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getData() {
        // Only posts with code "74" supply a class id, and a later one overrides an earlier one.
        // With no such post, or a null post list, the request is sent with an empty class id.
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        String classesId = "";
        List<String> companyPostListId = new ArrayList<>();
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postList = teacherEntity.getPostList();
            for (int i = 0; i < postList.size(); i++) {
                String ddId = postList.get(i).getDdId();
                if ("74" .equals(ddId) || "73" .equals(ddId) || "70" .equals(ddId)) {
                    companyPostListId.add(ddId);
                    if ("73" .equals(ddId)) {
                        String gradeId = postList.get(i).getGradeId();
                    }
                    if ("74" .equals(ddId))
                        classesId = postList.get(i).getClassId();
                }
            }
            Gson gson = new Gson();
            String str = gson.toJson(companyPostListId);
        }
        // The pager chooses the page. The class id found above narrows the list.
        mvpPresenter.findStudentList(getPager(), classesId);
    }


    @Override
    public void doSuc(List<StudentEntity> mList) {
        doSucNew(mList);
    }

    @Override
    public void doFail(Throwable e) {
        // The exception message is shown as a toast. Nothing is retried.
        ToastHelper.show(this, e.getMessage());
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
    protected SelectStudentContract.Presenter createPresenter() {
        return new SelectStudentPresenter();
    }

    @Override
    public String getTitleName() {
        return "选择学生";
    }

}

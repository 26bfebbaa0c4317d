/*
 * Shows a teacher's detailed evaluation list for the id passed in the "id" extra, built on the
 * shared list-activity base. getData asks TeacherEvaluatePresenter for that id's content. Results
 * come back through doSuc, which hands the list to the base class, or through doFail, which
 * forwards the error to doError. showLoading and hideLoading show and dismiss the base's running
 * dialog.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateListEntity;
import com.raltevex.school.teacher.user.ui.adapter.DetailsConditionAdapter;
import com.raltevex.school.teacher.user.ui.contract.TeacherEvaluateContract;
import com.raltevex.school.teacher.user.ui.presenter.TeacherEvaluatePresenter;

import java.util.List;

/**
 * @description: 详细考核情况
 */
@Route(path = "/user/DetailsConditionActivity")
public class DetailsConditionActivity extends BaseListActivity<TeacherEvaluateListEntity, TeacherEvaluateContract.Presenter, TeacherEvaluateContract.MvpView> implements TeacherEvaluateContract.MvpView {
   @Autowired(name = "id")
   String id;
   @Override
   public String getTitleName() {
      return getString(R.string.user_detailed_condition);
   }

   @Override
   public BaseQuickAdapter getAdapter() {
      // The adapter starts with no data; rows arrive later through doSuc.
      return new DetailsConditionAdapter(null);
   }

   @Override
   public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

   }

   @Override
   public void itemClick(BaseQuickAdapter adapter, View view, int position) {

   }

   @Override
   public void getData() {
      // id is passed through unchanged and is null if the screen was opened without the "id"
      // extra.
      mvpPresenter.getTeacherEvaluateContent(id);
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
   public void doSuc(List<TeacherEvaluateListEntity> list) {
      // Hands the list to the base class's two-argument doSuc with a fixed 1.
      doSuc(list,1);
   }

   @Override
   public void doFail(Throwable errorMsg) {
      doError(errorMsg);
   }

   @Override
   public void setTeacherEvaluateContentList(List<TeacherEvaluateEntity> list) {

   }

   @Override
   protected TeacherEvaluateContract.Presenter createPresenter() {
      return new TeacherEvaluatePresenter();
   }

   @Override
   protected TeacherEvaluateContract.MvpView getMvpView() {
      return this;
   }
}

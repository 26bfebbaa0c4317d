/*
 * Loads an activity's detail, and the classes for an id, through ActivityBiz, wrapping each call
 * with the view's loading indicator. Results go to the matching success callback on the view, and
 * errors hide the indicator and reach onFail.
 */
package com.raltevex.school.teacher.activity.ui.presenter;

import com.raltevex.school.teacher.activity.biz.ActivityBiz;
import com.raltevex.school.teacher.activity.data.entity.Clazz;
import com.raltevex.school.teacher.activity.ui.contract.ActivityDetailContract;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailPresenter extends ActivityDetailContract.Presenter {

    @Override
    public void getActivityDetail(String id) {
        // Loading is shown before the task starts and hidden first in both callbacks, so the
        // dialog closes whether the call succeeds or fails.
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().getActivityDetail(id), ext -> {
            mvpView.hideLoading();
            mvpView.getActivityDetailSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFail(e);
        });
    }

    @Override
    public void getClasses(String id) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().getClasses(id), ext -> {
            mvpView.hideLoading();
            // Turns each Clazz into an ItemEntity holding the class id and a display name built
            // from grade name and number. A Clazz with grade name Grade 3 and number 2 becomes
            // Grade 3（2）班, with full-width parentheses.
            List<ItemEntity> classes = new ArrayList<>();
            for (int i = 0; i < ext.data.size(); i++) {
                Clazz clazz = ext.data.get(i);
                ItemEntity item = new ItemEntity();
                item.setId(clazz.getId());
                item.setName(String.format("%s（%s）班", clazz.getGradeName(), clazz.getNumber()));
                classes.add(item);
            }
            mvpView.getClassesSuc(classes);
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFail(e);
        });
    }
}

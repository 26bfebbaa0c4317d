/*
 * Sends a new title for one mini lesson through the mini lesson business layer and reports the
 * outcome to the view. startTask runs the request and hands its result to one of the two callbacks
 * below.
 */
package com.raltevex.school.teacher.minilesson.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.minilesson.biz.MiniLessonBiz;
import com.raltevex.school.teacher.minilesson.ui.contract.EditMiniLessonContract;

import io.reactivex.functions.Consumer;

public class EditMiniLessonPresenter extends EditMiniLessonContract.Presenter {

    @Override
    public void editMinilesson(String id, String minilessonTitle) {
        startTask(MiniLessonBiz.getInstance().editMiniLesson(id, minilessonTitle), new Consumer<DataResponseExt>() {
            @Override
            public void accept(DataResponseExt dataResponseExt) throws Exception {
                // Both callbacks hide the loading indicator before they report, so it is cleared
                // whether the edit succeeds or fails.
                mvpView.hideLoading();
                mvpView.doSuc();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mvpView.hideLoading();
                mvpView.doFail(throwable);
            }
        });
    }
}

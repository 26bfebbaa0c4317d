/*
 * Loads the chapter tree for one textbook through the mini lesson business layer and passes the
 * response's data list to the view, or the throwable on failure. The second request argument is
 * the fixed string "2". Each callback hides the loading indicator before it reports.
 */
package com.raltevex.school.teacher.minilesson.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.minilesson.biz.MiniLessonBiz;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;
import com.raltevex.school.teacher.minilesson.ui.contract.SelectChapterContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectChapterPresenter extends SelectChapterContract.Presenter {

    @Override
    public void getChapter(String textBookId) {
        startTask(MiniLessonBiz.getInstance().findJySubjectMaterialExtendTreeByTextBookId(textBookId, "2"), new Consumer<DataResponseExt<List<MiniLessonChapterEntity>, Object>>() {
            @Override
            public void accept(DataResponseExt<List<MiniLessonChapterEntity>, Object> listDataResponseExt) throws Exception {
                mvpView.hideLoading();
                // The data field is passed on as received, with no null check or filtering.
                mvpView.doSuc(listDataResponseExt.data);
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

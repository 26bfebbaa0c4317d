/*
 * Requests the materia list for one class id through the mini lesson business layer, with the
 * fixed arguments "2" and "1". The response's data list goes to the view. Both callbacks hide
 * loading first, then give the view either the list or the throwable.
 */
package com.raltevex.school.teacher.minilesson.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.minilesson.biz.MiniLessonBiz;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;
import com.raltevex.school.teacher.minilesson.ui.contract.SelectMateriaContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectMateriaPresenter extends SelectMateriaContract.Presenter {

    @Override
    public void getMateria(String classesId) {
        startTask(MiniLessonBiz.getInstance().queryJwStudentByClassesId(classesId, "2","1"), new Consumer<DataResponseExt<List<MiniLessonMateriaEntity>, Object>>() {
            @Override
            public void accept(DataResponseExt<List<MiniLessonMateriaEntity>, Object> listDataResponseExt) throws Exception {
                mvpView.hideLoading();
                mvpView.doSuc(listDataResponseExt.data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mvpView.hideLoading();
                // The throwable reaches the view unchanged, so doFail decides how the error is
                // shown.
                mvpView.doFail(throwable);
            }
        });
    }
}

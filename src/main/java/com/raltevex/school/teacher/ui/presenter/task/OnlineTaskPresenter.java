/*
 * Drives the online task issuing screen by loading its cascading choices: grades, courses for a
 * grade, textbooks for a grade and subject, knowledge for a book, and second-level items for a
 * chosen item. Each request goes through startTask. The results are converted where needed and
 * pushed to the matching view setter, and failures go to doFail. getLevel1Item makes no request
 * and only rearranges data the caller already holds.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.GradeEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeEntity;
import com.raltevex.school.teacher.data.entity.Level1Item;
import com.raltevex.school.teacher.data.entity.request.IssueTaskRequest;
import com.raltevex.school.teacher.ui.contract.task.OnlineTaskContract;

import java.util.ArrayList;
import java.util.List;

public class OnlineTaskPresenter extends OnlineTaskContract.Presenter {

    @Override
    public void getGradeList() {
        // No loading indicator is shown for the grade list, so neither callback hides one.
        startTask(TaskBiz.getInstance().getGrade(),dataResponseExt -> {
            List<ItemEntity> list = new ArrayList<>();
            // Each grade is reduced to an id and name pair for the picker, so a grade with id "3"
            // and name "Grade 3" becomes ItemEntity("3", "Grade 3").
            for (GradeEntity e:dataResponseExt.data
                 ) {
                ItemEntity entity = new ItemEntity(e.gradeId,e.gradeName);
                list.add(entity);
            }
            mvpView.setGradeList(list);
        },throwable -> {
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getCourseList(String gradeId) {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getOnLineCourse(gradeId), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.setCourseList(dataResponseExt.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getKnowledge(String bookId) {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getKnowledge(bookId),dataResponseExt -> {
            mvpView.hideLoading();
            if(dataResponseExt.data != null){
                mvpView.setKnowledge(dataResponseExt.data);
            }
        },throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    /**
     * Copies each Level1Item child of the given entity into an ItemEntity and appends it as a
     * sub-item of that same entity, so calling this twice on one entity adds every child twice. A
     * null entity is skipped.
     */
    public void getLevel1Item(String key,KnowledgeEntity itemEntity){
        if(itemEntity != null){
            List<Level1Item> entities = itemEntity.getChildren();
            for(int i=0;i<entities.size();i++){
                ItemEntity entity = new ItemEntity(entities.get(i).getId(), entities.get(i).getName());
                itemEntity.addSubItem(entity);
            }
        }
    }


    @Override
    public void getLevel2Item(String itemId,int pos) {
        // Only materialItemId is set on this request.
        IssueTaskRequest request = new IssueTaskRequest();
        request.materialItemId = itemId;
        startTask(TaskBiz.getInstance().getLevel2Item(request),dataResponseExt -> {
            // The item id and list position are handed back with the data, so the view gets the
            // children together with the item and position they belong to.
            mvpView.setSubjectData(dataResponseExt.data,itemId,pos);
        },throwable -> {
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getTextbookList(String gradeId, String subjectId) {
        mvpView.showLoading();
        // Grade and subject are set on the same request type that the level-2 lookup uses.
        IssueTaskRequest request = new IssueTaskRequest();
        request.setGradeId(gradeId);
        request.setSubjectId(subjectId);
        startTask(TaskBiz.getInstance().getTextbook(request), dataResponseExt -> {
            mvpView.hideLoading();
            // A null payload means setBookList is not called.
            if(dataResponseExt.data != null){
                mvpView.setBookList(dataResponseExt.data);
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

}

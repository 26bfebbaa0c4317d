/*
 * Loads a knowledge-point tree by subject or a chapter tree by book, marks each node with its
 * depth, and passes the root nodes to the view as an expandable tree. Both public methods follow
 * the same path: show the loading indicator, run the request through startTask, and hide the
 * indicator on either outcome. On success they call getTreeList before handing the roots to
 * getKnowledgeTreeList, and on failure the throwable goes to doFail. A null data payload leaves
 * the view without a tree update.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.ui.contract.task.IssueOnlineTaskTwoContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueOnlineTaskTwoPresenter extends IssueOnlineTaskTwoContract.Presenter {

    @Override
    public void getKnowledgeList(String subjectId) {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getKnowledgePointsBySubject(subjectId), dataResponseExt -> {
            mvpView.hideLoading();
            if(dataResponseExt.data != null){
                List<TaskBookData> list = dataResponseExt.data;
                List<MultiItemEntity> list2 = new ArrayList<>();
                // Levels must be set, and children attached as sub-items, before the roots are
                // copied into the MultiItemEntity list, so the view receives a tree that is
                // already linked.
                getTreeList(list,1);
                list2.addAll(list);
                mvpView.getKnowledgeTreeList(list2);
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getChapterTree(String bookId,String platform) {
        mvpView.showLoading();
        Map<String,String> data = new HashMap<>();
        // The book id is sent under the key tempId, alongside the platform value.
        data.put("tempId",bookId);
        data.put("platform",platform);
        startTask(TaskBiz.getInstance().findChapterTree(data), dataResponseExt -> {
            mvpView.hideLoading();
            if(dataResponseExt.data != null){
                List<TaskBookData> list = dataResponseExt.data;
                List<MultiItemEntity> list2 = new ArrayList<>();
                getTreeList(list,1);
                list2.addAll(list);
                mvpView.getKnowledgeTreeList(list2);
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    /**
     * 分层设置level
     */
    private void getTreeList(List<TaskBookData> list,int level){
        // Recursive walk: roots get the level passed in (1 from both callers), their children get
        // 2, grandchildren 3, and so on; a node whose children list is null is a leaf and ends the
        // recursion on that branch.
        for (TaskBookData taskBookData : list) {
            taskBookData.setLevel(level);
            if(taskBookData.getChildren()!= null){
                getTreeList(taskBookData.getChildren(),level + 1);
                // The children list itself becomes the sub-item list, so each child already
                // carries the level set in the recursive call above.
                taskBookData.setSubItems(taskBookData.getChildren());
            }
        }
    }
}

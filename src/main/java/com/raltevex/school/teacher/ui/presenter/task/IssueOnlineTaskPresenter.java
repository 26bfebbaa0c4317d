/*
 * Loads the option lists for the online task form (platforms, courses and materials) from TaskBiz
 * and converts them for the view. Platforms and courses are mapped into ItemEntity id/name pairs.
 * The two material calls send a tempId/platform map and pass a flag that tells the view which call
 * produced the list. Loading is hidden before results or errors reach the view.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.ui.contract.task.IssueOnlineTaskContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueOnlineTaskPresenter extends IssueOnlineTaskContract.Presenter {

    @Override
    public void getAllPlat() {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getAllPlat(), ext -> {
            mvpView.hideLoading();
            // Each returned map becomes an ItemEntity built from its "id" and "resourceName"
            // entries; an empty result still sends an empty list.
            List<ItemEntity> list = new ArrayList<>();
            if (!CommonUtils.isEmpty(ext.data)) {
                for (Map<String, String> map : ext.data) {
                    ItemEntity item = new ItemEntity(map.get("id"), map.get("resourceName"));
                    list.add(item);
                }
            }
            mvpView.getTopicResourceList(list);
        }, ex -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getAllCourse() {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getOnLineCourse(), ext -> {
            mvpView.hideLoading();
            List<ItemEntity> list = new ArrayList<>();
            if (!CommonUtils.isEmpty(ext.data)) {
                // Same mapping for courses, using courseId and courseName.
                for (CourseData courseEntity : ext.data) {
                    ItemEntity entity = new ItemEntity(courseEntity.courseId, courseEntity.courseName);
                    list.add(entity);
                }
            }
            mvpView.getCourseList(list);
        }, ex -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getAllMaterial(String id, String plat) {
        mvpView.showLoading();
        // The id is sent as tempId together with the platform. The false flag sets this result
        // apart from getMaterialSecondaryList, which passes true.
        Map<String, String> map = new HashMap<>();
        map.put("tempId", id);
        map.put("platform", plat);
        startTask(TaskBiz.getInstance().getAllMaterialBySubject(map), ext -> {
            mvpView.hideLoading();
            // An empty result is replaced by a new empty list, so the view always receives a list.
            if (CommonUtils.isEmpty(ext.data)) {
                mvpView.getSubjectList(new ArrayList<>(), false);
            } else {
                mvpView.getSubjectList(ext.data, false);
            }
        }, ex -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getMaterialSecondaryList(String function, String platform) {
        mvpView.showLoading();
        // Same request shape as getAllMaterial, with function sent as tempId, but against the
        // secondary list endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("tempId", function);
        map.put("platform", platform);
        startTask(TaskBiz.getInstance().getMaterialSecondaryList(map), ext -> {
            mvpView.hideLoading();
            if (CommonUtils.isEmpty(ext.data)) {
                mvpView.getSubjectList(new ArrayList<>(), true);
            } else {
                mvpView.getSubjectList(ext.data, true);
            }
        }, ex -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }
}

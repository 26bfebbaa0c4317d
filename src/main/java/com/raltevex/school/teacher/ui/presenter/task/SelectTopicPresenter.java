/*
 * Loads a page of topics filtered by question type, knowledge point or chapter, platform and
 * subject, and fetches a topic's detail when an item is clicked. For one platform value, the
 * returned topics are rewritten in place: id, content and type name are taken from alternate
 * fields, and each option is appended to the content as an HTML paragraph. Detail results go to
 * doClickItem together with the caller's position and add flag.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;
import com.raltevex.school.teacher.data.entity.request.TopicListRequest;
import com.raltevex.school.teacher.ui.contract.task.SelectTopicContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTopicPresenter extends SelectTopicContract.Presenter {

    @Override
    public void getSelectTopicList(final Pager pager, final String baseType, String knowledgeId, String platform, String subjectId, boolean isKnow) {
        mvpView.showLoading();
        TopicListRequest request = new TopicListRequest();
        request.baseType = baseType;
        // The same id fills either knowledgeId or chapterId depending on isKnow, and the other
        // field is left unset.
        if (isKnow) {
            request.knowledgeId = knowledgeId;
        } else {
            request.chapterId = knowledgeId;
        }
        request.pager = pager;
        request.platform = platform;
        request.subjectId = subjectId;
        startTask(TaskBiz.getInstance().findTopicList(request), dataResponseExt -> {
            mvpView.hideLoading();
            List<NewTopicEntity> list = dataResponseExt.data;
            for (NewTopicEntity topicEntity : list) {
                // only topics of platform 100021 need their fields mapped
                if (platform.equals("100021")) {
                    topicEntity.id = topicEntity.questionId;
                    topicEntity.content = topicEntity.stem;
                    topicEntity.typeName = topicEntity.baseTypeName;
                    // Example: stem "2+2=?" with options [{A:3},{B:4}] becomes "2+2=?<P>A.
                    // 3</P><P>B. 4</P>". Options are appended in list order, and entries within
                    // one map follow that map's key iteration order.
                    if (!CommonUtils.isEmpty(topicEntity.options)) {
                        for (Map<String, String> option : topicEntity.options) {
                            for (String s : option.keySet()) {
                                topicEntity.content = topicEntity.content + "<P>" + s + ". " + option.get(s) + "</P>";
                            }
                        }
                    }
                }
            }
            // The topics were changed in place, so this is the same list, now carrying the mapped
            // fields.
            mvpView.doSuc(dataResponseExt.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getTopicDetail(String knowledgeUuid, String courseId, int position, boolean isAdd) {
        // Same keys as the chapter tree request: the knowledge uuid goes under tempId and the
        // course id under platform.
        Map<String, String> data = new HashMap<String, String>();
        data.put("tempId", knowledgeUuid);
        data.put("platform", courseId);
        startTask(TaskBiz.getInstance().getTopicDetail(data), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.doClickItem(dataResponseExt.data, position, isAdd);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}

/*
 * Loads the current user's JMessage groups in two steps: first the list of group ids, then one
 * info request per id. The answers are collected and given to the view, in reverse order, once
 * every request has replied. The countdown is a one-element array because the anonymous callbacks
 * can only capture effectively final variables.
 */
package com.raltevex.school.teacher.ui.presenter.contacts;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.raltevex.school.teacher.ui.contract.contacts.AppGroupContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jiguang.chat.utils.HandleResponseCode;

/**
 * 群组
 */
public class AppGroupPresenter extends AppGroupContract.Presenter {


    @Override
    public void getGroupInfos(Context context) {
        mvpView.showLoading();
        List<GroupInfo> infos = new ArrayList<>();
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(final int responseCode, String responseMessage, final List<Long> groupIDList) {
                if (responseCode == 0) {
                    // count starts at the number of ids, and the reply that brings it to 0
                    // delivers the list. Example: 3 ids with one failure deliver 2 infos after the
                    // third reply.
                    final int[] count = {groupIDList.size()};
                    if (groupIDList.size() > 0) {
                        for (Long id : groupIDList) {
                            JMessageClient.getGroupInfo(id, new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                    // A failed reply counts as answered but adds no group, so
                                    // the groups that did load are still delivered.
                                    count[0] -= 1;
                                    if (responseCode == 0) {
                                        infos.add(groupInfo);
                                    }
                                    if (count[0] == 0) {
                                        mvpView.hideLoading();
                                        // Reverses the order in which the replies were added.
                                        Collections.reverse(infos);
                                        mvpView.doSuc(infos);
                                    }
                                }
                            });
                        }
                    } else {
                        // With no groups the view receives an empty list and then the 您还没有群组
                        // failure message, in that order.
                        mvpView.hideLoading();
                        mvpView.doSuc(infos);
                        mvpView.doFail("您还没有群组");
                    }
                } else {
                    mvpView.hideLoading();
                    // Errors from the group-id request go to HandleResponseCode rather than
                    // doFail.
                    HandleResponseCode.onHandle(context, responseCode, false);
                }
            }
        });

    }
}

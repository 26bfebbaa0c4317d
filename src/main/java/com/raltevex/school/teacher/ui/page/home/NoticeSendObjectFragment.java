/*
 * Lists notices for one tab of NoticeSendObjectActivity by reusing CampusNoticeFragment's list,
 * querying the presenter with the host activity's filterType and this page's "type" argument.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;

/**
 * NoticeSendObjectActivity 的一页通知（"2" 已接收，"1" 已发送）：按该页的 filterType 筛选，点开为
 * NoticeSendObjectDetailActivity
 */
public class NoticeSendObjectFragment extends CampusNoticeFragment {

    public static Bundle createArgs(String type) {
        return getBundle(type);
    }

    @Override
    public void getData() {
        NoticeSendObjectActivity activity = (NoticeSendObjectActivity) getActivity();
        // getActivity() is null once the fragment is detached; in that case no request is made and
        // the list stays as it is.
        if (activity != null) {
            // "0" lists all, as CampusNoticeActivity's null does
            String readState = "0".equals(activity.filterType) ? null : activity.filterType;
            mvpPresenter.getSchoolNoticeList(getPager(), readState, getArguments().getString("type"));
        }
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entity and the same "type" argument are handed to the detail screen.
        startActivity(NoticeSendObjectDetailActivity.createIntent(getActivity(),
                (NoticeSendObjectEntity) adapter.getItem(position), getArguments().getString("type")));
    }
}

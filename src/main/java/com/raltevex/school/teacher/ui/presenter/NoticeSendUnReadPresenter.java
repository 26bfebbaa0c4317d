package com.raltevex.school.teacher.ui.presenter;

import android.content.Context;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.request.FindSchoolNotifySendObjectListByConditionReq;
import com.raltevex.school.teacher.data.entity.request.NotifyReadDetailReq;
import com.raltevex.school.teacher.ui.contract.home.NoticeSendUnReadContract;

import java.util.ArrayList;
import java.util.List;

public class NoticeSendUnReadPresenter extends NoticeSendUnReadContract.Presenter {


    @Override
    public void getSchoolNotifyReadDetailById(Context context, String id , String sendType,String readState,Pager page) {
        mvpView.showLoading();

        NotifyReadDetailReq notifyReadDetailReq = new NotifyReadDetailReq();
        notifyReadDetailReq.id = id;
        notifyReadDetailReq.sendType  = sendType;
        notifyReadDetailReq.readState  = readState;

        // 分页只在 sendType 为 "1" 时传入
        if ("1".equals(sendType)) {
            notifyReadDetailReq.pager = page;
        }

        // Filled inside the callback. The view gets an empty list when nothing comes back for
        // sendType "1".
        List<OrganizationEntity> tree = new ArrayList<>();

        startTask(NoticeBiz.getInstance().getSchoolNotifyReadDetailById(notifyReadDetailReq), response -> {

            List<OrganizationEntity> list = response.data;

            // With sendType "1", the result is flat: every entry is marked type 1, level 1, with
            // no children processed.
            if (sendType.equals("1")) {
                if (!CommonUtils.isEmpty(list)) {
                    for (OrganizationEntity organizationEntity : list) {
                        organizationEntity.setType(1);
                        organizationEntity.setLevel(1);
                        tree.add(organizationEntity);
                    }
                }
            }else {
                // Otherwise the result is a nested tree, numbered from level 0 at the top.
                getTreeList(list,0);
                tree.addAll(list);
            }
            mvpView.doSuc(new ArrayList<>(tree));
            mvpView.hideLoading();
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    /**
     * 递归设置各节点的层级及子项
     * @param list
     * @param level
     */
    private void getTreeList(List<OrganizationEntity> list, int level) {
        for (OrganizationEntity ot : list) {
            ot.setLevel(level);
            if (ot.getChildren() != null) {
                getTreeList(ot.getChildren(), level + 1);
                // Children are reused as the node's sub-items, so the same objects appear in both
                // places.
                ot.setSubItems(ot.getChildren());
            }
        }
    }

    /**
     * 方法的功能：展开
     *
     * @param id(通知id)
     */
    @Override
    public void findSchoolNotifySendObjectListByCondition(Context context, String id, String readState, String departmentParentId,int position,int level) {
        mvpView.showLoading();

        FindSchoolNotifySendObjectListByConditionReq findSchoolNotifySendObjectListByConditionReq = new FindSchoolNotifySendObjectListByConditionReq();
        findSchoolNotifySendObjectListByConditionReq.setDepartmentParentId(departmentParentId);
        findSchoolNotifySendObjectListByConditionReq.setReadState(readState);

        FindSchoolNotifySendObjectListByConditionReq.SchoolNotifyBean schoolNotify = new FindSchoolNotifySendObjectListByConditionReq.SchoolNotifyBean();
        schoolNotify.setId(id);

        findSchoolNotifySendObjectListByConditionReq.setSchoolNotify(schoolNotify);

        startTask(NoticeBiz.getInstance().findSchoolNotifySendObjectListByCondition(findSchoolNotifySendObjectListByConditionReq), response -> {
            mvpView.hideLoading();
            // Children are placed one level below the expanded row, e.g. parent level 2 gives
            // children level 3.
            List<OrganizationEntity> list = addLevel(response.data,level);
            mvpView.doSucApartments(list,position);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    /**
     * Mutates the given entries in place and returns the same list.
     */
    private List<OrganizationEntity> addLevel(List<OrganizationEntity> list,int level) {
        for (OrganizationEntity ot : list) {
            ot.setLevel(level+1);
        }
        return list;
    }

}

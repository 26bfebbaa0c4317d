/*
 * Builds and submits a new school notice. It reads the signed-in teacher's name, copies the form
 * fields into a SaveNoticeEntity and converts the chosen organizations into send-object beans. It
 * then saves through ContactsBiz, with the loading indicator shown around the call.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Context;

import com.raltevex.school.teacher.biz.ContactsBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.entity.request.SaveNoticeEntity;
import com.raltevex.school.teacher.ui.contract.home.SaveNoticeContract;

import java.util.ArrayList;
import java.util.List;

public class SaveNoticePresenter extends SaveNoticeContract.Presenter {

    @Override
    public void saveSchoolNotify(Context context,String title, String content, String contractType, int sendLevel, List<OrganizationEntity> organizationEntityList){
        mvpView.showLoading();
        TeacherEntity currTeacher= UserManager.getInstance().getTeacherEntity(context);
        SaveNoticeEntity requestData=new SaveNoticeEntity();
        requestData.setTitle(title);
        requestData.setContent(content);
        requestData.setUrgent(contractType);
        requestData.setSenderName(currTeacher.getName());
        // sendLevel is sent as its decimal string, e.g. 2 becomes "2"; contractType fills the
        // urgent field.
        requestData.setSendType(sendLevel+"");
        // Removes the first entry from the caller's own list, so the list is one shorter after
        // this call. An empty list fails at remove(0) before any request is sent, after
        // showLoading has already run.
        organizationEntityList.remove(0);//去掉第一项
        requestData.setSchoolNotifySendObjectList(toListBean(organizationEntityList));
        startTask(ContactsBiz.getInstance().saveSchoolNotify(requestData), ext ->{
            mvpView.hideLoading();
            mvpView.doSuc("保存成功");}, e ->{
            mvpView.hideLoading();
            mvpView.doFail(e);});
    }

    /**
     * 实体转化
     * */
    private List<SaveNoticeEntity.SchoolNotifySendObjectListBean> toListBean(List<OrganizationEntity> organizationEntityList) {
        // Maps each organization field for field, with type turned into a string; order and
        // duplicates are kept as given.
        List<SaveNoticeEntity.SchoolNotifySendObjectListBean> sendList = new ArrayList<>();
        for (OrganizationEntity entity : organizationEntityList) {
            SaveNoticeEntity.SchoolNotifySendObjectListBean bean = new SaveNoticeEntity.SchoolNotifySendObjectListBean();
            bean.setDepartmentName(entity.getName());
            bean.setDepartmentParentId(entity.getParentId());
            bean.setObjectId(entity.getId());
            bean.setType(entity.getType() + "");
            bean.setImgUrl(entity.getImgUrl());
            sendList.add(bean);
        }
        return sendList;
    }

}

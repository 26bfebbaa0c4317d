/*
 * Loads class contacts for the view. getStudentContacts lists the classes as groups, getStudent
 * fills one class with its students on demand, and getWorkerContacts passes on the colleague
 * response. Each class group is followed by a filler item. Results reach the view through doSuc,
 * or through doSuc_1 with the row position when a single class is filled.
 */
package com.raltevex.school.teacher.ui.presenter.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.biz.ContactsBiz;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.BottomFillEntity;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.data.entity.request.ClassStudentReq;
import com.raltevex.school.teacher.ui.contract.contacts.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends ContactsContract.Presenter {

    /**
     * Number of class groups added by the current getStudentContacts call; set to 0 when that call
     * starts.
     */
    private int count = 0;

    @Override
    public void getStudentContacts(String type) {
        count = 0;
        mvpView.showLoading();
        List<MultiItemEntity> list = new ArrayList<>();
        startTask(ContactsBiz.getInstance().findCorrespondencesByStudent(), ext -> {
            // An empty class list only hides the loading indicator; doSuc is not called.
            if (CommonUtils.isEmpty(ext.data)) {
                mvpView.hideLoading();
            } else {
                for (ContactsGroupEntity entity : ext.data) {
                    // The entity is changed in place, so its title keeps the 班 suffix after this
                    // call.
                    entity.setTitle(entity.getTitle() + "班");
                    list.add(entity);
                    list.add(new BottomFillEntity());
                    count++;
                    // count reaches the list size at the last group, so doSuc is called once with
                    // everything. Example: 2 classes give 4 items: group, filler, group, filler.
                    if (count == ext.data.size()) {
                        mvpView.doSuc(list);
                        mvpView.hideLoading();
                    }
                }
            }
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    @Override
    public void getStudent(ContactsGroupEntity groupEntity, int pos) {
        List<MultiItemEntity> gs = new ArrayList<>();
        ClassStudentReq req = new ClassStudentReq();
        req.setTitle(groupEntity.getTitle());
        req.setClassesId(groupEntity.getClassesId());

        // Unlike the create-group flow, students are neither filtered by id nor given a key here.
        startTask(ContactsBiz.getInstance().findStudentByTitleim(req), ext -> {
            List<UserEntity> userEntities = studentToUser(ext.data);
            groupEntity.setSubItems(userEntities);
            gs.add(groupEntity);
            gs.add(new BottomFillEntity());
            mvpView.doSuc_1(gs, pos);
            mvpView.hideLoading();
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });

    }

    @Override
    public void getWorkerContacts() {
        // Passes the whole response ext to doSuc and never touches the loading indicator.
        startTask(ContactsBiz.getInstance().findCorrespondencesByCondition(), ext -> {
            mvpView.doSuc(ext);
        }, e -> {
            mvpView.doFail(e);
        });
    }

    /**
     * Copies each student into a new list typed as UserEntity, in the same order.
     */
    private List<UserEntity> studentToUser(List<StudentEntity> students) {
        List<UserEntity> users = new ArrayList<>();
        for (StudentEntity entity : students) {
            users.add(entity);
        }
        return users;
    }

}

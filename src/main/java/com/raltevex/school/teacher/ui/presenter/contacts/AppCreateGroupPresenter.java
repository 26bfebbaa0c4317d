/*
 * Builds the member picker for a group chat and then creates or extends a JMessage group with the
 * users picked. getMembers loads colleagues first, then the class groups through loadStudents, and
 * puts both in one list for the view; getMembers_1 fills one class with its students on demand.
 * crateGroup splits the picked users into teachers and students, creates a group when none exists,
 * and adds each kind under its own key in loadMembers. The chat opens once every add call has
 * answered. The count field is shared by the student-loading path and the member-adding path, and
 * each path resets it to 0 when it starts.
 */
package com.raltevex.school.teacher.ui.presenter.contacts;

import android.content.Context;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.biz.ContactsBiz;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.BottomFillEntity;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.data.entity.request.ClassStudentReq;
import com.raltevex.school.teacher.ui.contract.contacts.AppCreateGroupContract;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.entity.Event;
import jiguang.chat.entity.EventType;

public class AppCreateGroupPresenter extends AppCreateGroupContract.Presenter {
    /**
     * Number of callbacks seen so far in the current async sequence; getMembers and loadMembers
     * set it to 0 before they start.
     */
    private int count = 0;
    /**
     * Colleagues from the last getMembers call, kept so getFullUserEntity can map an id back to
     * its full entity; students loaded later are not added here.
     */
    private List<UserEntity> mAllUserEntities = new ArrayList<>();

    @Override
    public void getMembers(List<String> teacherIds) {
        count = 0;
        mAllUserEntities.clear();
        mvpView.showLoading();
        // The list is filled across two nested requests and goes to the view only after the class
        // groups arrive, so the colleague group always comes first.
        List<MultiItemEntity> list = new ArrayList<>();
        //加载同事
        startTask(ContactsBiz.getInstance().findCorrespondencesByCondition(), ext -> {
            ContactsGroupEntity groupEntity = new ContactsGroupEntity();
            groupEntity.setTitle("同事");
            groupEntity.setCount(ext.data.size());
            // teacherToUser gives each teacher the teacher key and job 1; crateGroup later relies
            // on that key to sort users whose type is null.
            List<UserEntity> users = teacherToUser(ext.data, teacherIds);
            groupEntity.setSubItems(users);
            mAllUserEntities.addAll(users);
            list.add(groupEntity);
            // A BottomFillEntity follows each group. The class-group request started next is the
            // only one that ends the loading state on success.
            list.add(new BottomFillEntity());
            //加载班级学生
            loadStudents(list, teacherIds);

        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    /**
     * Users with type "1" count as students, and users with any other non-null type count as
     * teachers. Users with no type count as teachers only if they carry the key teacherToUser
     * sets, otherwise as students. Example: type null with the teacher key goes to teacherids, and
     * type "2" also goes to teacherids.
     */
    @Override
    public void crateGroup(Context context, List<UserEntity> rightUsers, long groupId) {
        mvpView.showLoading();
        List<String> teacherids = new ArrayList<>();
        List<String> studentids = new ArrayList<>();
        for (UserEntity entity : rightUsers) {
            if (entity.getType() != null) {
                if (entity.getType().equals("1")) {
                    studentids.add(entity.getId());
                } else {
                    teacherids.add(entity.getId());
                }
            } else {
                //根据key区分老师跟学生
                if ("6bf85ce9fc89d3387386ce32".equals(entity.getKey())) {
                    teacherids.add(entity.getId());
                } else {
                    studentids.add(entity.getId());
                }
            }
        }

        // groupId 0 means there is no group yet. One is created with the name 群聊 and an empty
        // description, and members are added only if creation returns 0. Any other groupId is
        // extended directly.
        if (0 == groupId) {
            JMessageClient.createGroup("群聊", "", new CreateGroupCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, long newGroupId) {
                    if (responseCode == 0) {
                        loadMembers(newGroupId, teacherids, studentids, rightUsers);
                    } else {
                        mvpView.hideLoading();
                        mvpView.doFail(responseMessage);
                    }
                }
            });
        } else {
            loadMembers(groupId, teacherids, studentids, rightUsers);
        }

    }

    /**
     * Starts one add call for each non-empty kind of member and passes the number of calls started
     * as num. Example: 3 teachers and 2 students give two calls with num 2; students only give one
     * call with num 1.
     */
    private void loadMembers(long newGroupId, List<String> teacherids, List<String> studentids, List<UserEntity> rightUsers) {
        count = 0;
        Log.e("add_info", "teacher:" + teacherids.size() + ",student:" + studentids.size());
        //两种类型都有，需要分别请求两次
        if (!CommonUtils.isEmpty(teacherids) && !CommonUtils.isEmpty(studentids)) {
            addGroupMembers(newGroupId, teacherids, rightUsers, "6bf85ce9fc89d3387386ce32", 2);
            addGroupMembers(newGroupId, studentids, rightUsers, "def8f14e68c7d81aaf000446", 2);
        } else if (CommonUtils.isEmpty(teacherids) && !CommonUtils.isEmpty(studentids)) {
            //teacher为空，student不为空
            addGroupMembers(newGroupId, studentids, rightUsers, "def8f14e68c7d81aaf000446", 1);
        } else if (!CommonUtils.isEmpty(teacherids) && CommonUtils.isEmpty(studentids)) {
            //student为空，teacher不为空
            addGroupMembers(newGroupId, teacherids, rightUsers, "6bf85ce9fc89d3387386ce32", 1);
        }
    }

    private void addGroupMembers(long newGroupId, List<String> ids, List<UserEntity> rightUsers, String key, int num) {
        // ids.get(0) needs a non-empty list; loadMembers only calls this method with non-empty
        // lists.
        Log.e("teacher_info", "size:" + ids.size() + ",teacher:" + ids.get(0));
        Log.e("add_key", key);
        JMessageClient.addGroupMembers(newGroupId, key, ids, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Each reply increases the shared count. Only the reply that makes count equal num
                // goes on, carrying its own response code, so with two calls the second to answer
                // decides the outcome.
                count++;
                if (count == num) {
                    addGroupMembersSuc(responseCode, newGroupId, rightUsers.size());
                }
            }
        });
    }

    /**
     * On code 0 the chat opens with the group size set to memberSize + 1; for example, 4 picked
     * users give 5. Code 810007 shows the 不能添加自己 message, and any other code shows a generic
     * failure.
     */
    private void addGroupMembersSuc(int responseCode, long groupId, int memberSize) {
        mvpView.hideLoading();
        Log.e("response_code", responseCode + "--");
        if (0 == responseCode) {
            createGroup(groupId, memberSize + 1);
        } else if (810007 == responseCode) {
            mvpView.doFail("不能添加自己");
        } else {
            mvpView.doFail("添加失败");
        }
    }

    /**
     * No group is created here. It reuses the local conversation for the group, or creates one and
     * posts a createConversation event on the EventBus, then tells the view to start the chat.
     */
    private void createGroup(long groupId, int groupSize) {
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (conversation == null) {
            conversation = Conversation.createGroupConversation(groupId);
            EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation)
                    .setConversation(conversation).build());
        }
        mvpView.startChat(conversation, groupId, groupSize);
    }

    /**
     * Appends each class group, with 班 added to its title and a filler item after it. count rises
     * by one per group, so the view gets the list when the last group is added; for example, 3
     * classes trigger doSuc on the third. With no classes, the check after the loop delivers the
     * colleague entries. Otherwise that check only hides loading again.
     */
    private void loadStudents(List<MultiItemEntity> list, List<String> teacherIds) {
        startTask(ContactsBiz.getInstance().findCorrespondencesByStudent(), ext -> {
            for (ContactsGroupEntity entity : ext.data) {
                entity.setTitle(entity.getTitle() + "班");
                list.add(entity);
                list.add(new BottomFillEntity());
                count++;
                if (count == ext.data.size()) {
                    mvpView.doSuc(list);
                    mvpView.hideLoading();
                }
            }
            if (ext.data.size() == 0 && list.size() > 0) {
                mvpView.doSuc(list);
                mvpView.hideLoading();
            } else {
                mvpView.hideLoading();
            }
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    /**
     * Loads the students of one class, drops any whose id is in teacherIds, gives the rest the
     * student key, and sends the group and a filler item to doSuc_1 together with pos.
     */
    @Override
    public void getMembers_1(ContactsGroupEntity entity, int pos, List<String> teacherIds) {
        List<MultiItemEntity> gs = new ArrayList<>();
        ClassStudentReq req = new ClassStudentReq();
        req.setTitle(entity.getTitle());
        req.setClassesId(entity.getClassesId());

        startTask(ContactsBiz.getInstance().findStudentByTitleim(req), ext -> {
            List<UserEntity> users = studentToUser(ext.data, teacherIds);
            entity.setSubItems(users);
            gs.add(entity);
            gs.add(new BottomFillEntity());
            mvpView.doSuc_1(gs, pos);
            mvpView.hideLoading();
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });

    }

    /**
     * Searches the cached colleagues in order and sends the first match to the view. An id that is
     * not found, such as a student's, gets no callback. id must not be null, because equals is
     * called on it.
     */
    @Override
    public void getFullUserEntity(String id) {
        for (UserEntity entity : mAllUserEntities) {
            if (id.equals(entity.getId())) {
                mvpView.doSuc(entity);
                break;
            }
        }
    }

    /**
     * Changes the entities in place: any student whose id is in teacherIds is skipped, and each
     * remaining student gets the student key. Example: teacherIds [a] with students a and b gives
     * only b.
     */
    private List<UserEntity> studentToUser(List<StudentEntity> students, List<String> teacherIds) {
        List<UserEntity> users = new ArrayList<>();
        for (StudentEntity entity : students) {
            if (teacherIds.contains(entity.getId())) {
                continue;
            }
            entity.setKey("def8f14e68c7d81aaf000446");
            users.add(entity);
        }
        return users;
    }

    /**
     * Gives every teacher the teacher key and job 1 in place and keeps every entry.
     */
    private List<UserEntity> teacherToUser(List<TeacherEntity> teahcers, List<String> teacherIds) {
        List<UserEntity> users = new ArrayList<>();
        for (TeacherEntity entity : teahcers) {
            entity.setKey("6bf85ce9fc89d3387386ce32");
            entity.setJob(1);
            users.add(entity);
        }
        return users;
    }
}

/*
 * Collects a dormitory approval request and submits it through the presenter's saveApply. Two
 * four-column grids share SenderAdapter: the approver grid is filled from the student selection
 * screen and the copy grid from the organization picker. Each grid keeps an empty add tile at
 * index 0, and tapping that tile opens its picker. The copy grid can be reordered by long-press
 * drag, and the add tile stays first. Submit needs an approver at index 1 and rejects the current
 * user or a copy recipient equal to the approver, then sends the copy ids with the approver
 * appended; on success an event is posted and the screen closes.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.NoDoubleClickListener;
import com.raltevex.school.teacher.common.widget.OnRecyclerItemTouchListener;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.R2;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApprovalEvent;
import com.raltevex.school.teacher.houseparent.ui.adapter.SenderAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApprovalContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApprovalPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 宿舍管理提交申请
 */
@Route(path = "/houseparent/DormitoryApprovalSubmitActivity")
public class DormitoryApprovalSubmitActivity extends MvpActivity<DormitoryApprovalContract.Presenter, DormitoryApprovalContract.MyView> implements DormitoryApprovalContract.MyView {

    @BindView(R2.id.tv_title_back)
    TextView tvTitleBack;
    /**
     * Each of these strings comes from the launching intent's extra named in its annotation, and
     * the keys differ from the field names. All of them except teacherId are passed unchanged to
     * saveApply on submit.
     */
    @Autowired(name = "sort")
    String teacherNextSort;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "student_id")
    String studentId;
    @Autowired(name = "teacher_id")
    String teacherId;
    @Autowired(name = "id1")
    String houseTeacherId;
    @Autowired(name = "nextTeacherId")
    String nextTeacherId;
    @Autowired(name = "initiatePort")
    String initiatePort;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.rv_approval)
    RecyclerView rvApproval;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Kept so the anonymous click and touch listeners can use this activity as a context.
     */
    private BaseActivity mActivity;
    /**
     * Approver tiles: index 0 is the blank add tile, seeded in initView and re-added on each new
     * pick, and index 1 is the only entry submit reads as the approver.
     */
    private List<OrganizationEntity> approvalList;
    private SenderAdapter approvalAdapter;
    private SenderAdapter senderAdapter;
    /**
     * Last student selection; it is handed back to the picker as the preselection and is replaced
     * by each OK result.
     */
    private ArrayList<DormitoryStudentEntity> selectList = new ArrayList<>();
    /**
     * Copy-recipient tiles: the add tile at index 0, followed by at most 10 picked entries.
     * senderAdapter is built on this list, and onActivityResult changes the list and then only
     * notifies the adapter.
     */
    private ArrayList<OrganizationEntity> senderList;


    @Override
    protected DormitoryApprovalContract.Presenter createPresenter() {
        return new DormitoryApprovalPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_approval_submit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mActivity = this;
        tvTitleBack.setText(getString(R.string.dormitory_apply));
        tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A size of at least 2 means the add tile plus one chosen approver. With only the
                // add tile, a prompt to pick the last approver is shown instead.
                if (approvalList != null && approvalList.size() >= 2) {
                    submit();
                } else {
                    ToastHelper.show(mActivity, "请选择最后审批人");
                }
            }
        });

        // A blank entity serves as the add tile at position 0, which onItemClick treats as the
        // opener for the student picker.
        approvalList = new ArrayList<>();
        OrganizationEntity entity = new OrganizationEntity();
        approvalList.add(entity);

        rvApproval.setLayoutManager(new GridLayoutManager(this, 4));
        approvalAdapter = new SenderAdapter(approvalList);
        rvApproval.setAdapter(approvalAdapter);
        approvalAdapter.setOnItemClickListener(this::onItemClick);
        approvalAdapter.setOnItemChildClickListener(this::onItemChildClick);


        senderList = new ArrayList<>();
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        senderAdapter = new SenderAdapter(senderList);
        senderAdapter.setOnItemClickListener(this::onSenderItemClick);
        senderAdapter.setOnItemChildClickListener(this::onSenderItemChildClick);
        rv.setAdapter(senderAdapter);
        senderAdapter.setShowTransfer(true);
        // The copy grid's add tile is also at position 0, and the click, drag and move handlers
        // all keep that position fixed.
        senderList.add(new OrganizationEntity());

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Grids allow dragging in all four directions, other layouts only vertically.
                // Swipe flags are 0, so tiles cannot be swiped away.
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // A drop onto the add tile is accepted but moves nothing, so the tile stays first.
                if (toPosition == 0) {
                    return true;
                }
                // Adjacent swaps shift the items in between by one place. Moving from 1 to 3 swaps
                // (1,2) and then (2,3), so [tile, A, B, C] becomes [tile, B, C, A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(senderAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(senderAdapter.getData(), i, i - 1);
                    }
                }
                senderAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After the drag ends, a full refresh rebinds every tile at its final position.
                senderAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts only from the long-press listener below, which skips the add
                // tile.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });

        touchHelper.attachToRecyclerView(rv);
        rv.addOnItemTouchListener(new OnRecyclerItemTouchListener(rv) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Position 0 is the add tile, so it never starts a drag. Any other tile starts one
                // and vibrates for 70 ms as feedback.
                if (vh.getLayoutPosition() != 0) {
                    touchHelper.startDrag(vh);
                    ((Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE)).vibrate(70);
                }
            }
        });
    }

    /**
     * The code of onSenderItemClick sits below its own comment.
     */
    private void onSenderItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add tile opens the organization picker; the current list, placeholder included,
        // is passed in as the existing selection and the result comes back under request REQUEST_CODE_ORGANIZATION.
        if (position == 0)
            ARouter.getInstance().build("/common/OrganizationTreeActivity")
                    .withInt("type", Constant.TREE_MODE_MULTIPLE)
                    .withString("title", "选择人员")
                    .withParcelableArrayList("list", senderList)
                    .withInt("for_select", Constant.TREE_SELECT_DORMITORY_TEACHER)
                    .navigation(this, Constant.REQUEST_CODE_ORGANIZATION);
    }

    private void onSenderItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The remove icon deletes the tapped tile from the copy list through the adapter.
        if (view.getId() == R.id.iv_sender_remove) {
            senderAdapter.remove(position);
            senderAdapter.notifyItemChanged(position);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The same removal is applied to the approver grid.
        if (view.getId() == R.id.iv_sender_remove) {
            approvalAdapter.remove(position);
            approvalAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Tapping the add tile opens the student selection screen with the current selection. Its
     * result comes back under request 998 and rebuilds approvalList.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            ARouter.getInstance().build("/houseparent/SelectStudentActivity").withParcelableArrayList("list", selectList).withBoolean("is_select", true).navigation(mActivity, 998);
        }
    }

    private void submit() {

        // schoolId holds the signed-in teacher entity's id, and it is compared with the approver
        // and with each copy recipient.
        String schoolId = UserManager.getInstance().getTeacherEntity(this).getId();

        // approvalList.get(1) is the approver, and the click guard ensures it exists before submit
        // runs.
        if(schoolId.equals(approvalList.get(1).getId())){
            ToastHelper.show(this, "审批人不能是自己 ");
            return;
        }

        List<OrganizationEntity> senders = senderAdapter.getData();
        List<String> copyTeacherIds = new ArrayList<>();//抄送人id
        // The copy tiles are flattened into ids. Example: tiles [add tile with null id, T1 with
        // children C1 and C2] give [T1, C1, C2].
        for (OrganizationEntity entity : senders) {
            getTeacherId(entity, copyTeacherIds);
        }
        // Each copy id must differ from the current user and from the approver. The first clash
        // shows a toast and returns before anything is sent.
        if(copyTeacherIds.size() > 0){
            for (String copyTeacherId : copyTeacherIds) {//抄送人id
                if(schoolId.equals(copyTeacherId)){
                    ToastHelper.show(this, "审批人不能是自己");//抄送人是自己
                    return;
                }
                if(approvalList.get(1).getId().equals(copyTeacherId)){
                    ToastHelper.show(this, "审批人不能重复选择");//审批人和抄送人是同一个
                    return;
                }
            }
            // The approver id is appended last in both branches, so the list sent is the copy ids
            // followed by the approver, e.g. [T1, C1, C2, A], or just [A] when there are no copy
            // ids.
            copyTeacherIds.add(approvalList.get(1).getId());
        }else{
            copyTeacherIds.add(approvalList.get(1).getId());
        }

        // Only the content text and the id list come from this screen; the other ids are the
        // intent extras as received.
        mvpPresenter.saveApply(true, "1", id, etContent.getText().toString(), houseTeacherId, teacherNextSort,
                copyTeacherIds, nextTeacherId, studentId, initiatePort, "");

    }

    /**
     * Adds the entity's own id when it is non-null, then each child id without a null check. Only
     * one level of children is read.
     */
    private void getTeacherId(OrganizationEntity entity, List<String> copyTeacherIds) {
            if (entity.getId() != null) {
                copyTeacherIds.add(entity.getId());
            }
            if (entity.getChildren() != null) {
                for (OrganizationEntity item : entity.getChildren()) {
                    copyTeacherIds.add(item.getId());
                }
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only OK results are handled, and both request codes read the picked items from the
        // "list" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 998) {
                selectList = data.getParcelableArrayListExtra("list");
                // A non-empty pick rebuilds approvalList as the add tile plus one tile per
                // student, copying id, name and image URL. An empty pick leaves the grid as it
                // was, though selectList has already been replaced.
                if (!CommonUtils.isEmpty(selectList)) {
                    approvalList.clear();
                    OrganizationEntity entity01 = new OrganizationEntity();
                    approvalList.add(entity01);
                    for (DormitoryStudentEntity entity : selectList) {
                        OrganizationEntity entityNew = new OrganizationEntity();
                        entityNew.setId(entity.id);
                        entityNew.setName(entity.name);
                        entityNew.setImgUrl(entity.imgUrl);
                        approvalList.add(entityNew);
                    }
                    approvalAdapter.setNewData(approvalList);
                }
            }
            if (requestCode == Constant.REQUEST_CODE_ORGANIZATION) {
                ArrayList<OrganizationEntity> newList = data.getParcelableArrayListExtra("list");
                if (!CommonUtils.isEmpty(newList)) {
                    senderList.clear();
                    senderList.add(new OrganizationEntity());
                    // At most 10 picked entries are kept after the add tile. Picking 13 gives the
                    // tile plus the first 10, 11 tiles in all.
                    if (newList.size() > 10) {
                        for (int i = 0; i < 10; i++) {
                            senderList.add(newList.get(i));
                        }
                    } else {
                        senderList.addAll(newList);
                    }
                    senderAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void doSuc(List<DormitoryPersonnelEntity> list) {

    }

    @Override
    public void doDetails(DormitoryPersonnelEntity vo, List<DormitoryStudentEntity> studentList, List<DormitoryPersonnelEntity> housepairentAndCheckList) {

    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void doFinish(String message) {
        ToastHelper.show(this, message);
        // Posts DormitoryApprovalEvent so subscribers elsewhere can react to the submitted
        // request, then closes this screen.
        EventBus.getDefault().post(new DormitoryApprovalEvent());
        finish();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}

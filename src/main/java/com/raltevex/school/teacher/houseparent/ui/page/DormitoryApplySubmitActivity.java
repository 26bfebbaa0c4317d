/*
 * Lets a teacher fill in and submit a dormitory application with the chosen students, a date
 * range, a reason, up to three attachments, ordered approvers and one final approver, then passes
 * it to the presenter. Pickers for students, approvers and the final approver are opened through
 * ARouter and their results come back in onActivityResult, which rebuilds the lists the adapters
 * show. Both the student and approver lists keep an empty OrganizationEntity at index 0 as the
 * "add" cell, so list positions are one ahead of real entries. Attachments come back from
 * TakeMultimediaManager on a worker thread and are posted to the UI thread. On success an event is
 * posted on EventBus and the screen closes.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xiaoleilu.hutool.date.DateTime;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.FileUtil;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.OnRecyclerItemTouchListener;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApplyEvent;
import com.raltevex.school.teacher.houseparent.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.houseparent.ui.adapter.SenderAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApplyContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApplyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/houseparent/DormitoryApplySubmitActivity")
public class DormitoryApplySubmitActivity extends MvpActivity<DormitoryApplyContract.Presenter, DormitoryApplyContract.MyView> implements DormitoryApplyContract.MyView {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_student_count)
    TextView tvStudentCount;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_reasons)
    EditText etReasons;
    @BindView(R.id.rv_accessory)
    RecyclerView rvAccessory;
    @BindView(R.id.ib_office_add)
    ImageButton ibOfficeAdd;
    @BindView(R.id.iv_img)
    ImageView ivSelectImg;
    @BindView(R.id.iv_sender_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_approval_name)
    TextView tvApprovalName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_student_list)
    RecyclerView rvStudentList;
    @BindView(R.id.rv_approval)
    RecyclerView rvApproval;
    /**
     * Holds this activity as a BaseActivity so lambdas and inner classes can call its helpers and
     * use it as a Context.
     */
    BaseActivity mActivity;
    private TakeMultimediaManager mTakeMultimediaManager;
    private AddFileAdapter mFileAdapter;
    /**
     * Local paths of the accepted attachments; it backs mFileAdapter and is sent with the
     * application.
     */
    List<String> mOfficeFileList;
    /**
     * The three selector entries in the order album, camera, file; that order must match the 0/1/2
     * cases in onViewClicked.
     */
    private List<OfficeTypeData> mMultimediaItemList;
    /**
     * Attachment limit, used both as the manager's max and by refresh() to hide the add button
     * once 3 files are attached.
     */
    private int mMaxFileNum = 3;
    /**
     * Selected students as returned by the picker. This is the list submitted, and entry i is
     * shown at adapter position i+1.
     */
    private ArrayList<DormitoryStudentEntity> studentEntityArrayList;
    /**
     * Ordinary approvers: placeholder at index 0, then at most 10 people; drag reordering changes
     * the order they are submitted in.
     */
    private ArrayList<OrganizationEntity> senderList;
    private SenderAdapter senderAdapter;
    private SenderAdapter selectStudentAdapter;
    @Autowired(name = "classes_id")
    String classId;
    /**
     * Final approver list returned by request 998; only the first entry is read.
     */
    private List<DormitoryStudentEntity> approvalList;
    /**
     * Display copy of studentEntityArrayList with the add placeholder at index 0.
     */
    private ArrayList<OrganizationEntity> studentList;
    /**
     * Shortened display list (placeholder plus the first 9 students) used when more than 9
     * students are selected.
     */
    private List<OrganizationEntity> cutStudentList;
    /**
     * Rebuilt display list used after the first removal from a shortened grid.
     */
    private List<OrganizationEntity> newCutStudentList;
    /**
     * Which student list the grid shows: 0 means studentList itself, 10 means cutStudentList, 1
     * means newCutStudentList after a removal.
     */
    private int studentNum;

    @Override
    protected DormitoryApplyContract.Presenter createPresenter() {
        return new DormitoryApplyPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_apply_submit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mActivity = this;
        tvTitleBack.setText(getString(R.string.dormitory_apply));
        TeacherEntity entity = UserManager.getInstance().getTeacherEntity(this);
        ImageHelper.loadAvatar(ivAvatar, entity.getId(), R.mipmap.portrait_man);
        tvName.setText(entity.getName());

        // All lists are created here, before any adapter or callback can touch them.
        studentEntityArrayList = new ArrayList<>();
        approvalList = new ArrayList<>();
        mOfficeFileList = new ArrayList<>();
        mMultimediaItemList = new ArrayList<>();
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_file, "文件"));

        studentList = new ArrayList<>();
        cutStudentList = new ArrayList<>();
        newCutStudentList = new ArrayList<>();

        // The student grid uses 5 columns; each adapter is built on the list it shows, and the
        // placeholder is added afterwards, so the first cell is the add button.
        rvStudentList.setLayoutManager(new GridLayoutManager(this, 5));
        selectStudentAdapter = new SenderAdapter(studentList, 2);
        selectStudentAdapter.setOnItemClickListener(this::onSelectStudentItemClick);
        selectStudentAdapter.setOnItemChildClickListener(this::OnItemChildClick);
        rvStudentList.setAdapter(selectStudentAdapter);
        studentList.add(new OrganizationEntity());

        // The attachment list stays hidden until a file is accepted; refresh() hides it again when
        // the last file is removed.
        gone(rvAccessory);
        mFileAdapter = new AddFileAdapter(mOfficeFileList);
        rvAccessory.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter.setOnItemChildClickListener(this::OnItemChildClick);
        mFileAdapter.setOnItemClickListener(this::OnFileItemClick);
        rvAccessory.setAdapter(mFileAdapter);

        // The limit is set before any picker is opened, so album and file selection already know
        // the 3-file cap.
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(mMaxFileNum);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean oom, List<File> list, List<Uri> uriList, String type) {
                // Each file over 50 * 1024 * 1024 = 52,428,800 bytes is skipped and flagged; the
                // rest are kept only if their suffix is an office or image type.
                boolean largeSize = false;
                boolean unableReadFile = false;
                for (File file : list) {
                    if (FileUtil.fileMoreThan(file, 50 * 1024 * 1024)) {
                        largeSize = true;
                    } else {
                        // The suffix is the text after the last dot, e.g. "/sdcard/a.report.pdf"
                        // gives "pdf"; with no dot, lastIndexOf returns -1 and the whole path is
                        // used.
                        String suffix = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
                        if (CommonUtils.isOffice(suffix) || CommonUtils.isImage(suffix)) {
                            mOfficeFileList.add(file.getPath());
                        } else {
                            unableReadFile = true;
                        }
                    }
                }
                // Copies to effectively final locals so the lambda below can read the flags.
                boolean finalLargeSize = largeSize;
                boolean finalUnableReadFile = unableReadFile;
                // The callback runs on the worker thread started in onActivityResult, so toasts,
                // view changes and closing the dialog are posted to the UI thread.
                mActivity.runOnUiThread(() -> {
                    if (finalLargeSize) {
                        ToastHelper.show(DormitoryApplySubmitActivity.this, "暂不支持10M以上的文件~");
                    }
                    if (finalUnableReadFile) {
                        ToastHelper.show(DormitoryApplySubmitActivity.this, "暂不支持该格式文件~");
                    }
                    // Shows the list only if something was added; a batch with only rejected files
                    // leaves an empty list hidden.
                    if (mOfficeFileList.size() > 0) {
                        visible(rvAccessory);
                        refresh();
                    }
                    dismissRunningDialog();
                });
            }

            @Override
            public void failed(int errorCode, List<String> list) {
                // Closes the dialog opened in onActivityResult even when reading fails, so the
                // screen is not left blocked.
                mActivity.runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(DormitoryApplySubmitActivity.this, "资源文件破损~");
                });
            }
        });
        senderList = new ArrayList<>();

        // Approvers are shown in a 4-column grid and share SenderAdapter with the student grid, in
        // mode 1 instead of 2.
        rvApproval.setLayoutManager(new GridLayoutManager(this, 4));
        senderAdapter = new SenderAdapter(senderList, 1);
        rvApproval.setAdapter(senderAdapter);
        senderAdapter.setShowTransfer(true);
        senderList.add(new OrganizationEntity());

        // Drag only: long-press drag is turned off here and started by hand from the touch
        // listener below, which skips the placeholder.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                // A grid can move items in four directions; a linear list only up and down.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                //滑动flags为0，不支持滑动
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Dropping on position 0 reports success without moving anything, so the
                // placeholder stays first.
                if (toPosition == 0) {
                    return true;//不能拖到第一个位置
                }
                //数据集交换
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(senderAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(senderAdapter.getData(), i, i - 1);
                    }
                }
                // Only the moved pair is animated during the drag; clearView rebinds every cell
                // once the drag ends.
                senderAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                senderAdapter.notifyDataSetChanged();
            }
        });
        touchHelper.attachToRecyclerView(rvApproval);
        rvApproval.addOnItemTouchListener(new OnRecyclerItemTouchListener(rvApproval) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Position 0 is the add cell and is never dragged; any other cell starts a drag
                // with a short vibration.
                if (vh.getLayoutPosition() != 0) {
                    touchHelper.startDrag(vh);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);//震动70毫秒
                    vib.vibrate(70);
                }
            }
        });
        // Item clicks open the approver picker, and child clicks remove one approver.
        senderAdapter.setOnItemClickListener(this::OnApprovalItemClick);
        senderAdapter.setOnItemChildClickListener(this::OnSenderItemChildClick);
    }

    /**
     * Removes the approver at the tapped position; the check means position >= 1, so the
     * placeholder is never removed.
     */
    private void OnSenderItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if ((position - 1) > -1) {
            senderList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    //选择学生
    private void onSelectStudentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add cell opens the picker; the current selection is passed so it can be
        // preselected, and the result returns as request 999.
        if (position == 0) {
            ARouter.getInstance()
                    .build("/houseparent/SelectStudentActivity")
                    .withString("classes_id", classId)
                    .withBoolean("is_select", false)
                    .withParcelableArrayList("list", studentEntityArrayList)
                    .navigation(mActivity, 999);
        }
    }

    //选择审批人
    private void OnApprovalItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type TREE_MODE_MULTIPLE and for_select TREE_SELECT_DORMITORY_TEACHER are passed to the organization tree as they stand. The
        // result returns under REQUEST_CODE_ORGANIZATION.
        if (position == 0) {
            ARouter.getInstance()
                    .build("/common/OrganizationTreeActivity")
                    .withInt("type", Constant.TREE_MODE_MULTIPLE)
                    .withString("title", "选择人员")
                    .withParcelableArrayList("list", senderList)
                    .withInt("for_select", Constant.TREE_SELECT_DORMITORY_TEACHER)
                    .navigation(this, Constant.REQUEST_CODE_ORGANIZATION);
        }
    }

    /**
     * Decides how to open a tapped attachment from its path: office files by type and location,
     * images in the viewer, any other type with a toast.
     */
    private void OnFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        String path = (String) adapter.getItem(position);
        if (CommonUtils.isOffice(path)) {
            // A local office file is handed to another app; a network URL is either shown as an
            // image or downloaded.
            if (!URLUtil.isNetworkUrl(path)) {
                CallOtherOpenFile.openFile(this, new File(path));
            } else {
                String suffix = path.substring(path.lastIndexOf(".") + 1);
                if (CommonUtils.isImage(suffix)) {
                    mActivity.startActivity(LookLargerImageActivity.getIntent(mActivity, 2, path));
                } else {
                    CommonUtils.downloadOffice(mActivity, path);
                }
            }
        } else if (CommonUtils.isImage(path)) {
            // Opens the viewer on the whole list, starting at the tapped path; e.g. for [a.jpg,
            // b.png] and a tap on b.png, currentPosition is 1. If no entry matches it starts at 0.
            List<String> mImgList = adapter.getData();
            int currentPosition = 0;
            for (int i = 0; i < mImgList.size(); i++) {
                if (path.equals(mImgList.get(i))) {
                    currentPosition = i;
                    break;
                }
            }
            startActivity(LookLargerImageActivity.getIntent(DormitoryApplySubmitActivity.this, currentPosition, 2, mImgList));
        } else {
            ToastHelper.show(this, "暂不支持该格式文件~");
        }
    }

    //删除附件
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both the attachment adapter and the student adapter route child clicks here, so the
        // clicked view's id chooses the list to change.
        if (view.getId() == R.id.iv_remove) {
            // After removing, refresh() shows the add button again and hides the empty list.
            mOfficeFileList.remove(position);
            refresh();
        } else if (view.getId() == R.id.iv_sender_remove) {
            //删除学生
            if ((position - 1) > -1) {
                // Adapter position 0 is the "add" placeholder, so student N sits at position N and
                // at index N-1 in studentEntityArrayList. The shortened copy is trimmed here when
                // it is on screen, and studentList is trimmed after the rebuild below.
                if (studentNum == 10) {
                    cutStudentList.remove(position);
                }
                // Runs only while the grid shows a shortened list. The rebuild below still uses
                // the student before removal, and the new list drops the tapped cell by position.
                if ((studentNum == 10 || studentNum == 1) && cutStudentList.size() < 10) {
                    studentNum = 1;
                    newCutStudentList.clear();
                    newCutStudentList.add(new OrganizationEntity());
                    // Example with 12 students: the new list is the placeholder plus
                    // studentList[1..10], and removing position 3 leaves the placeholder and
                    // students 1, 2 and 4 to 10, so the grid still shows 10 cells.
                    if (studentEntityArrayList.size() > 9) {
                        for (int i = 1; i <= 10; i++)
                            newCutStudentList.add(studentList.get(i));
                        selectStudentAdapter.setNewData(newCutStudentList);
                        newCutStudentList.remove(position);
                    } else {
                        // With 9 or fewer students before removal, the list is rebuilt from every
                        // selected student and the tapped cell is then dropped.
                        newCutStudentList.clear();
                        newCutStudentList.add(new OrganizationEntity());
                        for (int i = 0; i < studentEntityArrayList.size(); i++) {
                            OrganizationEntity entity = new OrganizationEntity();
                            entity.setImgUrl(studentEntityArrayList.get(i).imgUrl);
                            entity.setName(studentEntityArrayList.get(i).name);
                            entity.setId(studentEntityArrayList.get(i).id);
                            newCutStudentList.add(entity);
                        }
                        selectStudentAdapter.setNewData(newCutStudentList);
                        newCutStudentList.remove(position);

                    }

                }
                // Both full lists drop the same student: studentList at the adapter position,
                // studentEntityArrayList one index lower, because of the placeholder.
                studentList.remove(position);
                studentEntityArrayList.remove(position - 1);
                // The header shows the count, or just the plain label once no students are left.
                tvStudentCount.setText(studentEntityArrayList.size() > 0 ? ("住宿学生 (" + studentEntityArrayList.size() + "个学生)") : "住宿学生");
                adapter.notifyDataSetChanged();
            }
            if (studentList.size() < 1) {
                gone(tvMore);
            }
        }
    }


    @Override
    public void doSuc(String msg) {
        // On success, subscribers to DormitoryApplyEvent are notified before the screen closes.
        ToastHelper.show(this, msg);
        EventBus.getDefault().post(new DormitoryApplyEvent());
        finish();
    }

    @Override
    public void doFail(Throwable msg) {
        // Errors use the base activity's default handling.
        defOnError(msg);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doStudentList(List<DormitoryStudentEntity> result) {

    }

    @Override
    public void doApplyList(List<DormitoryPersonnelEntity> applyList) {

    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_submit, R.id.tv_more,
            R.id.ib_office_add, R.id.iv_img, R.id.iv_sender_remove})
    public void onViewClicked(View view) {
        // Each date row opens a picker that writes into its own text view and closes the soft
        // keyboard first.
        if (view.getId() == R.id.ll_start_time) {
            initTimePicker(tvStartTime);
            hideInput(view);
        } else if (view.getId() == R.id.ll_end_time) {
            initTimePicker(tvEndTime);
            hideInput(view);
        } else if (view.getId() == R.id.tv_submit) {
            submit();
        } else if (view.getId() == R.id.ib_office_add) {
            hideInput(view);
            // The index picked in the selector matches mMultimediaItemList: 0 album, 1 camera, 2
            // file. Album and file pickers get the number of files already attached.
            mTakeMultimediaManager.takeSelector(view, mMultimediaItemList, type -> {
                switch (type) {
                    case 0:
                        mTakeMultimediaManager.takeAlbum(mOfficeFileList.size());
                        break;
                    case 1:
                        mTakeMultimediaManager.takeCamera();
                        break;
                    case 2:
                        mTakeMultimediaManager.takeFile(mOfficeFileList.size());
                        break;
                    default:
                        break;
                }
            });
        } else if (view.getId() == R.id.iv_img) {
            // Opens the student picker with is_select true to choose the final approver; the
            // result comes back as request 998.
            ARouter.getInstance()
                    .build("/houseparent/SelectStudentActivity")
                    .withParcelableArrayList("list", studentEntityArrayList)
                    .withBoolean("is_select", true)
                    .navigation(mActivity, 998);
        } else if (view.getId() == R.id.iv_sender_remove) {
            // Clears the final approver and restores the add icon; submit() then refuses until one
            // is chosen again.
            approvalList.clear();
            tvApprovalName.setText("");
            gone(ivRemove);
            ivSelectImg.setImageResource(R.mipmap.icon_add_people);
        } else {
            // Only tv_more reaches this branch. It uses request 999, so its result refreshes the
            // student lists the same way the student picker does.
            ARouter.getInstance()
                    .build("/houseparent/DormitoryMoreActivity")
                    .withInt("type", 34)
                    .withParcelableArrayList("list", studentEntityArrayList)
                    .navigation(mActivity, 999);
        }
    }

    //提交
    private void submit() {
        // Checks run in order and stop at the first failure with a toast: students, start date,
        // end date, date order, reason, final approver, then the approvers.
        if (studentEntityArrayList == null || studentEntityArrayList.size() <= 0) {
            ToastHelper.show(this, "请选择学生");
            return;
        }
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            ToastHelper.show(this, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastHelper.show(this, "请选择结束时间");
            return;
        }
        // Both texts were written by initTimePicker, so they must be in a format DateUtil.parse
        // accepts. Equal dates pass, and only an end before the start is rejected.
        DateTime s = DateUtil.parse(startTime);
        DateTime o = DateUtil.parse(endTime);
        if (o.before(s)) {
            ToastHelper.show(this, "请选择正确的时间区域");
            return;
        }
        if (TextUtils.isEmpty(etReasons.getText().toString().trim())) {
            ToastHelper.show(this, "请填写申请事由");
            return;
        }

        //审批人判断
        String myId = UserManager.getInstance().getTeacherEntity(this).getId();
        if (approvalList.size() <= 0) {
            ToastHelper.show(this, "请选择最后审批人");
            return;
        }
        // The final approver is approvalList[0]; it may not be the current teacher.
        if (myId.equals(approvalList.get(0).id)) {
            ToastHelper.show(this, "最后审批人不能是自己");
            return;
        }
        //送审人判断
        List<OrganizationEntity> senders = this.senderAdapter.getData();
        List<String> teacherId = new ArrayList<>();
        // Collects approver ids in on-screen order, skipping entries whose id is null.
        for (OrganizationEntity e : senders) {
            if (e.getId() != null)
                teacherId.add(e.getId());
        }
        // Rejects the request if any approver is the current teacher or matches the final
        // approver.
        for (int i = 0; i < senders.size(); i++) {
            if (myId.equals(senders.get(i).getId())) {
                ToastHelper.show(this, "审批人不能是自己");
                return;
            }
            if (this.approvalList.get(0).id.equals(senders.get(i).getId())) {
                ToastHelper.show(this, "审批人不能重复选择");
                return;
            }
        }
        // The final approver is added last, e.g. approvers A and B give [A, B, F].
        teacherId.add(this.approvalList.get(0).id);
        mvpPresenter.saveApply(tvStartTime.getText().toString(),
                tvEndTime.getText().toString(),
                etReasons.getText().toString().trim(),
                mOfficeFileList, studentEntityArrayList,
                teacherId);
    }

    // 取出组织树中人员id
    private void getTeacherId(OrganizationEntity o, List<String> list) {
        // Adds the node's own id when present, then the ids of its direct children only; deeper
        // levels are not walked.
        if (o.getId() != null)
            list.add(o.getId());
        if (o.getChildren() != null)
            for (OrganizationEntity c : o.getChildren()) {
                list.add(c.getId());
            }
    }

    /**
     * Updates the attachment list and toggles the add button: shown below 3 files, hidden at 3.
     * The list itself is hidden only when empty.
     */
    final void refresh() {
        mFileAdapter.notifyDataSetChanged();
        if (mOfficeFileList.size() < mMaxFileNum) {
            visible(ibOfficeAdd);
            if (mOfficeFileList.isEmpty()) {
                gone(rvAccessory);
            }
        } else {
            gone(ibOfficeAdd);
        }
    }

    //选择时间
    private void initTimePicker(TextView textView) {
        // The picker shows only year, month and day; the chosen date is formatted by
        // DateTimeUtils.getTime(date, 1) into the given text view, which submit() later parses.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            String t = DateTimeUtils.getTime(date, 1);
            textView.setText(t);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setTitleBgColor(0x00000000)
                .setBgColor(0x00000000)
                .setDividerColor(0xFFFFFFFF)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .isCyclic(true)
                .build();
        // If the field already has a date, the picker opens on it; otherwise it opens on the
        // picker's default date.
        if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
            DateTime s = DateUtil.parse(textView.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(s);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.e("onActivityResult", requestCode + "---" + resultCode);
        // Cancelled or failed results are ignored, so every list keeps its earlier state.
        if (resultCode == RESULT_OK) {
            //审批人返回结果
            if (requestCode == Constant.REQUEST_CODE_ORGANIZATION) {
                ArrayList<OrganizationEntity> result = data.getParcelableArrayListExtra("list");
                if (!CommonUtils.isEmpty(result)) {
                    // Replaces the approvers with the placeholder plus at most 10 people; e.g. 12
                    // returned keeps the first 10, so senderList has 11 entries. An empty or null
                    // result leaves the old list unchanged.
                    senderList.clear();
                    senderList.add(new OrganizationEntity());
                    if (result.size() > 10) {
                        for (int i = 0; i < 10; i++)
                            senderList.add(result.get(i));
                    } else {
                        senderList.addAll(result);
                    }
                    senderAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 999) {
                Log.e("", "sssss");
                // The returned list replaces the selection outright, and studentList is rebuilt
                // from it with a placeholder first.
                studentEntityArrayList = data.getParcelableArrayListExtra("list");
                if (studentEntityArrayList != null) {
                    visible(tvMore);
                    studentList.clear();
                    tvStudentCount.setText("住宿学生" + "(" + studentEntityArrayList.size() + "个学生)");
                    studentList.add(new OrganizationEntity());
                    for (int i = 0; i < studentEntityArrayList.size(); i++) {
                        OrganizationEntity entity = new OrganizationEntity();
                        entity.setImgUrl(studentEntityArrayList.get(i).imgUrl);
                        entity.setName(studentEntityArrayList.get(i).name);
                        entity.setId(studentEntityArrayList.get(i).id);
                        studentList.add(entity);
                    }
                    // More than 9 students (over 10 entries with the placeholder) shows a
                    // shortened grid of the placeholder plus students 1 to 9 and sets studentNum
                    // to 10; e.g. 15 students give 16 entries but 10 visible cells.
                    if (studentList.size() > 10) {
                        studentNum = 10;
                        cutStudentList.clear();
                        cutStudentList.add(new OrganizationEntity());
                        for (int i = 1; i < 10; i++) {
                            cutStudentList.add(studentList.get(i));
                        }
                        selectStudentAdapter.setNewData(cutStudentList);
                    } else {
                        // With 9 or fewer students the grid shows studentList directly, and
                        // removals change it in place.
                        studentNum = 0;
                        selectStudentAdapter.setNewData(studentList);
                    }
                    selectStudentAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 998) {
                // Only the first returned person is shown, and its sex field picks the fallback
                // portrait.
                approvalList = data.getParcelableArrayListExtra("list");
                if (approvalList.size() > 0) {
                    visible(ivRemove);
                    ImageHelper.load(ivSelectImg, CommonUtils.getFullPic(approvalList.get(0).imgUrl), approvalList.get(0).sex.equals("4") ? R.mipmap.portrait_man : R.mipmap.portrait_woman);
                    tvApprovalName.setText(approvalList.get(0).name);
                }
            }
            // This check is separate from the chain above. Results for 101, 102 and 104 are passed
            // to the media manager on a worker thread behind a dialog that cannot be cancelled,
            // and the success or failure callback closes that dialog.
            if (requestCode == 101
                    || requestCode == 102
                    || requestCode == 104) {
                showRunningDialog(false);
                new Thread(() -> {
                    // 耗时
                    mTakeMultimediaManager.attachToActivityForResult(requestCode, resultCode, data);
                }).start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the media manager release its resources along with the activity.
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
    }

}

/*
 * Shows one page of school-arrival records as a paged, two-column grid list. `onAttach` reads the
 * page type, grade id, class id, leader flag and time from the arguments built by `getBundle`.
 * `getData` sends these values, the pager and `mCountNum` to the presenter. `doSuc_` passes each
 * result to `doSucNew`, then derives the next `mCountNum` from the adapter's size. Two EventBus
 * events replace the time, or the grade and class ids, and call `refresh`, which resets
 * `mCountNum` and the page index before loading again.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.attendance.data.event.EnterSchoolFiltrateEvent;
import com.raltevex.school.teacher.attendance.data.event.SchoolAttendanceEvent;
import com.raltevex.school.teacher.attendance.ui.adapter.SchoolAttendanceAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.SchoolAttendanceContract;
import com.raltevex.school.teacher.attendance.ui.presenter.SchoolAttendancePresenter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 到校情况 fragment
 */

public class SchoolRecordFragment extends BaseListFragment<SchoolAttendanceMultiItemEntity,SchoolAttendanceContract.Presenter,SchoolAttendanceContract.MvpView> implements SchoolAttendanceContract.MvpView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private int mPageType;
    private String gradeId;
    private String classId;
    private boolean isLeader;
    private String time;
    /**
     * Offset sent with every request. It is 0 after `refresh` and is reset after each successful
     * load from the adapter's item count.
     */
    private int mCountNum=0;
    private SchoolAttendanceAdapter schoolAttendanceAdapter;

    @Override
    protected SchoolAttendanceContract.Presenter createPresenter() {
        return new SchoolAttendancePresenter();
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_attendance_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initRecyclerView() {
        // The grid has two columns. The span lookup set further down makes view type 1 fill both
        // columns.
        rvList.setLayoutManager(new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false));
        mAdapter=getAdapter();
        rvList.setAdapter(mAdapter);

        // Reaching the end of the list calls `loadData` to fetch the next page with the current
        // filters.
        mAdapter.setOnLoadMoreListener(() -> loadData(),rvList);
        mAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);

        // view type 1 takes the full row, all others take one column
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mAdapter.getItemViewType(position) != 1 ? 1 : 2);

    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // `getArguments()` must be non-null, so the fragment has to be created with the `Bundle`
        // from `getBundle`. The key names here must match the ones written there.
        mPageType=getArguments().getInt("type");
        gradeId=getArguments().getString("grade_id");
        classId=getArguments().getString("classes_id");
        isLeader=getArguments().getBoolean("type1");
        time=getArguments().getString("complete_time");
    }

    @Override
    public void refresh() {
        // Both the offset and the page index go back to their starting values, so a changed filter
        // loads from the first page and not from the old position.
        mCountNum=0;
         mPageIndex = 1;
         loadData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is also kept in `schoolAttendanceAdapter` so that `doSuc_` can read its item
        // count. `isLeader` comes from the arguments read in `onAttach`.
        schoolAttendanceAdapter = new SchoolAttendanceAdapter(null, isLeader);
        return schoolAttendanceAdapter;
    }

    @Override
    public void getData() {
        // The page type goes to the presenter as text. For example, type 0 is sent as "0".
        mvpPresenter.findStudentsByCondition(mPageType + "", time, gradeId, getSchoolAttendancePager(), classId, mCountNum) ;
    }

    /**
     * The key "type1" carries the leader flag. Each key must match the read in `onAttach`, or the
     * fragment receives defaults.
     */
    public static Bundle getBundle(int mPageType, String gradeId, String classId, boolean isLeader, String time) {
        Bundle args = new Bundle();
        args.putInt("type", mPageType);
        args.putString("grade_id", gradeId);
        args.putString("classes_id", classId);
        args.putBoolean("type1",isLeader);
        args.putString("complete_time",time);
        return args;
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
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    protected View getEmptyView() {
        // Type 0 shows the no-record message. Any other type shows the no-leave-record message.
        if (mPageType==0){
            return new EmptyView(getContext(), R.mipmap.learning_empty, R.string.not_student_record);
        }else
            return new EmptyView(getContext(), R.mipmap.learning_empty, R.string.not_student_leave_record);
    }

    @Override
    public void doApartmentSuc(List<ApartmentEntity> mList) {

    }

    @Override
    public void doSuc_(List<SchoolAttendanceMultiItemEntity> mList, SchoolRecordCount schoolRecordCount) {
        doSucNew(mList);
        // For example, if the adapter holds 21 items after this load, the next request sends an
        // offset of 20.
        mCountNum=schoolAttendanceAdapter.getItemCount()-1;
    }

    //事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SchoolAttendanceEvent event){
        // Only the time changes. The grade and class filters stay, and the list reloads from page
        // one.
        time=event.getTime();
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSchoolFiltrateEvent(EnterSchoolFiltrateEvent event){
        // The grade and class ids are replaced together and the time stays. A null id from the
        // event is passed on as null.
        gradeId =event.getGradeId();
        classId =event.getClassId();
        refresh();
    }

}

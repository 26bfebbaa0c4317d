/*
 * Shows a single, unpaged list of inspection entries for one page type, read from the "type"
 * argument that getBundle builds. initView reads the type before the base setup and then sets a
 * month header and a label of student or class. The presenter result arrives in doSuccess, which
 * fills the list and adds a scroll listener that keeps the header on the month of the first
 * visible entry. A year-month picker scrolls to the first entry created in the chosen month.
 * Tapping an entry opens the inspection record screen.
 */
package com.raltevex.school.teacher.inspect.ui.page.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.R2;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectEntity;
import com.raltevex.school.teacher.inspect.ui.adapter.MyInspectAdapter;
import com.raltevex.school.teacher.inspect.ui.contract.MyInspectContract;
import com.raltevex.school.teacher.inspect.ui.presenter.MyInspectPresenter;

import java.util.List;

public class MyInspectFragment extends BaseListFragment<MyInspectEntity, MyInspectContract.Presenter,MyInspectContract.MvpView> implements MyInspectContract.MvpView {
    /**
     * Set only in getAdapter; the scroll listener and the picker read its data.
     */
    private MyInspectAdapter adapter;
    /**
     * Taken from the "type" argument; 0 selects the student label and any other value selects the
     * class label.
     */
    private int mPageType;
    /**
     * Label sent to the record screen; set only in initView, from mPageType.
     */
    private String name;

    @BindView(R2.id.time_tv)
    TextView timeTv;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_inspect;
    }

    @Override
    protected void initView(View v) {
        // Reads the argument before the base setup, so mPageType is already set if that setup
        // calls getAdapter or getData.
        initData();
        super.initView(v);
        // Shows the current time reduced to the year-month pattern until scrolling or the picker
        // changes it.
        timeTv.setText(DateTimeUtils.formatData(DateTimeUtils.getNow(),"yyyy-MM-dd HH:mm:ss","yyyy年MM月"));
        timeTv.setOnClickListener(view -> initTimePicker());
        if(mPageType==0){
            name="学生";
        }else{
            name="班级";
        }
    }
    private void initData(){
        // getArguments must be non-null, so the fragment has to be created with getBundle's
        // bundle; a missing key gives 0, the student type.
        mPageType = getArguments().getInt("type");
    }
    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with null data; rows come from doSuc.
        adapter = new MyInspectAdapter(null,mPageType);
        return adapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int i) {
        MyInspectEntity entity= (MyInspectEntity) adapter.getItem(i);
        ARouter.getInstance().build("/inspect/InspectionRecordActivity").withString("name",name).withString("type","0").withString("id",entity.getId()).navigation();
    }

    @Override
    public void getData() {
        // No page is passed, and doSuccess always reports page 1, so the whole list arrives in one
        // load.
        mvpPresenter.getMyInspectContract(mPageType);
    }
    public static Bundle getBundle(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
    @Override
    protected MyInspectContract.Presenter createPresenter() {
        return new MyInspectPresenter();
    }

    @Override
    public void doSuccess(List<MyInspectEntity> list) {
            // A null list leaves the current rows and scroll listener as they were.
            if (list == null) {
                return;
            }
        doSuc(list,1);
        // setOnScrollListener replaces the single earlier listener, so repeated successes do not
        // stack listeners.
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the list uses a LinearLayoutManager.
                int pos=((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // no data item is visible (e.g. empty list)
                if (pos < 0 || pos >= adapter.getData().size()) {
                    return;
                }
                MyInspectEntity inspectEntity = adapter.getData().get(pos);
                // happenDate is parsed without seconds, unlike the timestamp used for the header
                // in initView.
                timeTv.setText(DateTimeUtils.formatData(inspectEntity.getHappenDate(),"yyyy-MM-dd HH:mm","yyyy年MM月"));
            }
        });
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    private void initTimePicker() {
        // Runs when a date is confirmed; it formats that date to year-month and then searches the
        // rows in order for the first one whose createTime, reformatted the same way, contains it.
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(mContext, (date, v) -> {
            String time1 = DateTimeUtils.dateToString(date, "yyyy年MM月");
            timeTv.setText(time1);
            for (int i=0;i<adapter.getData().size();i++){
                String time2 = DateTimeUtils.formatData(adapter.getData().get(i).getCreateTime(),"yyyy-MM-dd HH:mm","yyyy年MM月");
                if (time2.contains(time1)) {
                    // Only the first match is used; with no match the header changes but the list
                    // stays where it is.
                    smoothMoveToPosition(rvList,i);
                    break;
                }
            }
        });
        // The first two flags are true, so only the year and month wheels are shown.
        pvCustomTime.setType(new boolean[]{true, true, false, false, false, false})

                .setLabel("年", "月", "日", "时", "分", "")

                .isCenterLabel(false)

                .setTitleBgColor(0)
                .setBgColor(0)

                .setDividerColor(Color.WHITE)

                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))

                .setTextXOffset(20, 10, 5, -5, -10, -20)

                .isCyclic(true)

                .build().show();
    }

    /**
     * Target position and flag, stored only when the target lies below the visible rows.
     */
    private  int mToPosition = 0;
    private boolean mShouldScroll;
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        // Layout positions of the first and last attached children bound the visible range.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(
                mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {

            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {

            // Index of the target among the attached children, e.g. firstItem 10 and position 13
            // give child 3, whose top offset is scrolled away so it reaches the top edge.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {

                int top = mRecyclerView.getChildAt(movePosition).getTop();

                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {

            // smoothScrollToPosition only brings a row below the range into view, so the position
            // and flag are recorded alongside it.
            mRecyclerView.smoothScrollToPosition(position);

            mToPosition = position;
            mShouldScroll = true;
        }
    }
}

/*
 * Shows one student's homework in three collapsible sections: not submitted, submitted and
 * overdue. initView reads the student and class ids from the arguments and asks the presenter for
 * counts. doSuc(HomeworkStatusNumEntity) writes those counts into the section headers, disables
 * empty sections and inflates an empty notice when all three are zero. The first time a section
 * opens, it creates its adapter and loads page 1. List replies reach doListSuc, which picks the
 * adapter by status code and either replaces or appends its data. mType and mPageIndexes are
 * shared state that tie each request to the section being paged. Tapping an item opens an
 * exercise, report or offline screen, chosen by the item's flags.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusNumEntity;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentReq;
import com.raltevex.school.teacher.ui.adapter.ClassTaskAdapterExt;
import com.raltevex.school.teacher.ui.contract.classes.ClassTaskContract;
import com.raltevex.school.teacher.ui.page.task.ExerciseConditionActivity;
import com.raltevex.school.teacher.ui.page.task.OfflineExerciseDetailsActivity;
import com.raltevex.school.teacher.ui.page.task.TaskReportActivity;
import com.raltevex.school.teacher.ui.presenter.classes.ClassTaskPresenter;

import java.util.List;

public class ClassTaskFragment
        extends MvpFragment<ClassTaskContract.Presenter, ClassTaskContract.MvpView>
        implements ClassTaskContract.MvpView {

    /**
     * Status codes are sent as the request status and also used as indexes into mPageIndexes, so
     * they must stay within 0..3. Section 1 uses TYPE_UN_SUBMIT (2), section 2 uses TYPE_SUBMIT
     * (1) and section 3 uses TYPE_OVERDUE (3).
     */
    private static final int TYPE_SUBMIT = 1;
    private static final int TYPE_UN_SUBMIT = 2;
    private static final int TYPE_OVERDUE = 3;

    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.rv_data1)
    RecyclerView rvData1;

    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.rv_data2)
    RecyclerView rvData2;

    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.rv_data3)
    RecyclerView rvData3;
    @BindView(R.id.view_stub)
    ViewStub layoutEmpty;
    /**
     * Next page to request, kept per section in mPageIndexes and indexed by status code.
     */
    private final int[] mPageIndexes = new int[4];
    /**
     * Status of the section opened most recently; loadData sends it in the request and also passes
     * it to the presenter, so the reply's type can name its section.
     */
    private int mType;

    private String mClassId;

    private String mStudentId;

    /**
     * Each adapter is created on the first open of its section and then kept, so reopening a
     * section shows the data already loaded without reloading it.
     */
    private ClassTaskAdapterExt mAdapter1, mAdapter2, mAdapter3;

    /**
     * 获取ClassTaskFragment 参数
     * @param id 学生id
     * @param classId 班级id
     * @return Bundle
     */
    public static Bundle getBundle(String id,String classId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("id1",classId);
        return args;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_class_task;

    }

    @Override
    protected ClassTaskContract.MvpView getMvpView() {
        return this;
    }



    @Override
    protected void initView(View view) {
        initData();
        // Only the counts load here; a section's list waits until the user opens that section.
        mvpPresenter.stuHomeworkStatusNum(getActivity(),mStudentId);
    }

    @Override
    protected ClassTaskContract.Presenter createPresenter() {
        return new ClassTaskPresenter();
    }

    @Override
    public void doSuc(HomeworkStatusNumEntity data) {
        // The "" + int turns each count into text; passing a bare int to setText would treat it as
        // a string resource id.
        tvCount1.setText("" + data.getHasNotCompleteNum());
        tvCount2.setText("" + data.getHasCompleteNum());
        tvCount3.setText("" + data.getHasOutTimeCompleteNum());

        // A zero count disables its header, and a disabled view gets no clicks, so that section
        // cannot be opened.
        layout_title1.setEnabled(data.getHasNotCompleteNum() == 0 ? false : true);
        layout_title2.setEnabled(data.getHasCompleteNum() == 0 ? false : true);
        layout_title3.setEnabled(data.getHasOutTimeCompleteNum() == 0 ? false : true);

        // When all three counts are zero, the stub is replaced by its layout, and the notice's
        // icon, text and background are then set.
        if (data.getHasNotCompleteNum() == 0 && data.getHasCompleteNum() == 0 && data.getHasOutTimeCompleteNum() == 0){
            View view = layoutEmpty.inflate();
            TextView tvText = (TextView) view.findViewById(R.id.tv_text);
            ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_icon);
            LinearLayout llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
            ivEmpty.setImageResource(R.mipmap.empty_classmates_homework);
            tvText.setText(getString(R.string.classmates_homework_empty));

            llEmpty.setBackgroundResource(R.drawable.shape_white_corners_fill_down);
        }
    }

    @Override
    public void doSuc(List<HomeworkStatusEntity> data, int type) {
        doListSuc(data, type);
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

    @BindView(R.id.layout_title1)
    LinearLayout layout_title1;

    @BindView(R.id.layout_title2)
    LinearLayout layout_title2;

    @BindView(R.id.layout_title3)
    LinearLayout layout_title3;

    @OnClick({R.id.layout_title1, R.id.layout_title2, R.id.layout_title3})
    public void onViewClicked(View view) {
        // Each header toggles its own section and closes the other two, so at most one list shows.
        // Opening a section sets mType before any load. Example: tapping header 2 while list 1 is
        // open hides list 1, shows list 2 and sets mType to TYPE_SUBMIT (1).
        switch (view.getId()) {
            case R.id.layout_title1:
                if (ivIcon1.isSelected()) {
                    rvData1.setVisibility(View.GONE);
                    ivIcon1.setSelected(false);
                } else {
                    rvData1.setVisibility(View.VISIBLE);
                    ivIcon1.setSelected(true);
                    mType = TYPE_UN_SUBMIT;
                    // Only the first open builds the adapter and starts a page-1 load; later opens
                    // just show the existing rows.
                    if (mAdapter1 == null) {
                        mAdapter1 = new ClassTaskAdapterExt(null);
                        initRecyclerView(rvData1, mAdapter1);
                    }
                }
                rvData2.setVisibility(View.GONE);
                ivIcon2.setSelected(false);
                rvData3.setVisibility(View.GONE);
                ivIcon3.setSelected(false);
                break;
            case R.id.layout_title2:
                rvData1.setVisibility(View.GONE);
                ivIcon1.setSelected(false);

                if (ivIcon2.isSelected()) {
                    rvData2.setVisibility(View.GONE);
                    ivIcon2.setSelected(false);
                } else {
                    rvData2.setVisibility(View.VISIBLE);
                    ivIcon2.setSelected(true);
                    mType = TYPE_SUBMIT;
                    if (mAdapter2 == null) {
                        mAdapter2 = new ClassTaskAdapterExt(null);
                        initRecyclerView(rvData2, mAdapter2);
                    }
                }
                rvData3.setVisibility(View.GONE);
                ivIcon3.setSelected(false);
                break;
            case R.id.layout_title3:
                rvData1.setVisibility(View.GONE);
                ivIcon1.setSelected(false);

                rvData2.setVisibility(View.GONE);
                ivIcon2.setSelected(false);

                if (ivIcon3.isSelected()) {
                    rvData3.setVisibility(View.GONE);
                    ivIcon3.setSelected(false);
                } else {
                    rvData3.setVisibility(View.VISIBLE);
                    ivIcon3.setSelected(true);
                    mType = TYPE_OVERDUE;
                    if (mAdapter3 == null) {
                        mAdapter3 = new ClassTaskAdapterExt(null);
                        initRecyclerView(rvData3, mAdapter3);
                    }
                }
                break;
        }
    }
    /**
     * Wires a section's list and starts its first load. Callers must set mType first, because the
     * page reset and loadData both read it.
     */
    private void initRecyclerView(RecyclerView recyclerView, ClassTaskAdapterExt mAdapter){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Load more reads the shared mType and that section's page, so it follows whichever
        // section was opened last.
        mAdapter.setOnLoadMoreListener(() -> loadData(), recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view1, position) -> itemClick(adapter, view1, position));
        // Resets this section's page to 1 so that doListSuc replaces the list instead of
        // appending.
        mPageIndexes[mType] = 1;
        loadData();
    }
    private void loadData(){
        HomeworkStudentReq req = new HomeworkStudentReq();
        req.setClassesId(mClassId);
        req.setStudentId(mStudentId);
        // The page size is fixed at 10, and the page number comes from this section's entry. For
        // example, after two replies for TYPE_SUBMIT, mPageIndexes[1] is 3, so page 3 is
        // requested.
        req.setPager(new Pager(mPageIndexes[mType], 10));
        req.setStatus(mType);
        mvpPresenter.getClassTaskList(getActivity(), mType, req);

    }

    /**
     * When remarkStatus is set, online homework (type 1) opens the exercise overview and any other
     * type opens the offline details. Otherwise only entries with status 1 or 3 open anything:
     * online ones open the per-student report and the rest open the offline details. Status 2
     * entries without remarkStatus do nothing.
     */
    private void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomeworkStatusEntity entity = (HomeworkStatusEntity) baseQuickAdapter.getData().get(position);
        if (entity.isRemarkStatus()) {

            if (entity.getHomeworkObj().getType() == 1) {//线上
                ExerciseConditionActivity.startExerciseConditionActivity(getActivity(),entity.getHomeworkObj().getId());
            } else {//线下
                OfflineExerciseDetailsActivity.startOfflineExerciseDetailsActivity(getActivity(),entity.getHomeworkObj().getId());
            }
        } else {
            if (1 == entity.getStatus() || 3 == entity.getStatus()) {
                if (entity.getHomeworkObj().getType() == 1){//线上
                    // The report screen receives the student's name and id, the homework id, the
                    // completion time and the creation time as extras.
                    Intent intent = new Intent(getActivity(), TaskReportActivity.class);
                    intent.putExtra("student_name", entity.getStudentName());
                    intent.putExtra("student_id", entity.getStudentId());
                    intent.putExtra("id", entity.getHomeworkObj().getId());
                    intent.putExtra("complete_time", entity.getCompleteTime());
                    intent.putExtra("create_time",entity.getHomeworkObj().getCreateTime());
                    startActivity(intent);
                }else{//线下
                    OfflineExerciseDetailsActivity.startOfflineExerciseDetailsActivity(mContext,entity.getHomeworkObj().getId());
                }

            }
        }
    }

    public void doListSuc(List<HomeworkStatusEntity> data, int type) {
        ClassTaskAdapterExt adapter = null;
        // Maps the status code back to its section's adapter. An unknown code, or a section never
        // opened, leaves adapter null and the reply is dropped.
        if (type == TYPE_UN_SUBMIT) {
            adapter = mAdapter1;
        } else if (type == TYPE_SUBMIT) {
            adapter = mAdapter2;
        } else if (type == TYPE_OVERDUE) {
            adapter = mAdapter3;
        }

        if (adapter == null) return;
        // Page 1 replaces the list; later pages end the load-more indicator and append. For
        // example, the first reply for TYPE_OVERDUE finds index 1, calls setNewData, and the index
        // then becomes 2.
        if (mPageIndexes[type] == 1) {
            adapter.setNewData(data);
        } else {
            adapter.loadMoreComplete();
            adapter.addData(data);
        }

        // The page index goes up after every reply, even an empty one, so the next load-more asks
        // for the following page.
        mPageIndexes[type]++;
        // An empty page marks the end of this list and stops further load-more calls for it.
        if (CommonUtils.isEmpty(data)) {
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The keys match getBundle: "id" is the student id and "id1" is the class id. Without
        // arguments, both stay null.
        Bundle bundle = getArguments();
        if (bundle!=null){
            mStudentId = bundle.getString("id");
            mClassId = bundle.getString("id1");
        }
    }

}

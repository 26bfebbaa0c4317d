/*
 * First step of issuing an online task. The teacher picks a search method, a topic source, a
 * course and, for chapter search, a two-level book choice, then moves on to
 * IssueNewOnlineTaskTwoActivity. Source and course lists are requested from
 * IssueOnlineTaskPresenter at startup and arrive through getTopicResourceList and getCourseList,
 * while book lists arrive through getSubjectList. Changing any single-choice value clears the book
 * choice, and once chapter search, course and source are all set, the first book level is fetched
 * again. A CloseIssueTaskEvent on the event bus closes the screen.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelConnector;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.ui.contract.task.IssueOnlineTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOnlineTaskPresenter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.SharePreferenceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueNewOnlineTaskOneActivity extends MvpActivity<IssueOnlineTaskContract.Presenter, IssueOnlineTaskContract.MvpView>
        implements IssueOnlineTaskContract.MvpView {

    /**
     * Bound to tv_title_back; initView writes the screen title into it.
     */
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.tv_resource)
    TextView mTvResource;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_book)
    TextView mTvBook;
    /**
     * Book row, shown when the search method id is "0" and hidden for any other id.
     */
    @BindView(R.id.rl_book)
    View mBookView;

    /**
     * Menu kinds given to showSinglePopupWindow; the confirm handler switches on them, so they
     * must stay distinct constant values.
     */
    private final int mTypeSearchType = 0;  //查找方式
    private final int mTypeTopicResource = 1;   //题目来源
    private final int mTypeCourse = 2;  //科目
    /**
     * Filled only in initView, so mSearchTypeId can only be "0", "1" or the starting empty string.
     */
    private List<ItemEntity> mSearchTypeList = new ArrayList<>();
    /**
     * An empty string means not chosen yet; every check below tests for emptiness.
     */
    private String mSearchTypeId = "";
    private List<ItemEntity> mTopicResourceList = new ArrayList<>();
    private String mTopicResourceId = "";
    private List<ItemEntity> mCourseList = new ArrayList<>();
    private String mCourseId = "";
    /**
     * First book level as received; the second level exists only inside mConnector.
     */
    private List<ItemEntity> mSubjectList = new ArrayList<>();
    private String mSubjectId = "";
    /**
     * Second-level book id; chapter search needs it together with mSubjectId before it can
     * continue.
     */
    private String mSubjectSecondId = "";
    /**
     * Book picker, built on the first open of the book row and dropped by clearSubjectData so that
     * the next open is built from fresh data.
     */
    private WheelConnector mConnector;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.online_task);
        // "0" stands for chapter search in every check below; any other id counts as
        // knowledge-point search.
        mSearchTypeList.add(new ItemEntity("0", "章节"));
        mSearchTypeList.add(new ItemEntity("1", "知识点"));

        // Both lists fill in later; until they arrive, tapping the source or course row only shows
        // a toast.
        mvpPresenter.getAllPlat();
        mvpPresenter.getAllCourse();
        // Sets the first-topic-selection preference flag each time this screen starts.
        SharePreferenceManager.setFirstSelectTopic(true);
    }

    @Override
    protected IssueOnlineTaskContract.Presenter createPresenter() {
        return new IssueOnlineTaskPresenter();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.rl_search_type, R.id.rl_resource, R.id.rl_course, R.id.rl_book, R.id.tv_next_step})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.rl_search_type:
                //查找方式
                showSinglePopupWindow(view, mSearchTypeList, mSearchTypeId, mTypeSearchType);
                break;
            case R.id.rl_resource:
                //题目来源
                if (mTopicResourceList.isEmpty()) {
                    ToastHelper.show(this, "暂无题目来源数据！");
                    break;
                }
                showSinglePopupWindow(view, mTopicResourceList, mTopicResourceId, mTypeTopicResource);
                break;
            case R.id.rl_course:
                //科目
                if (mCourseList.isEmpty()) {
                    ToastHelper.show(this, "暂无科目数据！");
                    break;
                }
                showSinglePopupWindow(view, mCourseList, mCourseId, mTypeCourse);
                break;
            // The book row needs a source, a course and a loaded first book level, checked in that
            // order; the first one missing shows its toast and leaves the switch.
            case R.id.rl_book:
                //书本
                if (TextUtils.isEmpty(mTopicResourceId)) {
                    ToastHelper.show(this, "请选择题目来源！");
                    break;
                }
                if (TextUtils.isEmpty(mCourseId)) {
                    ToastHelper.show(this, "请选择科目！");
                    break;
                }
                if (mSubjectList.isEmpty()) {
                    ToastHelper.show(this, "暂无书本数据！");
                    break;
                }
                showConnectorDialog(view, mSubjectList, mSubjectId, mSubjectSecondId);
                break;
            case R.id.tv_next_step:
                String nextId;
                boolean isLeft = false;
                // Checks run in order (search method, source, course, then both book levels for
                // chapter search); the first failure shows its toast and breaks without
                // navigating.
                if (TextUtils.isEmpty(mSearchTypeId)) {
                    ToastHelper.show(this, "请选择查找方式！");
                    break;
                }
                if (TextUtils.isEmpty(mTopicResourceId)) {
                    ToastHelper.show(this, "请选择题目来源！");
                    break;
                }
                if (TextUtils.isEmpty(mCourseId)) {
                    ToastHelper.show(this, "请选择科目！");
                    break;
                }
                if (mSearchTypeId.equals("0")) {
                    if (TextUtils.isEmpty(mSubjectId)) {
                        ToastHelper.show(this, "请选择书本！");
                        break;
                    }
                    if (TextUtils.isEmpty(mSubjectSecondId)) {
                        ToastHelper.show(this, "请选择书本！");
                        break;
                    }
                }
                Intent intent = new Intent(this, IssueNewOnlineTaskTwoActivity.class);
                // Chapter search sends the second-level book id with type false; any other search
                // sends the course id with type true. For example, search "1" with course "7"
                // sends id "7", type true and course_id "7".
                if (mSearchTypeId.equals("0")) {
                    nextId = mSubjectSecondId;
                } else {
                    isLeft = true;
                    nextId = mCourseId;
                }
                intent.putExtra("id", nextId);
                intent.putExtra("type", isLeft);
                intent.putExtra("course_id", mCourseId);
                // id1 carries the chosen topic source id.
                intent.putExtra("id1", mTopicResourceId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void getTopicResourceList(List<ItemEntity> list) {
        // Replaces the list rather than appending to it, so a repeated response can't duplicate
        // entries.
        mTopicResourceList.clear();
        mTopicResourceList.addAll(list);
    }

    @Override
    public void getCourseList(List<ItemEntity> list) {
        mCourseList.clear();
        mCourseList.addAll(list);
    }

    @Override
    public void getSubjectList(List<ItemEntity> list, boolean newData) {
        // When newData is true the list goes straight into the open picker through
        // addNewDataInShow; when false it replaces the stored list from which the next picker is
        // built.
        if (newData) {
            mConnector.addNewDataInShow(list);
        } else {
            mSubjectList.clear();
            mSubjectList.addAll(list);
        }
    }

    /**
     * 展示单列菜单
     *
     * @param anchor    锚点
     * @param setList   数据集合
     * @param currentId 当前id
     * @param type      选择的菜单类型
     */
    private void showSinglePopupWindow(final View anchor, final List<ItemEntity> setList, final String currentId, final int type) {

        // A new selector is built on every open, and its listeners keep the currentId and type of
        // this call.
        final WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(setList)
                .setCancel("取消", (selector, relatedId, relatedName) -> selector.setCurrentData(currentId))
                .setConfirm("确定", (selector, relatedId, relatedName) -> {
                    switch (type) {
                        case mTypeSearchType:
                            // Confirming the id already chosen changes nothing, so the existing
                            // book choice survives.
                            if (mSearchTypeId.equals(relatedId))
                                break;
                            mSearchTypeId = relatedId;
                            mTvSearchType.setText(relatedName);
                            //根据查找方式判断是否显示书本选择
                            mBookView.setVisibility(mSearchTypeId.equals("0") ? View.VISIBLE : View.GONE);
                            // Any change here makes the book choice invalid, because books depend
                            // on the search method, source and course together.
                            clearSubjectData();
                            if (mSearchTypeId.equals("0") && !mCourseId.isEmpty() && !mTopicResourceId.isEmpty()) {
                                //以章节查找，并且科目及题目来源均已选择，则获取第一组书本数据
                                mvpPresenter.getAllMaterial(mCourseId, mTopicResourceId);
                            }
                            break;
                        case mTypeTopicResource:
                            if (mTopicResourceId.equals(relatedId))
                                break;
                            mTopicResourceId = relatedId;
                            mTvResource.setText(relatedName);
                            // Changing the source also throws away the book choice before the
                            // first level is refetched.
                            clearSubjectData();
                            if (mSearchTypeId.equals("0") && !mCourseId.isEmpty() && !mTopicResourceId.isEmpty()) {
                                //以章节查找，并且科目及题目来源均已选择，则获取第一组书本数据
                                mvpPresenter.getAllMaterial(mCourseId, mTopicResourceId);
                            }
                            break;
                        case mTypeCourse:
                            if (mCourseId.equals(relatedId))
                                break;
                            mCourseId = relatedId;
                            mTvCourse.setText(relatedName);
                            // Changing the course also clears the book choice; the fetch below
                            // needs chapter search and a source as well.
                            clearSubjectData();
                            if (mSearchTypeId.equals("0") && !mCourseId.isEmpty() && !mTopicResourceId.isEmpty()) {
                                //以章节查找，并且科目及题目来源均已选择，则获取第一组书本数据
                                mvpPresenter.getAllMaterial(mCourseId, mTopicResourceId);
                            }
                            break;
                    }
                })
                .create();
        // Puts the wheel on the stored id before the menu appears.
        wheelSelector.setCurrentData(currentId);
        wheelSelector.show(anchor);
    }

    /**
     * 删除书本数据
     */
    private void clearSubjectData() {
        // Resets both book levels and the label, and drops the picker so that showConnectorDialog
        // builds a new one from the next mSubjectList.
        mSubjectId = "";
        mSubjectSecondId = "";
        mTvBook.setText("请选择");
        mSubjectList.clear();
        if (mConnector != null) {
            mConnector.clearData();
            mConnector = null;
        }
    }

    /**
     * 书本二级链接器
     *
     * @param anchor      锚点
     * @param setList     选择器数据集合（包含请选择数据）
     * @param level1      第一级id
     * @param level2      第二级id
     */
    private void showConnectorDialog(final View anchor, List<ItemEntity> setList, String level1, String level2) {

        // The picker is reused between opens, so an earlier first-level choice and its
        // second-level data stay in it until clearSubjectData drops it.
        if (mConnector == null) {
            mConnector = new WheelConnector.PopupWindowBuilder(this)
                    .addInitialData(setList)
                    .addClickListener((connector, id, index, selected) -> {
                        // Index 0 is the first column: its id is stored and that book's second
                        // level is requested with the current source id. Any other index completes
                        // the choice, and the label joins the two selected names, so names A and B
                        // show "A、B".
                        if (index == 0) {
                            //点击一级列表
                            mSubjectId = id;
                            mvpPresenter.getMaterialSecondaryList(mSubjectId, mTopicResourceId);
                        } else {
                            //点击二级列表
                            mSubjectSecondId = id;
                            mTvBook.setText(selected.get(0).getName() + "、" + selected.get(1).getName());
                            //关闭选择器
                            connector.dismissSelector();
                        }
                    })
                    .create();
        }
        if (!TextUtils.isEmpty(level1)) {
            if (!TextUtils.isEmpty(level2)) {

            }
        }
        // Shows the picker from the book row whether it was just built or reused.
        mConnector.show(anchor);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CloseIssueTaskEvent event) {
        finish();
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_issue_online_task_one;
    }

    @Override
    protected IssueOnlineTaskContract.MvpView getMvpView() {
        return this;
    }



    @Override
    protected boolean getNeedEventBus() {
        // Turns on event bus registration, which the CloseIssueTaskEvent subscription relies on.
        return true;
    }
}

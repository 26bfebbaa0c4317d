/*
 * Lets a teacher browse a paged list of topics and build a selection to publish. getData asks the
 * presenter for a page filtered by question type, knowledge IDs, source ID and course ID, and
 * doSuc re-marks rows already in mSelectedArray and scrolls to the first new row. Unselected rows
 * go through clickTopic, which can warn about quota before asking the presenter for topic detail;
 * doClickItem either adds a topic to mSelectedArray or opens its analysis page, depending on
 * isShow. The detail page reports toggles back through SelectTopicsEvent. The finished selection
 * goes to SelectedTopicActivity, and a CloseIssueTaskEvent closes this page.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.data.entity.event.SelectTopicsEvent;
import com.raltevex.school.teacher.ui.adapter.SelectTopicAdapter;
import com.raltevex.school.teacher.ui.contract.task.SelectTopicContract;
import com.raltevex.school.teacher.ui.presenter.task.SelectTopicPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jiguang.chat.utils.SharePreferenceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/SelectTopicActivity")
public class SelectTopicActivity extends BaseListActivity<NewTopicEntity, SelectTopicContract.Presenter, SelectTopicContract.MvpView> implements SelectTopicContract.MvpView {
    @BindView(R.id.tv_grade)
    TextView mTvTopicType;//选择题目类型
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;//已选题目

    @Autowired(name = "list")
    String mKnowledgeIds;//知识点IDs
    @Autowired(name = "id")
    String mPlatformId;//题目来源ID
    @Autowired(name = "course_id")
    String mCourseId;
    @Autowired(name = "type")
    boolean isKnowledge;//知识点进入（1）、查看全部（0）

    /**
     * Chosen topics; every add path first checks getId() so one ID is held once, and this list
     * drives the row check marks, the count label and the next page.
     */
    private ArrayList<TopicObj> mSelectedArray = new ArrayList<>();
    /**
     * Built in initView; the wheel shows these labels and writes the chosen entry's ID into
     * mBaseType.
     */
    private List<ItemEntity> mTypeList;//类型列表
    /**
     * Set in initView; onResume reloads the list only while this is false.
     */
    private boolean isFirst = false;

    private String mBaseType = "";//1判断题，2单选题，3多选题
    /**
     * Row index doSuc scrolls to: 0 for a first page, otherwise the row count before the new page
     * is appended.
     */
    private int mPosition = 0;//跳转到指定位置

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst = true;
        super.initView(savedInstanceState);
        //类型列表
        mTypeList = new ArrayList<>();
        // This entry's ID equals mBaseType's starting value, so the wheel first opens on it and no
        // type filter is sent.
        mTypeList.add(new ItemEntity("", "全部"));
        mTypeList.add(new ItemEntity("1", "判断题"));
        mTypeList.add(new ItemEntity("2", "单选题"));
        mTypeList.add(new ItemEntity("3", "多选题"));
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            refresh();
        }
    }

    /**
     * 关闭页面或刷新已选数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity event) {
        // Code 1 closes the page; code 2 shows the event's count, with 0 or less shown as 0 (for
        // example -1 gives 已选题目0), then reloads the list; other codes do nothing.
        if (event.getCode() == 1) {
            finish();
        } else if (event.getCode() == 2) {
            if (event.getNum() > 0) {
                tvSelectNumber.setText("已选题目" + event.getNum());
            } else {
                tvSelectNumber.setText("已选题目" + 0);
            }
            refresh();
        }
    }

    /**
     * SelectedTopicActivity handles the same event, so one post closes both pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CloseIssueTaskEvent event) {
        finish();
    }

    /**
     * Applies a toggle made elsewhere for the row at the event's position: show true adds the
     * topic unless its ID is already chosen, show false removes the first chosen topic with that
     * ID, and in both cases the row mark is set to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectTopicsEvent obj) {
        int position = obj.getPosition();
        boolean show = obj.isShow();
        TopicObj item = obj.getObj();
        //是否被选中
        boolean hasSelect = false;
        for (TopicObj preObj : mSelectedArray) {
            if (preObj.getId().equals(item.getId())) {
                hasSelect = true;
                break;
            }
        }
        if (!show) {//点击是否选中
            if (hasSelect) {//之前选中，移除数据
                Iterator<TopicObj> it = mSelectedArray.iterator();
                while (it.hasNext()) {
                    TopicObj preObj = it.next();
                    if (preObj.getId().equals(item.getId())) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        if (show && !hasSelect) {//之前未被选中
            mSelectedArray.add(item);
        }

        // The mark follows show even when the set was unchanged, keeping row and set in step.
        NewTopicEntity newTopicEntity = (NewTopicEntity) mAdapter.getItem(position);
        newTopicEntity.isSelect = show;
        mAdapter.notifyItemChanged(position);
        selectState();
    }

    @Override
    public String getTitleName() {
        return getString(R.string.section_topic);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; pages are handed over in doSuc.
        return new SelectTopicAdapter(null);
    }

    @Override
    public void getData() {
        // Requests the page given by getPagerSort, filtered by the chosen type in mBaseType and by
        // the launch extras.
        mvpPresenter.getSelectTopicList(getPagerSort(),
                mBaseType,
                mKnowledgeIds,
                mPlatformId,
                mCourseId,
                isKnowledge);
    }

    @Override
    protected SelectTopicContract.Presenter createPresenter() {
        return new SelectTopicPresenter();
    }

    @Override
    protected SelectTopicContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    /**
     * Handles one topic for a row. A non-empty errorCode only shows a quota-used-up notice whose
     * confirm does nothing. With isShow false, the topic is added once by ID and the row is
     * checked. With isShow true, the analysis page opens with the row's current check state, its
     * position and path 1.
     */
    @Override
    public void doClickItem(TopicObj obj, int position, boolean isShow) {
        if (!TextUtils.isEmpty(obj.errorCode)) {
            new BottomDialog(this).builder()
                    .setTitle("扣额提示")
                    .setMsg("您的访问额度已用光，请访问校本题库或我的题库。")
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.confirm), (v, a) -> {
                    }).show();
        } else {
            //全部题目
            if (!isShow) {//不需要查看，点击被选中
                //是否被选中
                boolean hasSelect = false;
                for (TopicObj preObj : mSelectedArray) {
                    if (preObj.getId().equals(obj.getId())) {
                        hasSelect = true;
                        break;
                    }
                }
                if (!hasSelect) {//之前未被选中
                    mSelectedArray.add(obj);
                }
                NewTopicEntity newTopicEntity = (NewTopicEntity) mAdapter.getItem(position);
                newTopicEntity.isSelect = true;
                mAdapter.notifyItemChanged(position);
                selectState();
                return;
            }
            //查看
            ARouter.getInstance().build("/app/TaskAnalysisActivity")
                    .withString("title", getString(R.string.topic_details))
                    .withSerializable("object", obj)
                    .withBoolean("show", ((NewTopicEntity) mAdapter.getItem(position)).isSelect)
                    .withInt("position", position)
                    .withInt("path", 1).navigation();
        }
    }

    @Override
    public void doSuc(List<NewTopicEntity> mList) {
        // Page 1 scrolls to the top; a later page scrolls to its first new row, for example with
        // 20 rows shown a second page gives mPosition 20.
        if (getPageIndex() == 1) {
            mPosition = 0;
        } else {
            mPosition = mAdapter.getItemCount();
        }
        // Restores check marks by ID for topics already chosen, so they survive filtering and
        // reloading; n rows and m chosen topics cost n×m comparisons.
        for (NewTopicEntity data : mList) {
            for (TopicObj obj : mSelectedArray) {
                if (obj.getId().equals(data.id)) {
                    data.isSelect = true;
                }
            }
        }
        ((SelectTopicAdapter) mAdapter).setWebClick((data, position) -> {
            // Tapping a row's content: a chosen topic opens its analysis from the stored TopicObj
            // with show true and no fetch, and an unchosen one goes through clickTopic with isShow
            // true, so its detail is requested, possibly after the quota prompt.
            if (data.isSelect) {
                for (TopicObj obj : mSelectedArray) {
                    if (obj.getId().equals(data.id)) {
                        ARouter.getInstance().build("/app/TaskAnalysisActivity")
                                .withString("title", getString(R.string.topic_details))
                                .withSerializable("object", obj)
                                .withBoolean("show", true)
                                .withInt("path", 1).navigation();
                        return;
                    }
                }
            } else {
                clickTopic(data.id, position, true);
            }
        });
        // Called after the marks are set, so the rows passed on already carry isSelect.
        doSucNew(mList);

        // The scroll is posted 400 ms later instead of run at once, after doSucNew has returned.
        new Handler().postDelayed(() -> WebViewUtil.MoveToPosition(rvList, mPosition), 400);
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
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A chosen row is unchecked and its topic is removed by ID at once. An unchosen row goes
        // to clickTopic with isShow false and is not checked here; doClickItem checks it when
        // called with isShow false.
        if (view.getId() == R.id.iv_selector) {
            NewTopicEntity data = (NewTopicEntity) mAdapter.getItem(position);
            if (data.isSelect) {//已选中，取消选中
                data.isSelect = false;
                Iterator<TopicObj> it = mSelectedArray.iterator();
                while (it.hasNext()) {
                    TopicObj tmpTask = it.next();
                    if (tmpTask.getId().equals(data.id)) {
                        it.remove();
                        break;
                    }
                }
                mAdapter.notifyItemChanged(position);
                selectState();
                return;
            }
            clickTopic(data.id, position, false);
        }
    }

    /**
     * 点击题目
     *
     * @param id       id
     * @param position 位置
     * @param isShow   是否查看详情
     */
    private void clickTopic(String id, int position, boolean isShow) {
        // The prompt appears only while the first-select flag is set and the source is not one of
        // the isMyTopic IDs. Cancel requests nothing. Confirm stores the inverse of the dialog's
        // second callback value as the flag, then requests the detail.
        if (SharePreferenceManager.getFirstSelectTopic() && !isMyTopic()) {
            new BottomDialog(this).builder()
                    .setTitle("扣额提示")
                    .setMsg("首次点击将扣除您的额度，是否确认添加？")
                    .showRemindView(true)
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.confirm), (v, a) -> {
                        SharePreferenceManager.setFirstSelectTopic(!a);
                        mvpPresenter.getTopicDetail(id, mPlatformId, position, isShow);
                    }).show();
        } else {
            mvpPresenter.getTopicDetail(id, mPlatformId, position, isShow);
        }
    }

    /**
     * True only for the two listed source IDs; those skip the quota prompt in clickTopic.
     */
    private boolean isMyTopic() {
        return "100002".equals(mPlatformId) || "100001".equals(mPlatformId);
    }

    /**
     * 选择状态
     */
    public void selectState() {
        //是否选中
        if (!CommonUtils.isEmpty(mSelectedArray)) {
            // The label is 已选题目 followed by the count, for example three chosen topics give 已选题目3.
            tvSelectNumber.setText("已选题目" + mSelectedArray.size());
            return;
        }
        tvSelectNumber.setText("已选题目" + 0);
    }

    @OnClick({R.id.tv_select_number, R.id.rl_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_number://完成选题
                selectTopic();
                break;
            case R.id.rl_grade://选择题目类型
                // Opens the wheel on the type now in force.
                showSinglePopupWindow(view, mTypeList, mBaseType);
                break;
        }
    }

    /**
     * 进入下一个界面
     */
    private void selectTopic() {
        // Hands the whole selection over as a Serializable extra under list, the key
        // SelectedTopicActivity reads.
        ARouter.getInstance().build("/app/SelectedTopicActivity")
                .withSerializable("list", mSelectedArray)
                .navigation();
    }

    /**
     * 单选类型选择
     */
    private void showSinglePopupWindow(View view, List<ItemEntity> types, String baseType) {
        // Cancel puts the wheel back to the type in force when it opened. Confirm shows the chosen
        // label, stores its ID in mBaseType and reloads, and doSuc then re-marks chosen topics on
        // the new rows.
        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(types)
                .setCancel("取消", (picker, content, index) -> picker.setCurrentData(baseType))//设置取消按钮
                .setConfirm("确定", (picker, content, selectedString) -> {//设置确定按钮
                    //设置显示的文字
                    mTvTopicType.setText(selectedString);
                    mBaseType = content;
                    //重新刷新页面
                    refresh();
                })
                .create();

        // Preselects the active type before the wheel is shown.
        wheelSelector.setCurrentData(baseType);
        wheelSelector.show(view);
    }

}

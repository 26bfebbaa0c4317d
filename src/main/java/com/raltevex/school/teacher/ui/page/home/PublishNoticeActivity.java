/*
 * Composes and submits a school notice from a title, an urgency level and a recipient type chosen
 * in wheel pop-ups, a list of recipients, and body text. The recipient grid starts with an empty
 * placeholder entity at position 0 that opens the organization picker. The picker's result comes
 * back through onActivityResult, is de-duplicated, stored in mAllMemberList and shown, so member i
 * sits at grid position i + 1. Publishing checks the inputs, disables the button and hands the
 * data to the presenter, whose doSuc or doFail callback enables it again. Switching the recipient
 * type clears the chosen members.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.home.SaveNoticeContract;
import com.raltevex.school.teacher.ui.presenter.home.SaveNoticePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MVP view: createPresenter supplies the presenter and getMvpView returns this, so
 * the presenter's results arrive in doSuc, doFail and the loading callbacks below.
 */
public class PublishNoticeActivity extends MvpActivity<SaveNoticeContract.Presenter, SaveNoticeContract.MvpView> implements SaveNoticeContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.et_publish_title)
    EditText mEtTitle;
    @BindView(R.id.tv_publish_situation)
    TextView mTvSituation;
    @BindView(R.id.tv_publish_send_object)
    TextView mTvSendObject;
    @BindView(R.id.rv_publish_member)
    RecyclerView mRvMemberView;
    @BindView(R.id.et_publish_content)
    EditText mEtContent;
    @BindView(R.id.tv_publish)
    View mPublish;
    @BindView(R.id.rl_publish_more_member)
    View mViewMore;

    private SenderAvatarAdapter mSenderAdapter;
    /**
     * Holds the id of the chosen urgency item from mSituationList and is sent unchanged to the
     * presenter; it starts at "0" to match the item preselected in initList.
     */
    private String urgent = "0";
    // 发送对象(1教师,2家长)
    private int mSendType = 1;
    private List<ItemEntity> mSituationList = new ArrayList<>();
    private List<ItemEntity> mObjectList = new ArrayList<>();
    /**
     * Holds the chosen recipients without the placeholder, in grid order; it is passed to the
     * picker under "list" and publishing builds the send list from it.
     */
    private ArrayList<OrganizationEntity> mAllMemberList = new ArrayList<>();

    @Override
    protected SaveNoticeContract.Presenter createPresenter() {
        return new SaveNoticePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitleBack.setText("发通知");
        // Only the title gets a filter here, built with a limit of 20.
        mEtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(),20)});
        initList();
    }

    // 初始化list数据
    private void initList() {
        // The grid has four columns, so the placeholder plus the seven members shown before
        // expanding fill exactly two rows.
        mRvMemberView.setLayoutManager(new MyGridLayoutManager(this, 4));
        mSenderAdapter = new SenderAvatarAdapter(null);
        // The empty entity is the add cell: OnItemClick opens the picker only for position 0, and
        // OnItemChildClick relies on it to shift indices by one.
        mSenderAdapter.addData(new OrganizationEntity());
        mSenderAdapter.setOnItemChildClickListener((adapter, view, position) ->
                OnItemChildClick(adapter, view, position));
        mSenderAdapter.setOnItemClickListener((adapter, view, position) ->
                OnItemClick(adapter, view, position));
        mRvMemberView.setAdapter(mSenderAdapter);

        // 初始化情况数据
        mSituationList.add(new ItemEntity("0", "一般"));
        mSituationList.add(new ItemEntity("1", "紧急"));
        mSituationList.add(new ItemEntity("2", "非常紧急"));
        mSituationList.get(0).setSelect(true);
        // 初始化发送对象数据
        mObjectList.add(new ItemEntity("1", "教师"));
        mObjectList.add(new ItemEntity("2", "家长"));
        mObjectList.get(0).setSelect(true);
    }

    // 点击删除图标
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_sender_remove) {
            // Grid position p maps to mAllMemberList index p - 1 because of the placeholder; for
            // example, deleting grid position 3 removes member index 2.
            mSenderAdapter.remove(position);
            mAllMemberList.remove(position - 1);
        }
    }

    // 点击添加图标，跳转到选择人员
    private void OnItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            // Opens the picker in multiple mode, asks for teachers when mSendType is 1 and classes
            // otherwise, passes the current members, and expects the answer under
            // REQUEST_CODE_ORGANIZATION.
            ARouter.getInstance().build("/common/OrganizationTreeActivity")
                    .withInt("type", Constant.TREE_MODE_MULTIPLE)
                    .withString("title", "选择人员")
                    .withInt("for_select", mSendType == 1 ? Constant.TREE_SELECT_TEACHER : Constant.TREE_SELECT_CLASS)
                    .withParcelableArrayList("list", mAllMemberList)
                    .navigation(this, Constant.REQUEST_CODE_ORGANIZATION);
        }
    }

    /**
     * Keeps the first entity for each id and preserves order, comparing ids with equals, so a null
     * id also counts as one value; ids a, b, a, c give a, b, c. Each lookup scans a list, so the
     * cost grows with the square of the size.
     */
    private ArrayList<OrganizationEntity> filterDup(ArrayList<OrganizationEntity> list){
        ArrayList<OrganizationEntity> temp = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        for (OrganizationEntity entity : list) {
            if (idList.contains(entity.getId())) {
                continue;
            }
            idList.add(entity.getId());
            temp.add(entity);
        }

        return temp;
    }

    @Override
    public void doFail(Throwable e) {
        // Re-enables the publish button that onViewClicked disabled before the request, so the
        // user can retry.
        mPublish.setEnabled(true);
        defOnError(e);
    }

    @Override
    public void doSuc(String entity) {
        mPublish.setEnabled(true);
        ToastHelper.show(this, entity);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.tv_cancel, R.id.layout_publish_send_object, R.id.tv_publish,
            R.id.layout_publish_situation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.layout_publish_situation:
                // The current value is passed as the default so the wheel opens on it and Cancel
                // can restore it.
                showSinglePopupWindow(view, mSituationList, urgent, true);
                break;
            case R.id.layout_publish_send_object:
                showSinglePopupWindow(view, mObjectList, String.valueOf(mSendType), false);
                break;
            case R.id.tv_publish:
                // The checks run on title, then recipients, then content; each failure shows a
                // message and returns before the button is disabled, so the button stays usable.
                String title = mEtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.show(this, "请输入标题");
                    return;
                }
                if (mAllMemberList.isEmpty()) {
                    ToastHelper.show(this, "请选择发送对象");
                    return;
                }
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.show(this, "请输入内容");
                    return;
                }
                // The button stays disabled until doSuc or doFail runs, so repeated taps cannot
                // send the notice twice.
                view.setEnabled(false);
                // The presenter drops the head of the list it gets, the "add" cell of the adapter.
                ArrayList<OrganizationEntity> sendList = new ArrayList<>(mAllMemberList);
                // The placeholder goes into a copy, so mAllMemberList keeps its index mapping to
                // the grid.
                sendList.add(0, new OrganizationEntity());
                mvpPresenter.saveSchoolNotify(this, title, content, urgent, mSendType, sendList);
                break;
        }
    }

    // 弹窗的条件选择器
    private void showSinglePopupWindow(View view, List<ItemEntity> list, String defData, boolean isSituation) {
        // defData is captured when the pop-up opens, so Cancel snaps the wheel back to the
        // selection that was current at that moment.
        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(list)
                .setCancel("取消", ((selector, value, option) -> {
                    selector.setCurrentData(defData);
                }))
                .setConfirm("确定", (selector, value, option) -> {
                    if (isSituation) {
                        urgent = value;
                        mTvSituation.setText(option);
                    } else {
                        // 发送对象
                        int newType = Integer.valueOf(value);
                        // Choosing the same type keeps the members. A new type resets the grid to
                        // the placeholder alone and empties mAllMemberList, so the next picker
                        // call starts with no members.
                        if (mSendType != newType) {
                            mViewMore.setVisibility(View.GONE);
                            List<OrganizationEntity> newList = new ArrayList<>();
                            newList.add(new OrganizationEntity());
                            mSenderAdapter.setNewData(newList);

                            mAllMemberList.clear();

                            mSendType = newType;
                            mTvSendObject.setText(option);
                        }
                    }
                })
                .create();
        wheelSelector.setCurrentData(defData);
        wheelSelector.show(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including a cancelled picker, leaves the current members unchanged.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_CODE_ORGANIZATION) {
            ArrayList<OrganizationEntity> selectedList = data.getParcelableArrayListExtra("list");
            ArrayList<OrganizationEntity> currentList = new ArrayList<>();
            currentList.add(new OrganizationEntity());
            // The returned list replaces the previous selection rather than adding to it; an empty
            // or missing list leaves only the placeholder.
            mAllMemberList.clear();
            if (CommonUtils.isEmpty(selectedList)) {
                mViewMore.setVisibility(View.GONE);
                mSenderAdapter.setNewData(currentList);
            } else {
                // The picks pass through filterDup first, so the member list and the adapter rows
                // hold the same entries in the same order and the position - 1 mapping in
                // OnItemChildClick holds.
                selectedList = filterDup(selectedList);
                mAllMemberList.addAll(selectedList);
                if (selectedList.size() <= 7) {
                    mViewMore.setVisibility(View.GONE);
                    currentList.addAll(selectedList);

                } else {
                    // Above seven picks, the grid shows the placeholder plus the first seven
                    // members and reveals the more view. For ten picks it shows eight cells, and
                    // tapping more rebuilds the grid from all members still in the list.
                    int DEFAULT_COUNT = 7;
                    mViewMore.setVisibility(View.VISIBLE);
                    for (int i = 0; i < DEFAULT_COUNT; i++) {
                        currentList.add(selectedList.get(i));
                    }
                    // The "more" handler reads the live member list, so removals made before
                    // expanding stay removed on screen.
                    mViewMore.setOnClickListener(view -> {
                        // Expanding hides the more view, so the grid stays fully shown until the
                        // next picker result.
                        mViewMore.setVisibility(View.GONE);
                        ArrayList<OrganizationEntity> temp = new ArrayList<>();
                        temp.add(new OrganizationEntity());
                        temp.addAll(mAllMemberList);
                        ArrayList<OrganizationEntity> newList = filterDup(temp);
                        mSenderAdapter.setNewData(newList);
                    });
                }
                currentList = filterDup(currentList);
                mSenderAdapter.setNewData(currentList);
            }
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_publish_notice;
    }

    @Override
    protected SaveNoticeContract.MvpView getMvpView() {
        return this;
    }
}

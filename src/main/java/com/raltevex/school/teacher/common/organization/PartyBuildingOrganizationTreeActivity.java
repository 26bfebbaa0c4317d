/*
 * Shows a party-building organization tree loaded by the presenter and lets the user pick
 * departments or people, either one or many. The picks go back to the caller as a "list" extra
 * with RESULT_OK. initView reads the intent flags, sets up the option bar and asks the presenter
 * for the tree. doApartmentSuc fills the adapter and re-marks every node whose id appears in the
 * incoming "list" extra. mSelectList holds the running picks, unique by id, and changeChooseStatus
 * redraws the count label from it after each change. In single mode a row click finishes the
 * screen at once; in multi mode submit returns the picks.
 */
package com.raltevex.school.teacher.common.organization;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.adapter.PartyBuildingOrganizationTreeAdapter;
import com.raltevex.school.teacher.common.organization.contract.PartyBuildingOrganizationContract;
import com.raltevex.school.teacher.common.organization.presenter.PartyBuildingOrganizationPresenter;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 组织树页面
 */
public class PartyBuildingOrganizationTreeActivity extends BaseListActivity<MultiItemEntity, PartyBuildingOrganizationContract.Presenter, PartyBuildingOrganizationContract.MvpView> implements PartyBuildingOrganizationContract.MvpView {

    /**
     * Running selection that submit returns and that the chosen-list screen receives.
     * addToSelectList keeps entries unique by getId(), and selectItem removes them by id.
     */
    private ArrayList<PartyBuildingOrganizationEntity> mSelectList;
    /**
     * Count label. It is hidden while nothing is picked; when visible, tapping it opens the chosen
     * list.
     */
    private TextView mChooseNum;
    /**
     * Its selected state records whether select-all is on, so the next tap on ll_tree_all inverts
     * it.
     */
    private ImageView mAllSelector;
    /**
     * Preselection the caller passes under "list". It is read only after the tree has loaded and
     * may be absent.
     */
    private ArrayList<PartyBuildingOrganizationEntity> mAlreadySelectedList;
    //针对已选部门和审批人的筛选标识 TREE_SELECT_DEPARTMENT:选部门；TREE_SELECT_TEACHER：选人
    private int mSelectObj;
    //单选/多选标识
    private boolean isSingle;
    /**
     * Logged-in teacher, fetched again on each child click. It is used only to stop single mode
     * from choosing oneself.
     */
    private TeacherEntity mTeacherEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_organization_tree;
    }

    @Override
    public String getTitleName() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no rows; they arrive in doApartmentSuc. It takes isSingle and
        // mSelectObj here, so initData must have run before this call.
        BaseQuickAdapter mAdapter = new PartyBuildingOrganizationTreeAdapter(this, null, isSingle, mSelectObj);
        mAdapter.openLoadAnimation();
        mAdapter.loadMoreEnd(true);
        return mAdapter;
    }

    private void initData() {
        // Defaults when the launching intent omits the extras: TREE_SELECT_TEACHER selects people, and a "type" of
        // TREE_MODE_SINGLE (also the default) means single choice. Any other type value turns on multi-select.
        mSelectObj = getIntent().getIntExtra("for_select", Constant.TREE_SELECT_TEACHER);
        int selectState = getIntent().getIntExtra("type", Constant.TREE_MODE_SINGLE);
        isSingle = selectState == Constant.TREE_MODE_SINGLE;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Runs before super.initView so that isSingle and mSelectObj are already set when
        // getAdapter reads them.
        initData();
        super.initView(savedInstanceState);

        View mOptionsLayout = findViewById(R.id.fl_tree_options);
        mAllSelector = (ImageView) findViewById(R.id.iv_apartment_selector);
        mChooseNum = (TextView) findViewById(R.id.tv_choose_num);
        // Created before getData so the tree callback and the click handlers always have a list to
        // work on.
        mSelectList = new ArrayList<>();

        //多选时显示“全选”和提交功能
        if (!isSingle) {
            mOptionsLayout.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
        } else {
            mOptionsLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.ll_tree_all).setOnClickListener(this::clickView);
        mChooseNum.setOnClickListener(this::clickView);
        findViewById(R.id.tv_apartment_submit).setOnClickListener(this::clickView);

        // The tree comes back through doApartmentSuc.
        getData();
    }

    @Override
    protected void refresh() {
        // A pull-to-refresh only stops the spinner and closes the dialog. It does not call
        // getData, so the tree is not reloaded.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        dismissRunningDialog();
    }

    @Override
    public void getData() {
        mvpPresenter.findDepartmentForTree();
    }

    @Override
    public void doApartmentSuc(List<MultiItemEntity> list) {
        doSuc(list, 1);
        // The preselection is read after doSuc, so its ids are matched against the rows that were
        // just set.
        mAlreadySelectedList = getIntent().getParcelableArrayListExtra("list");
        if (!CommonUtils.isEmpty(mAlreadySelectedList)) {
            // Only entries in the adapter's current data are walked here; checkDataStatus reaches
            // their nested sub items itself.
            for (MultiItemEntity entity : ((PartyBuildingOrganizationTreeAdapter) mAdapter).getData()) {
                if (entity instanceof PartyBuildingOrganizationEntity)
                    checkDataStatus((PartyBuildingOrganizationEntity) entity);
            }
            // Single mode hides the options bar, so the count label is refreshed only for
            // multi-select.
            if (!isSingle) {
                changeChooseStatus();
            }
        }
    }

    /**
     * Walks depth-first, checking children before the node itself. A node whose id equals any
     * preselected id is flagged and added to mSelectList. A preselected department and each
     * preselected person under it therefore each land in the list once. Each node scans the whole
     * preselection, so the cost is nodes times preselected entries.
     */
    private void checkDataStatus(PartyBuildingOrganizationEntity entity) {
        if (entity.hasSubItem()) {
            for (PartyBuildingOrganizationEntity subEntity : entity.getSubItems()) {
                checkDataStatus(subEntity);
            }
        }
        for (PartyBuildingOrganizationEntity selectEntity : mAlreadySelectedList) {
            if (entity.getId().equals(selectEntity.getId())) {
                entity.setSelect(true);
                addToSelectList(entity);
                break;
            }
        }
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
    protected PartyBuildingOrganizationContract.Presenter createPresenter() {
        return new PartyBuildingOrganizationPresenter();
    }

    @Override
    protected PartyBuildingOrganizationContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows that are not organization entities are ignored.
        if (!(adapter.getData().get(position) instanceof PartyBuildingOrganizationEntity)) {
            return;
        }
        int id = view.getId();
        PartyBuildingOrganizationEntity item = (PartyBuildingOrganizationEntity) adapter.getData().get(position);
        //获取登陆人信息
        mTeacherEntity = UserManager.getInstance().getTeacherEntity(this);
        //选择项
        if (id == R.id.root) {
            // Multi mode flips the flag and redraws, then selectItem adds or removes the row
            // according to its new state.
            if (!isSingle) {
                item.setSelect(!item.isSelect());
                adapter.notifyDataSetChanged();
                selectItem(item);
            } else {
                // Single mode returns the clicked row as a one-item list. If its teacher id equals
                // the logged-in teacher's id, a toast refuses it and the screen stays open.
                if (item.getTeacherId().equals(mTeacherEntity.getId())) {
                    ToastHelper.show(this, "审批人不能选择自己");
                } else {
                    ArrayList<PartyBuildingOrganizationEntity> list = new ArrayList<>();
                    list.add(item);
                    Intent data = new Intent();
                    data.putExtra("list", list);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        }
        //checkbox或titleName
        if (id == R.id.iv_selector || id == R.id.tv_tree_name) {
            //部门下
            if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT) {
                //单选
                if (isSingle) {
                    ArrayList<PartyBuildingOrganizationEntity> list = new ArrayList<>();
                    list.add(item);
                    Intent data = new Intent();
                    data.putExtra("list", list);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                //多选
                else {
                    // Only this department is toggled; its children keep their flags.
                    item.setSelect(!item.isSelect());
                    selectItem(item);
                    adapter.notifyDataSetChanged();
                }
            }
            //人下
            else {
                // People mode gives the children the opposite of the node's current flag first,
                // then flips the node, so the node and its subtree end up equal. Example: an
                // unselected department with two type 2 leaves passes true, both leaves are added
                // and the label reads 已选：2人. The department's own flag becomes true, but the
                // department is not added.
                if (item.hasSubItem()) {
                    deepSelect(item, !item.isSelect());
                }
                item.setSelect(!item.isSelect());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets every descendant to isSelect. Only leaves with no sub items and of type 2 go through
     * selectItem, which adds or removes them by id and refreshes the label. Inner nodes only get
     * the flag.
     */
    private void deepSelect(PartyBuildingOrganizationEntity item, boolean isSelect) {
        for (PartyBuildingOrganizationEntity entity : item.getSubItems()) {
            entity.setSelect(isSelect);
            if (!CommonUtils.isEmpty(entity.getSubItems())) {
                deepSelect(entity, isSelect);
            } else {
                if (entity.getType() == 2)
                    selectItem(entity);
            }
        }
    }

    /**
     * An unselected item is removed at its first id match. A selected one goes through
     * addToSelectList, which ignores ids already present. The count label is refreshed in both
     * cases.
     */
    private void selectItem(PartyBuildingOrganizationEntity item) {
        if (!item.isSelect()) {
            Iterator<PartyBuildingOrganizationEntity> iterator = mSelectList.iterator();
            while (iterator.hasNext()) {
                PartyBuildingOrganizationEntity entity = iterator.next();
                if (entity.getId().equals(item.getId())) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            //多选时添加到已选集合
            addToSelectList(item);
        }
        changeChooseStatus();
    }

    private void changeChooseStatus() {
        if (mSelectList.size() > 0) {
            // With two people and mSelectObj TREE_SELECT_TEACHER the label reads "已选：2人". With TREE_SELECT_DEPARTMENT the unit is
            // "部门".
            String itemName = mSelectObj == Constant.TREE_SELECT_DEPARTMENT ? "部门" : "人";
            mChooseNum.setText("已选：" + mSelectList.size() + itemName);
            mChooseNum.setVisibility(View.VISIBLE);
        } else {
            // An empty list hides the label, so the chosen list cannot be opened while nothing is
            // picked.
            mChooseNum.setVisibility(View.GONE);
        }
    }

    public void clickView(View view) {
        int id = view.getId();
        //全选
        if (id == R.id.ll_tree_all) {
            // The list is rebuilt from scratch on each tap, so turning select-all off leaves it
            // empty.
            mSelectList.clear();
            PartyBuildingOrganizationTreeAdapter mAdapter = (PartyBuildingOrganizationTreeAdapter) this.mAdapter;
            //取消全选
            if (mAllSelector.isSelected()) {
                mAdapter.setSelectAll(false);
            } else {
                //全选
                mAdapter.setSelectAll();
                PartyBuildingOrganizationEntity entity;
                for (MultiItemEntity item : mAdapter.getData()) {
                    if (item instanceof PartyBuildingOrganizationEntity) {
                        entity = (PartyBuildingOrganizationEntity) item;

                        if (!CommonUtils.isEmpty(entity.getSubItems())) {
                            deepAllSelect(entity);
                        }
                        //如果是部门状态下，点击全选时直接把集合本身添加到已选列表中
                        if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT)
                            addToSelectList(entity);
                    }
                }
            }
            // The toggle flips only after the list is rebuilt, so the branch above saw the old
            // state.
            mAllSelector.setSelected(!mAllSelector.isSelected());
            changeChooseStatus();
        }
        //提交
        if (id == R.id.tv_apartment_submit) {
            submit();
        }
        //显示已选人列表
        if (id == R.id.tv_choose_num) {
            if (!CommonUtils.isEmpty(mSelectList)) {
                // More than 150 picks shows a toast, and the chosen-list screen is not opened.
                if (mSelectList.size() > 150) {
                    ToastHelper.show(this, "最大只能选中150条数据");
                    return;
                }
            }
            Intent intent = new Intent(this, PartyBuildingChooseListActivity.class);
            intent.putExtra("list", mSelectList);
            // Opens the chosen list with the current picks under request code 0.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Adds the leaf nodes with no sub items below entity. In department mode it adds every leaf;
     * in people mode it adds only type 2 leaves. Inner nodes are never added here, and
     * addToSelectList drops repeated ids.
     */
    private void deepAllSelect(PartyBuildingOrganizationEntity entity) {
        for (PartyBuildingOrganizationEntity currentEntity : entity.getSubItems()) {
            if (!CommonUtils.isEmpty(currentEntity.getSubItems())) {
                deepAllSelect(currentEntity);
            } else {
                //部门状态下时，不需要遍历到最后一层，只将当前层添加到已选集合
                if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT) {
                    addToSelectList(currentEntity);
                } else if (currentEntity.getType() == 2) {
                    addToSelectList(currentEntity);
                }
            }
        }
    }

    private void submit() {
        // An empty selection shows a toast and keeps the screen open.
        if (mSelectList.isEmpty()) {
            ToastHelper.show(this, "请至少选择一项数据！");
            return;
        }
        Intent data = new Intent();
        data.putExtra("list", mSelectList);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Scans the whole list by id and appends the entity only if no entry shares its id. Example:
     * with ids a and b picked, adding b leaves two entries and adding c makes three. equals is
     * called on getId(), so it must not be null.
     */
    private void addToSelectList(PartyBuildingOrganizationEntity entity) {
        boolean flag = false;
        for (PartyBuildingOrganizationEntity selected : mSelectList) {
            if (selected.getId().equals(entity.getId())) {
                flag = true;
            }
        }
        if (!flag)
            mSelectList.add(entity);
    }

}

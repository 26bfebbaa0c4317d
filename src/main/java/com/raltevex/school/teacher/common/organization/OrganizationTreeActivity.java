/*
 * Shows an organization tree fetched by the presenter for the kind in mSelectObj and returns the
 * choice to the caller as a parcelable list under the "list" extra. In single mode, set by the
 * "type" extra, tapping a node returns it at once. In multi mode, picks accumulate in mSelectList,
 * which is kept unique by id, drives the count label and is returned on submit. After
 * doApartmentSuc delivers the data, entities passed in the incoming "list" extra are matched by id
 * and pre-selected. The select-all toggle rebuilds mSelectList from scratch by walking the tree.
 */
package com.raltevex.school.teacher.common.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.adapter.OrganizationTreeAdapter;
import com.raltevex.school.teacher.common.organization.contract.OrganizationContract;
import com.raltevex.school.teacher.common.organization.presenter.OrganizationPresenter;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类说明：组织架构树
 */

@Route(path = "/common/OrganizationTreeActivity")
public class OrganizationTreeActivity extends BaseListActivity<MultiItemEntity, OrganizationContract.Presenter,
        OrganizationContract.MvpView>
        implements OrganizationContract.MvpView {

    /**
     * Filled by the ARouter injector from the "for_select" extra; TREE_SELECT_DEPARTMENT and TREE_SELECT_CLASS switch behaviour and
     * the count label's unit.
     */
    @Autowired(name = "for_select")
    int mSelectObj;

    /**
     * Count label such as "3人"; it is hidden while mSelectList is empty and shown once something
     * is chosen.
     */
    private TextView mChooseNum;

    /**
     * Select-all indicator; its selected flag is the state that the ll_tree_all toggle reads and
     * then flips.
     */
    private ImageView mAllSelector;

    // 单选或多选
    private boolean isSingle;

    /**
     * Entities chosen in multi mode, kept unique by id through addToSelectList and returned as the
     * result on submit.
     */
    private ArrayList<OrganizationEntity> mSelectList;
    private ArrayList<OrganizationEntity> mAlreadySelectedList;//判断是否有已经选择的

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_organization_tree;
    }

    @Override
    protected OrganizationContract.Presenter createPresenter() {
        return new OrganizationPresenter();
    }

    @Override
    protected OrganizationContract.MvpView getMvpView() {
        return this;
    }


    @Override
    public String getTitleName() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data and receives rows later via doApartmentSuc; isSingle is
        // read here, so initData must have run first.
        OrganizationTreeAdapter adapter = new OrganizationTreeAdapter(this, null, isSingle, mSelectObj);
        adapter.openLoadAnimation();
        adapter.loadMoreEnd(true);
        return adapter;
    }

    private void initData() {
        // An absent "type" extra defaults to TREE_MODE_SINGLE, which means single selection.
        isSingle = (getIntent().getIntExtra("type", Constant.TREE_MODE_SINGLE) == Constant.TREE_MODE_SINGLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData runs before super.initView so that isSingle is already set if the base setup
        // calls getAdapter.
        initData();
        super.initView(savedInstanceState);
        View fl_tree_options = findViewById(R.id.fl_tree_options);
        mAllSelector = findViewById(R.id.iv_apartment_selector);
        mChooseNum = findViewById(R.id.tv_choose_num);
        // Created before getData, whose result handler adds the preselected items to it.
        mSelectList = new ArrayList<>();

        // Multi mode shows the tree options bar, and the count label starts hidden until something
        // is chosen.
        if (!isSingle) {
            fl_tree_options.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
        } else {
            fl_tree_options.setVisibility(View.GONE);
        }

        findViewById(R.id.ll_tree_all).setOnClickListener(this::clickView);
        mChooseNum.setOnClickListener(this::clickView);
        findViewById(R.id.tv_apartment_submit).setOnClickListener(this::clickView);

        getData();
    }

    @Override
    protected void refresh() {
        // Pull-to-refresh only stops the spinner and closes the dialog; it does not call getData
        // again.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        dismissRunningDialog();
    }


    @Override
    public void getData() {
        mvpPresenter.findOrganizationForObj(mSelectObj);
    }

    @Override
    public void doApartmentSuc(List<MultiItemEntity> list) {
        doSuc(list, 1);

        // Entities the caller passed as already chosen; they are matched to tree nodes by id only.
        mAlreadySelectedList = getIntent().getParcelableArrayListExtra("list");
        if (CommonUtils.isEmpty(mAlreadySelectedList)) return;

        // Walks each row, and checkDataStatus recurses into children, so nested matches are found
        // too.
        for (MultiItemEntity datum : ((OrganizationTreeAdapter) mAdapter).getData()) {
            if (datum instanceof OrganizationEntity) {
                checkDataStatus((OrganizationEntity) datum);
            }
        }

        // Only multi mode refreshes the count label after preselection.
        if (!isSingle) {
            //改变选择状态
            changeChooseStatus();
        }

    }

    /**
     * Works depth-first, checking children before the node itself. Each node costs a linear scan
     * of mAlreadySelectedList; a match sets the node's flag and adds it to mSelectList without
     * duplicates.
     */
    private void checkDataStatus(OrganizationEntity entity) {
        if (entity.hasSubItem()) {
            for (OrganizationEntity subItem : entity.getSubItems()) {
                checkDataStatus(subItem);
            }
        }
        for (OrganizationEntity organizationEntity : mAlreadySelectedList) {
            if (entity.getId().equals(organizationEntity.getId())) {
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
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Rows that are not OrganizationEntity are ignored.
        MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
        if (!(entity instanceof OrganizationEntity)) return;

        int id = view.getId();
        OrganizationEntity organizationEntity = (OrganizationEntity) entity;

        // Tapping the whole row: multi mode toggles only this node, while single mode returns a
        // one-element list under "list" and closes.
        if (id == R.id.root) {
            if (!isSingle) {
                organizationEntity.setSelect(!organizationEntity.isSelect());
                adapter.notifyDataSetChanged();
                selectItem(organizationEntity);
            } else {
                ArrayList<OrganizationEntity> list = new ArrayList<>();
                list.add(organizationEntity);
                Intent intent = new Intent();
                intent.putExtra("list", list);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        if (id == R.id.iv_selector || id == R.id.tv_tree_name) {//点击复选框 或 名字
            // For TREE_SELECT_DEPARTMENT a click selects the node only; otherwise it selects the node and cascades
            // the new state to all descendants.
            if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT) {
                if (isSingle) {
                    ArrayList<OrganizationEntity> list = new ArrayList<>();
                    list.add(organizationEntity);
                    Intent intent = new Intent();
                    intent.putExtra("list", list);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    organizationEntity.setSelect(!organizationEntity.isSelect());
                    selectItem(organizationEntity);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // deepSelect receives the state the node is about to take, computed before the
                // toggle below, so the descendants end up matching the parent. Only type 1 leaves
                // reach mSelectList through it.
                if (organizationEntity.hasSubItem()) {
                    deepSelect(organizationEntity, !organizationEntity.isSelect());
                }
                organizationEntity.setSelect(!organizationEntity.isSelect());
                adapter.notifyDataSetChanged();
            }
        }
    }

    //深度选中子item 递归设置所有子item的选中状态，叶子中类型为1的加入或移出选择列表
    private void deepSelect(OrganizationEntity entity, boolean select) {
        // Example: a department holding one class with two type 1 leaves, selected with true. The
        // class and both leaves are flagged and both leaves are added to mSelectList, but the
        // class is not.
        for (OrganizationEntity subItem : entity.getSubItems()) {
            subItem.setSelect(select);
            if (!CommonUtils.isEmpty(subItem.getSubItems())) {
                deepSelect(subItem, select);
            } else {
                if (subItem.getType() == 1)
                    selectItem(subItem);
            }
        }
    }

    /**
     * Syncs mSelectList with the entity's current flag, so the flag must be set before the call.
     * An unflagged entity removes the first entry with the same id; a flagged one is added unless
     * already present. The count label is refreshed either way.
     */
    private void selectItem(OrganizationEntity entity) {
        if (!entity.isSelect()) {
            Iterator<OrganizationEntity> iterator = mSelectList.iterator();
            while (iterator.hasNext()) {
                OrganizationEntity next = iterator.next();
                if (next.getId().equals(entity.getId())) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            addToSelectList(entity);
        }
        changeChooseStatus();
    }

    private void changeChooseStatus() {

        String object;
        // Unit suffix for the count label; any mSelectObj other than department or class counts
        // people.
        switch (mSelectObj) {
            case Constant.TREE_SELECT_DEPARTMENT:
                object = "个部门";
                break;
            case Constant.TREE_SELECT_CLASS:
                object = "个班级";
                break;
            default:
                object = "人";
                break;
        }

        if (mSelectList.size() > 0) {
            // Example: 3 chosen with TREE_SELECT_CLASS shows "3个班级".
            mChooseNum.setText(mSelectList.size() + object);
            mChooseNum.setVisibility(View.VISIBLE);
        } else {
            mChooseNum.setVisibility(View.GONE);
        }
    }


    public void clickView(View view) {
        int id = view.getId();
        if (id == R.id.ll_tree_all) {
            // Cleared in both branches, so select-all rebuilds the list from scratch and
            // deselect-all leaves it empty.
            mSelectList.clear();
            OrganizationTreeAdapter adapter = (OrganizationTreeAdapter) mAdapter;
            // Reads the indicator before it is flipped below, so selected means the user is
            // turning select-all off.
            if (mAllSelector.isSelected()) {
                adapter.setSelectAll(false);
            } else {
                adapter.setSelectAll();
                for (MultiItemEntity datum : adapter.getData()) {
                    if (datum instanceof OrganizationEntity) {
                        OrganizationEntity organizationEntity = (OrganizationEntity) datum;
                        if (!CommonUtils.isEmpty(organizationEntity.getSubItems())) {
                            deepAllSelect(organizationEntity);
                        }

                        // For TREE_SELECT_DEPARTMENT top-level nodes count as choices too; otherwise only type 1
                        // leaves added by deepAllSelect do.
                        if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT) {
                            addToSelectList(organizationEntity);
                        }
                    }
                }
            }
            mAllSelector.setSelected(!mAllSelector.isSelected());
            changeChooseStatus();
        }

        if (id == R.id.tv_apartment_submit) {
            submit();
        }

    }

    //机构全选 需要把所有的子(人)递归选中
    private void deepAllSelect(OrganizationEntity entity) {
        // Nodes with children are only descended into and never listed. Leaves are added in
        // department mode, or otherwise when their type is 1. Unlike deepSelect, this method does
        // not touch select flags.
        for (OrganizationEntity subItem : entity.getSubItems()) {
            if (!CommonUtils.isEmpty(subItem.getSubItems())) {
                deepAllSelect(subItem);
            } else {
                if (mSelectObj == Constant.TREE_SELECT_DEPARTMENT || subItem.getType() == 1)
                    addToSelectList(subItem);
            }
        }
    }

    private void submit() {
        Intent intent = new Intent();
        // Returns mSelectList as it is, including an empty list when nothing was picked.
        intent.putExtra("list", mSelectList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A linear id check keeps mSelectList unique: the first instance with a given id stays, and
     * later ones with the same id are dropped.
     */
    private void addToSelectList(OrganizationEntity entity) {
        Iterator<OrganizationEntity> iterator1 = mSelectList.iterator();
        boolean isContain = false;//判断mSelectList中是否已经包含
        while (iterator1.hasNext()) {
            OrganizationEntity next1 = iterator1.next();
            if (next1.getId().equals(entity.getId())) {
                isContain = true;
                break;
            }
        }
        if (!isContain) mSelectList.add(entity);
    }
}

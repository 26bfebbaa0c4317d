/*
 * Shows the organization tree that the presenter loads, lets the user pick entries from it, and
 * returns the choice to the caller as a "list" extra. The "type" extra sets the mode. In mode 3,
 * taps toggle nodes and keep selectedList, a list of leaves with at most one entry per id, and the
 * count label is refreshed after each change. In mode 2, tapping a row finishes at once with that
 * single node. When data arrives, doApartmentSuc first flags groups that hold ids from
 * "selectList" (only in single-select mode). It then hands the tree to the list and marks the
 * leaves named by the incoming "list" extra.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.adapter.OrganizationTreeAdapter;
import com.raltevex.school.teacher.common.organization.contract.OrganizationContract;
import com.raltevex.school.teacher.common.organization.presenter.OrganizationPresenter;
import com.raltevex.school.teacher.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OATreeActivity extends BaseListActivity<MultiItemEntity, OrganizationContract.Presenter, OrganizationContract.MvpView> implements OrganizationContract.MvpView {

    @BindView(R.id.cv_apartment_options)
    View mOptionBtn;
    @BindView(R.id.iv_apartment_selector)
    ImageView mAllSelector;
    @BindView(R.id.tv_choose_num)
    TextView mChooseNum;

    /**
     * Leaves chosen so far, at most one per id; created only in mode 3 and returned whole on
     * submit.
     */
    private ArrayList<OrganizationEntity> selectedList;

    /**
     * Value of the "type" extra, default 1; 3 enables multi-selection, 2 returns on the first row
     * tap, and other values make row taps do nothing.
     */
    private int selectionMode;
    /**
     * From "mode-single"; when true and selectedIds is non-empty, groups containing those ids are
     * flagged before display.
     */
    private boolean singleSelect;
    private ArrayList<String> selectedIds;

    /**
     * Entities from the incoming "list" extra; their ids are marked selected once the tree has
     * loaded.
     */
    private ArrayList<OrganizationEntity> preselectedList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apartment_tree_list;
    }

    @Override
    protected OrganizationContract.Presenter createPresenter() {
        return new OrganizationPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The third argument is true in every mode except 3; the adapter starts with null data,
        // and the tree is supplied later through doSuc.
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter = new OrganizationTreeAdapter(this, null, selectionMode != 3, Constant.TREE_SELECT_TEACHER);
        adapter.openLoadAnimation();
        // Closes load-more up front, with the end footer hidden.
        adapter.loadMoreEnd(true);
        return adapter;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Must run before super.initView, which builds the adapter; getAdapter reads
        // selectionMode, so reading the extras later would hand the adapter the default mode.
        readIntentExtras();

        super.initView(bundle);

        // selectedList is only created in mode 3, so any path that touches it (updateSelected,
        // clickView, doApartmentSuc with a "list" extra) assumes that mode.
        if (selectionMode == 3) {
            mOptionBtn.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
            selectedList = new ArrayList<>();
        } else {
            mOptionBtn.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras() {
        // Missing extras fall back to mode 1, multi-select off and a null id list.
        selectionMode = getIntent().getIntExtra("type", 1);
        singleSelect = getIntent().getBooleanExtra("mode-single", false);
        selectedIds = getIntent().getStringArrayListExtra("selectList");
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both cases act only on OrganizationEntity rows; any other item type is ignored.
        MultiItemEntity rootItem = (MultiItemEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_selector:
                if (rootItem instanceof OrganizationEntity) {
                    OrganizationEntity p = (OrganizationEntity) rootItem;

                    // Children get the parent's new state, because !p.isSelect() is evaluated
                    // before p itself is flipped below, so parent and children end up equal.
                    if (p.getSubItems() != null) {
                        setChildrenSelected(p, !p.isSelect());
                    }

                    p.setSelect(!p.isSelect());
                    adapter.notifyDataSetChanged();

                }
                break;

            case R.id.root:
                if (rootItem instanceof OrganizationEntity) {
                    OrganizationEntity p = (OrganizationEntity) rootItem;

                    // Mode 3 flips the row and syncs selectedList; updateSelected adds or removes
                    // the node by id without checking its type.
                    if (selectionMode == 3) {
                        p.setSelect(!p.isSelect());
                        adapter.notifyDataSetChanged();
                        updateSelected(p);
                    }

                    // Mode 2 returns a one-element list, so callers read the same "list" extra as
                    // after a multi-select submit.
                    if (selectionMode == 2) {
                        ArrayList<OrganizationEntity> selectList = new ArrayList<>();
                        selectList.add(p);
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("list", selectList);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Recursively applies isSelected below parent. A child flagged hasDuplicates is skipped
     * together with its whole subtree, and its own state is left untouched. Inner nodes only get
     * the flag, and only type-1 leaves reach selectedList. Example: a group with leaves A (type 1)
     * and B (type 0), set to true, marks both but adds only A.
     */
    private void setChildrenSelected(OrganizationEntity parent, boolean isSelected) {
        List<OrganizationEntity> children = parent.getSubItems();
        for (OrganizationEntity child : children) {
            if (child.isHasDuplicates()) continue;

            child.setSelect(isSelected);
            if (CollectionUtils.isEmpty(child.getSubItems())) {
                if (child.getType() == 1
                        && !child.isHasDuplicates()) {
                    updateSelected(child);
                }
            } else {
                setChildrenSelected(child, isSelected);
            }
        }
    }

    /**
     * If leaf is selected and no entry shares its id, it is appended; if it is not selected, the
     * first entry with its id is removed. The count is then refreshed either way.
     */
    private void updateSelected(OrganizationEntity leaf) {
        if (!leaf.isSelect()) {
            Iterator<OrganizationEntity> it = selectedList.iterator();
            while (it.hasNext()) {
                OrganizationEntity item = it.next();
                if (item.getId().equals(leaf.getId())) {
                    it.remove();
                    break;
                }
            }
        } else {
            boolean existed = false;
            for (OrganizationEntity item : selectedList) {
                if (item.getId().equals(leaf.getId())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                selectedList.add(leaf);
            }
        }

        refreshChooseNum();
    }

    /**
     * Shows the count with the number underlined in blue, and hides the label entirely when the
     * count is zero.
     */
    private void refreshChooseNum() {
        if (selectedList.size() > 0) {
            mChooseNum.setText(Html.fromHtml("已选：<u><font color='#0C8AFF'>" + selectedList.size() + "人</font></u>"));
            mChooseNum.setVisibility(View.VISIBLE);
        } else {
            mChooseNum.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_apartment_all, R.id.tv_apartment_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_apartment_all:
                // Both branches rebuild from an empty list: deselecting all leaves it empty, while
                // selecting all refills it from the tree.
                selectedList.clear();

                OrganizationTreeAdapter adapter = (OrganizationTreeAdapter) mAdapter;

                // mAllSelector's selected state records whether everything is currently chosen; it
                // is flipped only after the list has been rebuilt.
                if (mAllSelector.isSelected()) {
                    adapter.setSelectAll(false);
                } else {
                    adapter.setSelectAll();
                    // Only OrganizationEntity rows in the adapter's data that have children are
                    // walked; collectLeaves then gathers their leaves.
                    List<?> list = adapter.getData();
                    for (Object obj : list) {
                        if (obj instanceof OrganizationEntity) {
                            OrganizationEntity apartment = (OrganizationEntity) obj;
                            if (!CollectionUtils.isEmpty(apartment.getSubItems())) {
                                collectLeaves(apartment);
                            }
                        }
                    }
                }

                mAllSelector.setSelected(!mAllSelector.isSelected());

                refreshChooseNum();

                break;

            case R.id.tv_apartment_submit:
                submitSelection();
                break;

            default:
                break;
        }
    }

    /**
     * Depth-first collection of type-1 leaves under parent into selectedList, skipping
     * hasDuplicates subtrees and ids already present. Unlike setChildrenSelected, it leaves every
     * node's select flag as it is.
     */
    private void collectLeaves(OrganizationEntity parent) {
        for (OrganizationEntity child : parent.getSubItems()) {
            if (child.isHasDuplicates()) continue;

            if (CollectionUtils.isEmpty(child.getSubItems())) {
                if (child.getType() == 1) {
                    boolean mark = false;
                    for (OrganizationEntity selected : selectedList) {
                        if (selected.getId().equals(child.getId())) {
                            mark = true;
                            break;
                        }
                    }
                    if (!mark) {
                        selectedList.add(child);
                    }
                }
            } else {
                collectLeaves(child);
            }
        }
    }

    /**
     * Sends selectedList as it stands, possibly empty, under "list" with RESULT_OK.
     */
    private void submitSelection() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("list", selectedList);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void getData() {
        mvpPresenter.findOrganizationForObj(Constant.TREE_SELECT_TEACHER);

    }

    @Override
    public void doApartmentSuc(List<MultiItemEntity> data) {
        // Duplicate flags are set only in single-select mode with ids to compare against, and they
        // are set before doSuc hands the tree to the list.
        if (singleSelect && !CollectionUtils.isEmpty(selectedIds)) {
            for (MultiItemEntity entity : data) {
                if (!(entity instanceof OrganizationEntity)) continue;

                OrganizationEntity node = (OrganizationEntity) entity;
                if (!CollectionUtils.isEmpty(node.getSubItems())) {
                    markDuplicates(node, selectedIds);
                }
            }
        }

        doSuc(data, 1);

        // Preselection runs after doSuc so the adapter's data is the tree being marked.
        preselectedList = getIntent().getParcelableArrayListExtra("list");
        // An absent or empty extra skips the walk and leaves the count label as it was.
        if (!CollectionUtils.isEmpty(preselectedList)) {
            List<?> list = ((OrganizationTreeAdapter) mAdapter).getData();
            for (Object obj : list) {
                if (obj instanceof OrganizationEntity) {
                    OrganizationEntity apartment = (OrganizationEntity) obj;
                    if (!CollectionUtils.isEmpty(apartment.getSubItems())) {
                        markPreselected(apartment);
                    }
                }
            }

            refreshChooseNum();
        }
    }

    /**
     * Recurses through type-0 nodes and treats any other node as a leaf. A leaf whose id matches
     * an entry of preselectedList is selected and added to selectedList once. Unlike the other
     * walks, it ignores hasDuplicates. Example: with preselected ids {7} and a group holding
     * leaves 7 and 9, only leaf 7 is selected.
     */
    private void markPreselected(OrganizationEntity parent) {
        for (OrganizationEntity child : parent.getSubItems()) {
            if (child.getType() == 0) {
                if (!CollectionUtils.isEmpty(child.getSubItems())) {
                    markPreselected(child);
                }
            } else {
                for (OrganizationEntity item : preselectedList) {
                    if (child.getId().equals(item.getId())) {
                        child.setSelect(true);

                        boolean mark = false;
                        for (OrganizationEntity selected : selectedList) {
                            if (selected.getId().equals(child.getId())) {
                                mark = true;
                                break;
                            }
                        }
                        if (!mark) {
                            selectedList.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * When any non-type-0 direct child's id is in mark, the flag goes on tree itself, not on the
     * matching node; type-0 children are recursed into, so each group is judged on its own leaves.
     * Example: with mark {5}, a group G holding leaves 5 and 6 gets hasDuplicates, so walks
     * starting from G's parent skip all of G.
     */
    private void markDuplicates(OrganizationEntity tree, List<String> mark) {
        for (OrganizationEntity node : tree.getSubItems()) {
            if (node.getType() == 0) {
                if (!CollectionUtils.isEmpty(node.getSubItems())) {
                    markDuplicates(node, mark);
                }
            } else {
                boolean duplicated = false;
                for (String course : mark) {
                    if (node.getId().equals(course)) {
                        duplicated = true;
                        break;
                    }
                }
                if (duplicated) {
                    tree.setHasDuplicates(true);
                }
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
    public String getTitleName() {
        return null;
    }
}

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
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.ui.adapter.ApartmentTreeAdapter;
import com.raltevex.school.teacher.ui.page.contacts.apartment.ApartmentTreePresenter;
import com.raltevex.school.teacher.ui.page.contacts.apartment.ApartmentTreeView;
import com.raltevex.school.teacher.ui.presenter.oa.ApartmentTreePresenterImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Department/person tree picker. The "type" extra picks the mode: 3 is multi-select returned
 * through the submit button, 2 returns the first tapped row at once.
 */
public class OATreeActivity extends BaseListActivity implements ApartmentTreeView {

    @BindView(R.id.cv_apartment_options)
    View mOptionBtn;
    @BindView(R.id.iv_apartment_selector)
    ImageView mAllSelector;
    @BindView(R.id.tv_choose_num)
    TextView mChooseNum;

    private ArrayList<ApartmentEntity> selectedList;

    private int selectionMode;
    private boolean singleSelect;
    private ArrayList<String> selectedIds;

    private ArrayList<ApartmentEntity> preselectedList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apartment_tree_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return getView();
    }

    protected ApartmentTreePresenter newPresenter() {
        return new ApartmentTreePresenterImpl();
    }

    protected ApartmentTreeView getView() {
        return this;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter = new ApartmentTreeAdapter(this, null, selectionMode);
        adapter.openLoadAnimation();
        adapter.loadMoreEnd(true);
        return adapter;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Must run before super.initView, which builds the adapter; createAdapter reads
        // selectionMode, so reading the extras later would hand the adapter the default mode.
        readIntentExtras();

        super.initView(bundle);

        // selectedList is only created in mode 3, so any path that touches it (updateSelected,
        // clickView, onDataLoaded with a "list" extra) assumes that mode.
        if (selectionMode == 3) {
            mOptionBtn.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
            selectedList = new ArrayList<>();
        } else {
            mOptionBtn.setVisibility(View.GONE);
        }

        loadData();
    }

    /**
     * Defaults: mode 1, multi-choice allowed, and a null selectedIds when the caller passes no id
     * list.
     */
    private void readIntentExtras() {
        selectionMode = getIntent().getIntExtra("type", 1);
        singleSelect = getIntent().getBooleanExtra("mode-single", false);
        selectedIds = getIntent().getStringArrayListExtra("selectList");
    }

    @Override
    protected void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);
        dismissRunningDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A selector tap on a node cascades to every descendant; a row tap toggles one node in
        // mode 3 or returns it in mode 2.
        MultiItemEntity rootItem = (MultiItemEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_selector:
                if (rootItem instanceof ApartmentEntity) {
                    ApartmentEntity p = (ApartmentEntity) rootItem;

                    // Children get the node's new state (the negation of the current flag) before
                    // the node itself is flipped, so parent and subtree end up matching.
                    if (p.getSubItems() != null) {
                        setChildrenSelected(p, !p.isSelect());
                    }

                    p.setSelect(!p.isSelect());
                    adapter.notifyDataSetChanged();

                }
                break;

            case R.id.root:
                if (rootItem instanceof ApartmentEntity) {
                    ApartmentEntity p = (ApartmentEntity) rootItem;

                    if (selectionMode == 3) {
                        p.setSelect(!p.isSelect());
                        adapter.notifyDataSetChanged();
                        updateSelected(p);
                    }

                    if (selectionMode == 2) {
                        ArrayList<ApartmentEntity> selectList = new ArrayList<>();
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
     * Walks the subtree depth-first. Branches flagged as having duplicates are skipped whole, and
     * only leaves with type 1 are added to or removed from selectedList.
     */
    private void setChildrenSelected(ApartmentEntity parent, boolean isSelected) {
        List<ApartmentEntity> children = parent.getSubItems();
        for (ApartmentEntity child : children) {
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
     * Keeps selectedList free of repeats by id: a deselected leaf removes its first id match, and
     * a selected leaf is added only if its id is not already there.
     */
    private void updateSelected(ApartmentEntity leaf) {
        if (!leaf.isSelect()) {
            Iterator<ApartmentEntity> it = selectedList.iterator();
            while (it.hasNext()) {
                ApartmentEntity item = it.next();
                if (item.getId().equals(leaf.getId())) {
                    it.remove();
                    break;
                }
            }
        } else {
            boolean existed = false;
            for (ApartmentEntity item : selectedList) {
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

    private void refreshChooseNum() {
        // The count is shown only when non-zero and is hidden otherwise.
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
                // Select-all always starts from an empty list, so toggling off leaves nothing
                // selected and toggling on rebuilds the list from the tree.
                selectedList.clear();

                ApartmentTreeAdapter adapter = (ApartmentTreeAdapter) mAdapter;

                if (mAllSelector.isSelected()) {
                    adapter.setAllSelect(false);
                } else {
                    adapter.selectAll();
                    List<?> list = adapter.getData();
                    for (Object obj : list) {
                        if (obj instanceof ApartmentEntity) {
                            ApartmentEntity apartment = (ApartmentEntity) obj;
                            if (!CollectionUtils.isEmpty(apartment.getSubItems())) {
                                collectLeaves(apartment);
                            }
                        }
                    }
                }

                // The selector's state is flipped after the branch above has read its old value.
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
     * Gathers type 1 leaves under a parent, skipping duplicate-flagged branches and ids already
     * collected.
     */
    private void collectLeaves(ApartmentEntity parent) {
        for (ApartmentEntity child : parent.getSubItems()) {
            if (child.isHasDuplicates()) continue;

            if (CollectionUtils.isEmpty(child.getSubItems())) {
                if (child.getType() == 1) {
                    boolean mark = false;
                    for (ApartmentEntity selected : selectedList) {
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

    private void submitSelection() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("list", selectedList);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void loadData() {
        ((ApartmentTreePresenter) mPresenter).loadApartmentTree();

    }

    @Override
    public void onDataLoaded(List<MultiItemEntity> data) {
        // In single-select mode with ids passed in, nodes containing any of those ids are flagged
        // before display, so cascades and select-all skip them.
        if (singleSelect && !CollectionUtils.isEmpty(selectedIds)) {
            for (MultiItemEntity entity : data) {
                if (!(entity instanceof ApartmentEntity)) continue;

                ApartmentEntity node = (ApartmentEntity) entity;
                if (!CollectionUtils.isEmpty(node.getSubItems())) {
                    markDuplicates(node, selectedIds);
                }
            }
        }

        setListData(data, 1);

        // Preselection runs after setListData so the adapter's data is the tree being marked.
        preselectedList = getIntent().getParcelableArrayListExtra("list");
        if (!CollectionUtils.isEmpty(preselectedList)) {
            List<?> list = ((ApartmentTreeAdapter) mAdapter).getData();
            for (Object obj : list) {
                if (obj instanceof ApartmentEntity) {
                    ApartmentEntity apartment = (ApartmentEntity) obj;
                    if (!CollectionUtils.isEmpty(apartment.getSubItems())) {
                        markPreselected(apartment);
                    }
                }
            }

            refreshChooseNum();
        }
    }

    /**
     * Type 0 nodes are containers and are recursed into. Any other child whose id appears in
     * preselectedList is marked selected and added once.
     */
    private void markPreselected(ApartmentEntity parent) {
        for (ApartmentEntity child : parent.getSubItems()) {
            if (child.getType() == 0) {
                if (!CollectionUtils.isEmpty(child.getSubItems())) {
                    markPreselected(child);
                }
            } else {
                for (ApartmentEntity item : preselectedList) {
                    if (child.getId().equals(item.getId())) {
                        child.setSelect(true);

                        boolean mark = false;
                        for (ApartmentEntity selected : selectedList) {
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
     * Only direct non-container children are checked against the ids; a match flags the immediate
     * parent, not the leaf.
     */
    private void markDuplicates(ApartmentEntity tree, List<String> mark) {
        for (ApartmentEntity node : tree.getSubItems()) {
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
    public String getEmptyHint() {
        return null;
    }
}

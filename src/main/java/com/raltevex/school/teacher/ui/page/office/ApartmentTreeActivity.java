/*
 * Shows an organization tree fetched by the presenter and lets the user pick entries, returning
 * them as an OrganizationEntity list under the "list" result extra. The "type" extra selects the
 * behavior: with 2 a tap on a row returns that row at once, and with 3 the row taps, subtree
 * toggles, select-all and preselection all feed selectedEntities. The size of selectedEntities
 * drives the count label, and submitSelection returns its contents. doApartmentSuc flags subtrees
 * that hold ids from "selectList" in single mode, hands the data to the adapter, and only then
 * marks entries from the incoming "list" extra, so that order must hold.
 */
package com.raltevex.school.teacher.ui.page.office;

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
import java.util.List;

/**
 * 部门人员选择界面
 */

public class ApartmentTreeActivity extends BaseListActivity<MultiItemEntity, OrganizationContract.Presenter, OrganizationContract.MvpView> implements OrganizationContract.MvpView {

    /**
     * Mode from the "type" extra, 1 when absent: 2 returns a tapped row immediately and 3 enables
     * multiple selection; the adapter is also built with a flag derived from whether it is 3.
     */
    private int type;

    /**
     * When true and selectList is non-empty, doApartmentSuc flags nodes whose children carry one of
     * those ids, and selection walks skip those nodes.
     */
    private boolean singleMode;

    /**
     * Ids from the "selectList" extra, possibly null; only markDuplicates reads them, and only in
     * single mode.
     */
    private ArrayList<String> selectList;

    /**
     * Shown only when type is 3.
     */
    @BindView(R.id.cv_apartment_options)
    View mOptionBtn;

    @BindView(R.id.iv_apartment_selector)
    ImageView mAllSelector;

    /**
     * Hidden at start in type 3; refreshChooseCount shows it once at least one entry is chosen.
     */
    @BindView(R.id.tv_choose_num)
    TextView mChooseNum;

    /**
     * Entries from the incoming "list" extra; markPreselected selects tree entries whose id
     * matches one of them.
     */
    private ArrayList<OrganizationEntity> preselected;

    /**
     * Chosen entries, created only in type 3; every add path checks ids first, so no id appears
     * twice, and this list is what submit sends back.
     */
    private ArrayList<OrganizationEntity> selectedEntities;

    @Override
    protected OrganizationContract.Presenter createPresenter() {
        return new OrganizationPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apartment_tree_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Built with no rows; doSuc supplies them later, from doApartmentSuc.
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter = new OrganizationTreeAdapter(this,null,type != 3,Constant.TREE_SELECT_TEACHER);
        adapter.openLoadAnimation();
        // Ends load-more straight away; the true argument hides the load-more footer.
        adapter.loadMoreEnd(true);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedState) {
        // Extras are read before super.initView so that type, which getAdapter reads, is already
        // set when the base setup runs.
        readIntentExtras();
        super.initView(savedState);

        // type 3: multiple selection with a submit button
        if (type == 3) {
            mOptionBtn.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
            // The selection list exists only in this mode; type 2 returns its single pick without
            // it.
            selectedEntities = new ArrayList<>();
        } else {
            mOptionBtn.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras() {
        type = getIntent().getIntExtra("type", 1);
        singleMode = getIntent().getBooleanExtra("mode-single",false);
        selectList = getIntent().getStringArrayListExtra("selectList");
    }


    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's flat data list, so the row is cast back to its entity
        // before use.
        List items = adapter.getData();
        MultiItemEntity item = (MultiItemEntity) items.get(position);
        switch (view.getId()){
            case  R.id.root:
                if (item instanceof OrganizationEntity) {
                    OrganizationEntity entity = (OrganizationEntity) item;

                    if (type == 3) {
                        // The flag is flipped and the list redrawn before updateSelection, which
                        // reads the new flag to choose between adding and removing; a row toggled
                        // this way does not cascade to its children.
                        entity.setSelect(!entity.isSelect());
                        adapter.notifyDataSetChanged();
                        updateSelection(entity);
                    }

                    // type 2: single selection, returned at once
                    if (type == 2) {
                        // The result has the same shape as a multi-select submit, a list under
                        // "list", here holding one entry.
                        ArrayList<OrganizationEntity> list = new ArrayList<>();
                        list.add(entity);
                        Intent data = new Intent();
                        data.putExtra("list", list);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            case R.id.iv_selector:
                if (item instanceof OrganizationEntity) {
                    OrganizationEntity treeEntity = (OrganizationEntity) item;
                    // The cascade uses the node's state before it flips: an unselected node pushes
                    // true to its subtree and then becomes selected itself. A node without sub
                    // items flips alone.
                    if (treeEntity.getSubItems() != null) {
                        setChildrenSelected(treeEntity, !treeEntity.isSelect());
                    }
                    treeEntity.setSelect(!treeEntity.isSelect());
                    adapter.notifyDataSetChanged();
                }
                break;
                default:
                    break;
        }
    }

    /**
     * Walks a subtree depth-first, setting each child to flag and syncing selectedEntities for
     * leaves with getType() == 1. Children flagged by markDuplicates are skipped along with
     * everything under them, so their state and the selection list stay unchanged.
     */
    private void setChildrenSelected(OrganizationEntity target, boolean flag) {
        List<OrganizationEntity> items = target.getSubItems();
        for (OrganizationEntity child : items) {
            if (child.isHasDuplicates()) continue;

            child.setSelect(flag);
            // A child with sub items is recursed into instead of being added, so only leaves enter
            // selectedEntities.
            if (!CollectionUtils.isEmpty(child.getSubItems())) {
                setChildrenSelected(child, flag);
            } else if (child.getType() == 1 && !child.isHasDuplicates()) {
                updateSelection(child);
            }
        }
    }

    /**
     * Keeps selectedEntities in step with the entity's select flag, matching by id rather than by
     * reference. A deselected entity removes the first entry with its id; a selected one is added
     * only if no entry shares its id, so a person reached through two branches counts once. The
     * break after remove ends the loop before the iterator is used again.
     */
    private void updateSelection(OrganizationEntity entity) {
        if (!entity.isSelect()) {
            for (OrganizationEntity model : selectedEntities) {
                if (model.getId().equals(entity.getId())) {
                    selectedEntities.remove(model);
                    break;
                }
            }
        } else {
            boolean contain = false;
            for (OrganizationEntity model : selectedEntities) {
                if (model.getId().equals(entity.getId())) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                selectedEntities.add(entity);
            }
        }
        refreshChooseCount();
    }

    private void refreshChooseCount(){
        // At zero the label is hidden rather than showing zero; otherwise it shows the count with
        // the number underlined and colored, so three chosen entries display an underlined 3
        // followed by the unit.
        if (selectedEntities.size()>0) {
            mChooseNum.setText(Html.fromHtml("已选：<u><font color='#0C8AFF'>" + selectedEntities.size() + "人</font></u>"));
            mChooseNum.setVisibility(View.VISIBLE);
        } else {
            mChooseNum.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_apartment_all, R.id.tv_apartment_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_apartment_submit:
                submitSelection();
                break;
            case R.id.ll_apartment_all:
                // The list is rebuilt from scratch either way: clearing all leaves it empty, and
                // selecting all refills it from the tree.
                selectedEntities.clear();
                OrganizationTreeAdapter adapter = (OrganizationTreeAdapter) mAdapter;
                // The selector's current state decides the action and is flipped afterwards:
                // unselected means select everything, selected means clear everything.
                if (mAllSelector.isSelected()) {
                    adapter.setSelectAll(false);
                } else {
                    adapter.setSelectAll();
                    List<MultiItemEntity> list = adapter.getData();
                    for (MultiItemEntity it : list) {
                        if (it instanceof OrganizationEntity) {
                            OrganizationEntity entity = (OrganizationEntity) it;
                            // Only top-level entries with sub items are walked; collectLeaves
                            // gathers their leaves.
                            if (!CollectionUtils.isEmpty(entity.getSubItems())) {
                                collectLeaves(entity);
                            }
                        }
                    }
                }
                mAllSelector.setSelected(!mAllSelector.isSelected());

                refreshChooseCount();
                break;
        }
    }

    /**
     * Depth-first gather of leaves with getType() == 1 into selectedEntities, skipping ids already
     * present and whole subtrees flagged by markDuplicates. It sets no select flags; those come
     * from the adapter call made before it.
     */
    private void collectLeaves(OrganizationEntity model) {
        for (OrganizationEntity item : model.getSubItems()) {
            if (item.isHasDuplicates()) continue;

            if (!CollectionUtils.isEmpty(item.getSubItems())) {
                collectLeaves(item);
            } else if (item.getType() == 1) {
                boolean contain = false;
                for (OrganizationEntity it : selectedEntities) {
                    if (it.getId().equals(item.getId())) {
                        contain = true;
                        break;
                    }
                }

                if (!contain) {
                    selectedEntities.add(item);
                }
            }
        }
    }

    /**
     * Returns the current selection as the result and closes the screen.
     */
    private void submitSelection(){
        Intent data = new Intent();
        //传递OrganizationEntity列表
        data.putExtra("list", selectedEntities);
        setResult(RESULT_OK, data);
        finish();
    }



    @Override
    public void getData() {
        // Asks the presenter for the tree for TREE_SELECT_TEACHER; doApartmentSuc is the view
        // callback that takes the returned list.
        mvpPresenter.findOrganizationForObj(Constant.TREE_SELECT_TEACHER);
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
    public void doApartmentSuc(List<MultiItemEntity> data) {
        // Duplicates are flagged before doSuc so the adapter sees the flags on first bind.
        if (singleMode && !CollectionUtils.isEmpty(selectList)) {
            for (MultiItemEntity item : data) {
                if (item instanceof OrganizationEntity) {
                    OrganizationEntity model = (OrganizationEntity) item;
                    if (!CollectionUtils.isEmpty(model.getSubItems())) {
                        // Only top-level entries with sub items are scanned; the flags land on
                        // nodes below them.
                        markDuplicates(model, selectList);
                    }
                }
            }
        }

        doSuc(data, 1);

        // The extra may be absent, and isEmpty covers both null and empty. This walk reads the
        // adapter's data, so it must follow doSuc.
        preselected = getIntent().getParcelableArrayListExtra("list");
        // Preselection applies only in type 3, the one mode that has a selection list.
        if(type == 3 && !CollectionUtils.isEmpty(preselected)){
            List<MultiItemEntity> list = ((OrganizationTreeAdapter)mAdapter).getData();
            for (MultiItemEntity it : list) {
                if (it instanceof OrganizationEntity) {
                    OrganizationEntity model = (OrganizationEntity) it;
                    if (!CollectionUtils.isEmpty(model.getSubItems())) {
                        markPreselected(model);
                    }
                }
            }
            // The label is refreshed once, after all matches are collected.
            refreshChooseCount();
        }
    }

    /**
     * Depth-first: entries with getType() == 0 are only recursed into, and every other entry is
     * compared by id with preselected. On a match the entry is set selected and added to
     * selectedEntities unless its id is already there. Example: if person 7 is preselected and
     * listed under two branches, both copies are marked selected but the list holds one entry for
     * 7.
     */
    private void markPreselected(OrganizationEntity entity) {
        for (OrganizationEntity item : entity.getSubItems()){
            if(item.getType() == 0) {
                if (!CollectionUtils.isEmpty(item.getSubItems())) {
                    markPreselected(item);
                }
                continue;
            }
            boolean contain = false;
            for(OrganizationEntity person : preselected){
                if(item.getId().equals(person.getId())){
                    contain = true;
                    item.setSelect(true);
                    break;
                }
            }
            if(contain){
                boolean inSelectedEntities = false;
                for(OrganizationEntity model: selectedEntities){
                    if(model.getId().equals(item.getId())){
                        inSelectedEntities = true;
                        break;
                    }
                }
                if(!inSelectedEntities){
                    selectedEntities.add(item);
                }
            }
        }
    }

    /**
     * Flags the parent item, not the matching child, when one of its direct children whose
     * getType() is not 0 has an id in list. Children with getType() == 0 are recursed into, so
     * each flag sits on the nearest enclosing such node. Example: list ["42"] with node A holding
     * person 42 sets A's flag, and cascades and select-all then skip A's whole subtree.
     */
    private void markDuplicates(OrganizationEntity item, List<String> list) {
        for (OrganizationEntity entity : item.getSubItems()){
            if(entity.getType() == 0) {
                if (!CollectionUtils.isEmpty(entity.getSubItems())) {
                    markDuplicates(entity, list);
                }
                continue;
            }

            boolean contain = false;
            for(String id : list){
                if(entity.getId().equals(id)){
                    contain = true;
                    break;
                }
            }
            if (contain) {
                // The loop goes on after a match; later matches can only set the same flag again.
                item.setHasDuplicates(true);
            }
        }
    }

    @Override
    public  String getTitleName(){
        return null;
    }


}

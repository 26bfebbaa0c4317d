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
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.ui.adapter.ApartmentTreeAdapter;
import com.raltevex.school.teacher.ui.contract.office.ApartmentTreeContract.ApartmentTreePresenter;
import com.raltevex.school.teacher.ui.contract.office.ApartmentTreeContract.ApartmentTreeView;
import com.raltevex.school.teacher.ui.presenter.office.ApartmentPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人员选择界面
 */

public class ApartmentTreeActivity extends BaseListActivity implements ApartmentTreeView {

    /**
     * Selection mode from the "type" extra, defaulting to 1. Type 3 allows multiple selection with
     * a submit bar, and type 2 returns the tapped entry at once. The adapter also receives this
     * value.
     */
    private int type;

    /**
     * When true and selectList is non-empty, showItems flags nodes whose children carry one of
     * those ids, and selection walks skip those nodes.
     */
    private boolean singleMode;

    private ArrayList<String> selectList;

    @BindView(R.id.cv_apartment_options)
    View mOptionBtn;

    @BindView(R.id.iv_apartment_selector)
    ImageView mAllSelector;

    @BindView(R.id.tv_choose_num)
    TextView mChooseNum;

    /**
     * Entities passed in under "list". They are marked selected again by id once the tree has
     * loaded.
     */
    private ArrayList<ApartmentEntity> preselected;

    /**
     * Created only for type 3, so every method that reads it assumes that mode.
     */
    private ArrayList<ApartmentEntity> selectedEntities;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return getViewContract();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apartment_tree_list;
    }

    protected ApartmentTreeView getViewContract() {
        return this;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter = new ApartmentTreeAdapter(this,null,type);
        adapter.openLoadAnimation();
        // The tree arrives in one load, so load-more is ended up front. Passing true hides the end
        // footer.
        adapter.loadMoreEnd(true);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedState) {
        // Extras are read before super.initView, so type and the other fields are set before any
        // base setup uses them.
        readIntentExtras();
        super.initView(savedState);

        // type 3: multiple selection with a submit button
        if (type == 3) {
            mOptionBtn.setVisibility(View.VISIBLE);
            mChooseNum.setVisibility(View.GONE);
            selectedEntities = new ArrayList<>();
        } else {
            mOptionBtn.setVisibility(View.GONE);
        }

        // Runs after super.initView so the presenter already exists.
        loadData();
    }

    private void readIntentExtras() {
        type = getIntent().getIntExtra("type", 1);
        singleMode = getIntent().getBooleanExtra("mode-single",false);
        selectList = getIntent().getStringArrayListExtra("selectList");
    }

    @Override
    protected void stopRefreshing() {
        // Re-enables pull-to-refresh and closes any running dialog in one place.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);
        dismissRunningDialog();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List items = adapter.getData();
        // position indexes the adapter's flat data list, which includes expanded children.
        MultiItemEntity item = (MultiItemEntity) items.get(position);
        switch (view.getId()){
            case  R.id.root:
                if (item instanceof ApartmentEntity) {
                    ApartmentEntity entity = (ApartmentEntity) item;

                    if (type == 3) {
                        // The flag must flip before updateSelection, which decides between add and
                        // remove from isSelect.
                        entity.setSelect(!entity.isSelect());
                        adapter.notifyDataSetChanged();
                        updateSelection(entity);
                    }

                    // type 2: single selection, returned at once
                    if (type == 2) {
                        ArrayList<ApartmentEntity> list = new ArrayList<>();
                        list.add(entity);
                        Intent data = new Intent();
                        data.putExtra("list", list);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            case R.id.iv_selector:
                if (item instanceof ApartmentEntity) {
                    ApartmentEntity treeEntity = (ApartmentEntity) item;
                    if (treeEntity.getSubItems() != null) {
                        // Children get the parent's new state, !isSelect, before the parent itself
                        // toggles, so both end the same.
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
     * Sets flag on every descendant and skips any node flagged with duplicates together with its
     * subtree. Only type-1 leaves are added to or removed from selectedEntities; the groups
     * themselves never are.
     */
    private void setChildrenSelected(ApartmentEntity target, boolean flag) {
        List<ApartmentEntity> items = target.getSubItems();
        for (ApartmentEntity child : items) {
            if (child.isHasDuplicates()) continue;

            child.setSelect(flag);
            if (!CollectionUtils.isEmpty(child.getSubItems())) {
                setChildrenSelected(child, flag);
            } else if (child.getType() == 1 && !child.isHasDuplicates()) {
                updateSelection(child);
            }
        }
    }

    /**
     * Matches by id rather than reference, so a person listed under two groups is counted once.
     * The list never holds two entries with the same id.
     */
    private void updateSelection(ApartmentEntity entity) {
        if (!entity.isSelect()) {
            for (ApartmentEntity model : selectedEntities) {
                if (model.getId().equals(entity.getId())) {
                    selectedEntities.remove(model);
                    // Leaving at once after remove is required, because continuing the for-each
                    // would throw ConcurrentModificationException.
                    break;
                }
            }
        } else {
            boolean contain = false;
            for (ApartmentEntity model : selectedEntities) {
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

    /**
     * For example, 3 entries show "已选：3人" underlined. At 0 the label is hidden.
     */
    private void refreshChooseCount(){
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
                // The list is rebuilt from scratch: cleared, then left empty on deselect or
                // refilled from the tree on select.
                selectedEntities.clear();
                ApartmentTreeAdapter adapter = (ApartmentTreeAdapter) mAdapter;
                // The header icon's selected state records whether everything is selected. It is
                // read here and flipped at the end.
                if (mAllSelector.isSelected()) {
                    adapter.setAllSelected(false);
                } else {
                    adapter.selectAll();
                    List<MultiItemEntity> list = adapter.getData();
                    for (MultiItemEntity it : list) {
                        if (it instanceof ApartmentEntity) {
                            ApartmentEntity entity = (ApartmentEntity) it;
                            // Only top-level nodes with children are walked, so a top-level leaf
                            // is not collected.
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
     * Adds every type-1 leaf not under a duplicates-flagged node and skips ids already present.
     */
    private void collectLeaves(ApartmentEntity model) {
        for (ApartmentEntity item : model.getSubItems()) {
            if (item.isHasDuplicates()) continue;

            if (!CollectionUtils.isEmpty(item.getSubItems())) {
                collectLeaves(item);
            } else if (item.getType() == 1) {
                boolean contain = false;
                for (ApartmentEntity it : selectedEntities) {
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
     * Returned under "list", the same key as the type-2 result and the preselection extra.
     */
    private void submitSelection(){
        Intent data = new Intent();
        //传递ApartmentEntity列表
        data.putExtra("list", selectedEntities);
        setResult(RESULT_OK, data);
        finish();
    }



    @Override
    public void loadData() {
        ApartmentTreePresenter presenter = (ApartmentTreePresenter) mPresenter;
        presenter.loadApartmentTree();
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    protected ApartmentTreePresenter newPresenter(){
        return new ApartmentPresenterImpl();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showOffices(List<OfficeEntity> data) {
    }

    @Override
    public void showItems(List<MultiItemEntity> data) {
        // Duplicates are flagged before setListData so the adapter sees the flags on first bind.
        if (singleMode && !CollectionUtils.isEmpty(selectList)) {
            for (MultiItemEntity item : data) {
                if (item instanceof ApartmentEntity) {
                    ApartmentEntity model = (ApartmentEntity) item;
                    if (!CollectionUtils.isEmpty(model.getSubItems())) {
                        markDuplicates(model, selectList);
                    }
                }
            }
        }

        setListData(data, 1);

        // The extra may be absent, and isEmpty covers both null and empty. This walk reads the
        // adapter's data, so it must follow setListData.
        preselected = getIntent().getParcelableArrayListExtra("list");
        if(!CollectionUtils.isEmpty(preselected)){
            List<MultiItemEntity> list = ((ApartmentTreeAdapter)mAdapter).getData();
            for (MultiItemEntity it : list) {
                if (it instanceof ApartmentEntity) {
                    ApartmentEntity model = (ApartmentEntity) it;
                    if (!CollectionUtils.isEmpty(model.getSubItems())) {
                        markPreselected(model);
                    }
                }
            }
            refreshChooseCount();
        }
    }

    /**
     * Type-0 nodes are only descended into. Other nodes whose id is in preselected are marked
     * selected and added once.
     */
    private void markPreselected(ApartmentEntity entity) {
        for (ApartmentEntity item : entity.getSubItems()){
            if(item.getType() == 0) {
                if (!CollectionUtils.isEmpty(item.getSubItems())) {
                    markPreselected(item);
                }
                continue;
            }
            boolean contain = false;
            for(ApartmentEntity person : preselected){
                if(item.getId().equals(person.getId())){
                    contain = true;
                    item.setSelect(true);
                    break;
                }
            }
            if(contain){
                boolean inSelectedEntities = false;
                for(ApartmentEntity model: selectedEntities){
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
     * The flag goes on the node whose direct children contain a matching id, not on the matching
     * child. Type-0 children recurse with themselves as that node.
     */
    private void markDuplicates(ApartmentEntity item, List<String> list) {
        for (ApartmentEntity entity : item.getSubItems()){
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
                item.setHasDuplicates(true);
            }
        }
    }

    @Override
    public  String getKeyword(){
        return null;
    }


}

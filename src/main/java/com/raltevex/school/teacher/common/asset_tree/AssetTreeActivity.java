/*
 * Shows a paged, searchable list of assets, lets the user pick at most one, and returns the pick
 * to the caller as the "object" extra with RESULT_OK. Two intent extras shape it: "type" switches
 * the code search between inventory codes and asset numbers, and "id" names an asset to preselect.
 * Typing in the search box, or choosing a search field in the popup, calls refresh; getData then
 * passes the current text, field and mode to the presenter. Results come back through doAssetSuc,
 * which restores the selection against the new rows. The selection lives in mSelectEntity together
 * with each entity's select flag.
 */
package com.raltevex.school.teacher.common.asset_tree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.adapter.ItemAdapter;
import com.raltevex.school.teacher.common.asset_tree.adapter.AssetTreeAdapter;
import com.raltevex.school.teacher.common.asset_tree.contract.AssetContract;
import com.raltevex.school.teacher.common.asset_tree.presenter.AssetPresenter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.PopUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:所有资产树
 */

public class AssetTreeActivity extends BaseListActivity<AssetEntity,AssetContract.Presenter,AssetContract.MvpView> implements AssetContract.MvpView{

    private TextView mTvType;
    private EditText mEtSearch;
    /**
     * Trimmed search text sent with every request; it starts empty, so the first load runs with no
     * filter.
     */
    private String mAssetName="";
    /**
     * The chosen asset that submit returns. Null means nothing is chosen, and submit then returns
     * a null "object" extra.
     */
    private AssetEntity mSelectEntity;
    /**
     * Read from the "id" extra. doAssetSuc uses it to preselect the matching row. It is cleared
     * after the first match or the first tap, so later pages never override the user's own choice.
     */
    private String mLastId;// 上次选中的资产id
    /**
     * From the boolean "type" extra: true makes the code option search inventory codes (label,
     * hint and query key), false makes it search asset numbers.
     */
    private boolean isAssetFile;
    private CustomPopWindow mSinglePopWindow;
    /**
     * True when searching by name (option id "0") and false when searching by code; passed to the
     * presenter as selectOne.
     */
    private boolean selectOne;
    /**
     * The two search-field options shown in the popup, built once in initView. Their select flags
     * mark the current option.
     */
    private List<ItemEntity> mItemList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_asset_tree;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows are added as pages arrive through doAssetSuc.
        return new AssetTreeAdapter(null,1);
    }

    private void initData() {
        isAssetFile = getIntent().getBooleanExtra("type", false);
        mLastId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before super.initView and before the options are built, so isAssetFile and mLastId
        // are set before the list setup and before the code option's label depends on them.
        initData();
        super.initView(savedInstanceState);
        mTvType = findViewById(R.id.tv_asset_search_type);
        mEtSearch = findViewById(R.id.et_asset_search);
        // The button is enabled unconditionally, so submitting with nothing chosen returns a null
        // "object".
        findViewById(R.id.tv_submit).setEnabled(true);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            submit();
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each keystroke, trims the text and reloads the list.
                searchByName();
            }
        });
        mItemList = new ArrayList<>();
        ItemEntity nameItem = new ItemEntity();
        // Id "0" marks the name option; the popup listener tests this id to set selectOne.
        nameItem.setId("0");
        nameItem.setName("名称");
        nameItem.setSelect(true);
        ItemEntity codeItem = new ItemEntity();
        codeItem.setId("1");
        if (isAssetFile){
            codeItem.setName("编码");
        }else {
            codeItem.setName("编号");
        }

        mItemList.add(nameItem);
        mItemList.add(codeItem);
        // Matches the name option preselected above.
        selectOne = true;
        mTvType.setOnClickListener(v -> {
            showSinglePopupWindow(v);
        });
    }

    private void searchByName() {
        mAssetName = mEtSearch.getText().toString().trim();
        refresh();
    }

    private void submit() {
        Intent intent = new Intent();
        // AssetEntity goes in as an extra, so it has to be Serializable or Parcelable for this
        // overload to apply.
        intent.putExtra("object", mSelectEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getData() {
        // Requests pages of 20 via getPager keyed on "assetsName". The presenter picks the key for
        // the search text from selectOne and isAssetFile.
        mvpPresenter.getAsset(mAssetName,getPager(20,"assetsName"),selectOne,isAssetFile);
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
    protected AssetContract.Presenter createPresenter() {
        return new AssetPresenter();
    }

    @Override
    protected AssetContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public String getTitleName() {
        return "选择资产";
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the selected row clears the choice, and tapping another row moves the single
        // selection to it. All flags are reset first so at most one row stays marked. For example,
        // tapping row 2 while row 0 is selected clears row 0 and marks row 2.
        AssetEntity entity = (AssetEntity) adapter.getData().get(position);
        if (entity == null) {
            return;
        }

        mLastId = null;// lastid点击之后就去掉，把点击的变量置空
        if (entity.select) {
            mSelectEntity = null;
        } else {
            mSelectEntity = entity;
        }
        for (AssetEntity item : (List<AssetEntity>) adapter.getData()) {
            item.select = false;
        }
        if (mSelectEntity != null) {
            entity.select = true;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void doAssetSuc(List<AssetEntity> data) {
        // 有上次选中的id时，从新数据中找出对应的资产作为选中项
        if (!TextUtils.isEmpty(mLastId)) {
            // A pending mLastId is matched against the raw page before the page is handed on. The
            // first item with that id becomes the choice.
            for (AssetEntity item : data) {
                if (item.id.equals(mLastId)) {
                    mSelectEntity = item;
                    // 如果查找上次选中成功，则需要把mLastId置空
                    mLastId = null;
                    break;
                }
            }
        }
        // doSucNew hands the page to the base list handling; the check below then reads mAdapter's
        // data.
        doSucNew(data);
        // 列表中有选中项则点亮，没有则置空
        if (mSelectEntity != null) {
            boolean exist = false;
            // Matching is by id, so a choice taken from an earlier load still lights up its fresh
            // copy. If no row carries that id, the choice is dropped.
            for (AssetEntity item : (List<AssetEntity>)mAdapter.getData()) {
                if (item.id.equals(mSelectEntity.id)) {
                    item.select = true;
                    exist = true;
                }
            }
            if (!exist) {
                mSelectEntity = null;
            }
        }
    }

    /**
     * 选择搜索类别PopupWindow
     * @param view  显示在这个view的正下方
     */
    private void showSinglePopupWindow(View view) {
        // Dismisses any earlier popup before building a new one, so mSinglePopWindow refers to the
        // one now shown.
        if (mSinglePopWindow != null) {
            mSinglePopWindow.dissmiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.pw_task_list, null);
        initSinglePopupWindowView(contentView);
        mSinglePopWindow = PopUtils.buildPopWindow(this, view, contentView);
    }

    private void initSinglePopupWindowView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reuses mItemList, so the select flags set here carry over to the next time the popup
        // opens.
        ItemAdapter adapter = new ItemAdapter(R.layout.item_pw_list, mItemList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemEntity entity = (ItemEntity) adapter1.getItem(position);
            String name = entity.getName();
            for (ItemEntity item : (List<ItemEntity>)adapter1.getData()) {
                item.setSelect(false);
            }
            entity.setSelect(true);
            // Id "0" is the name option. Any other id (here only "1") searches by code, with a
            // hint that follows isAssetFile.
            if (entity.getId().equals("0")){
             //按名称搜索
                mEtSearch.setHint("输入产品名称搜索");
                selectOne =true;
            }else{
                selectOne =false;
                mEtSearch.setHint(isAssetFile ? "输入存货编码搜索" : "输入产品编号搜索");
            }
            mTvType.setText(name);
            // Reloads with the new search field before the popup closes.
            refresh();
            mSinglePopWindow.dissmiss();
        });
    }

}

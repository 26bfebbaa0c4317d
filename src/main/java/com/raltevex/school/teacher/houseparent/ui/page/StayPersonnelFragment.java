/*
 * Shows dormitory entries for one category, chosen by the "type" argument. On start it requests
 * that category's buildings. doDormitoryList turns them into wheel options, or inflates an
 * empty-state message when there are none. Picking a building in the wheel popup requests its tree
 * and shows its name. doDormitoryTree feeds the first entry's children to StayPersonnelAdapter,
 * while doDormitoryListTree tags tree entries as parent or child rows.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListTreeEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.StayPersonnelAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryPersonnelContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryPersonnelPresenter;

import java.util.ArrayList;
import java.util.List;

public class StayPersonnelFragment extends MvpFragment<DormitoryPersonnelContract.Presenter, DormitoryPersonnelContract.MyView> implements DormitoryPersonnelContract.MyView {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private WheelSelector mSingleSelector;
    private int type;
    private String dormType;
    /**
     * Building options for the wheel. doDormitoryList only ever appends to this list.
     */
    private List<ItemEntity> itemEntityList = new ArrayList<>();
    private StayPersonnelAdapter stayPersonnelAdapter;

    /**
     * Builds the arguments that initView reads back as "type".
     */
    public static Bundle getBundle(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        return bundle;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_stay_personnel;
    }

    @Override
    protected DormitoryPersonnelContract.Presenter createPresenter() {
        return new DormitoryPersonnelPresenter();
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getInt("type");
        // Example: type 0 gives dormType "1", and type 1 or 2 gives "2". The same code is sent
        // with both later requests.
        dormType = type == 0 ? "1" : "2";
        view.findViewById(R.id.fl_building).setOnClickListener(v -> showPow(v));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        stayPersonnelAdapter = new StayPersonnelAdapter(null, type);
        rvList.setAdapter(stayPersonnelAdapter);
        // The wheel has no options until this building list arrives.
        mvpPresenter.getDormitoryList(dormType);
    }

    /**
     * Opens the building wheel with the option currently flagged as selected preset; currentId
     * stays empty when none is flagged.
     */
    private void showPow(View view) {
        String currentId = "";
        for (ItemEntity itemEntity : itemEntityList) {
            if (itemEntity.isSelect()) {
                currentId = itemEntity.getId();
                break;
            }
        }
        // A final copy is needed because the cancel lambda captures it.
        String finalCurrentId = currentId;
        // Cancel restores the preset choice. Confirm requests the tree for the chosen key and
        // writes the chosen label into tvBuilding.
        mSingleSelector = new WheelSelector.PopupWindowBuilder(getActivity())
                .setContent(itemEntityList)
                .setCancel(getString(R.string.cancel), (selector, key, value) -> selector.setCurrentData(finalCurrentId))
                .setConfirm(getString(R.string.confirm), (selector, key, value) -> {
                    mvpPresenter.getDormitoryListTree(key, dormType);
                    tvBuilding.setText(value);
                }).create();
        mSingleSelector.setCurrentData(currentId);
        mSingleSelector.show(view);
    }


    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }


    @Override
    public void doDormitoryList(List<DormitoryListEntity> dormitoryListEntityList) {
        if (CommonUtils.isEmpty(dormitoryListEntityList)) {
            // Inflates the stub into the empty-state view and gives it a no-access icon and
            // message.
            View emptyView = vsEmpty.inflate();
            ImageView iconImageView = emptyView.findViewById(R.id.iv_icon);
            TextView textView = emptyView.findViewById(R.id.tv_text);
            iconImageView.setImageResource(R.mipmap.empty_functionnotopen);
            textView.setText("暂无权限访问哦～");
        } else {
            // Each building becomes an option carrying its id and name.
            for (int i = 0; i < dormitoryListEntityList.size(); i++) {
                DormitoryListEntity dormitoryListEntity = dormitoryListEntityList.get(i);
                ItemEntity itemEntity = new ItemEntity();
                itemEntity.setId(dormitoryListEntity.id);
                itemEntity.setName(dormitoryListEntity.name);
                itemEntityList.add(itemEntity);
            }
        }
    }


    @Override
    public void doDormitoryListTree(List<MultiItemEntity> list) {
        // Tags each tree entity as a level-0 parent and its children as level-1 sub-items. Entries
        // that are not DormitoryListTreeEntity are skipped.
        if (!CommonUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof DormitoryListTreeEntity) {
                    DormitoryListTreeEntity dormitoryListTreeEntity = (DormitoryListTreeEntity) list.get(i);
                    dormitoryListTreeEntity.setType(0);
                    if (dormitoryListTreeEntity.hasSubItem()) {
                        // Drops sub-items already present so the children below are not added twice.
                        dormitoryListTreeEntity.getSubItems().clear();
                    }
                    for (int j = 0; j < dormitoryListTreeEntity.getChildren().size(); j++) {
                        DormitoryListTreeEntity dormitoryListTreeEntity2 = dormitoryListTreeEntity.getChildren().get(j);
                        dormitoryListTreeEntity2.setType(1);
                        dormitoryListTreeEntity.addSubItem(dormitoryListTreeEntity2);
                    }
                }
            }
        }
    }


    @Override
    public void doDormitoryTree(List<DormitoryListEntity> dormitoryListEntityList) {
        // Shows only the first entry's children; an empty list passes null, which clears the
        // adapter.
        stayPersonnelAdapter.setNewData(dormitoryListEntityList.size() > 0 ? dormitoryListEntityList.get(0).children : null);
    }

    @Override
    public void doDormitoryPersonnelList(List<DormitoryPersonnelEntity> dormitoryPersonnelEntityList) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}

/*
 * Pairs the asset-picking presenter and view. getAsset takes the search text, a pager, whether the
 * text is a name (selectOne) and the code mode. The view receives each loaded list through
 * doAssetSuc.
 */
package com.raltevex.school.teacher.common.asset_tree.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

/**
 * describe:所有资产树
 */

public interface AssetContract {
    abstract class Presenter extends BasePresenter<AssetContract.MvpView> {
        public abstract void getAsset(String name, Pager pager,boolean selectOne,boolean assetMode);
    }
    interface MvpView extends BaseView {
        void doAssetSuc(List<AssetEntity> data);
    }
}

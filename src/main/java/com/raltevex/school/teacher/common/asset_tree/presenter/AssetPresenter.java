/*
 * Builds the asset query map and runs it through CommonBiz. The search text goes under one key
 * only: "assetsName" when selectOne is true, otherwise "inventoryCode" in asset mode and
 * "assetsNo" outside it. The pager is always added. A successful result's data is passed to the
 * view's doAssetSuc.
 */
package com.raltevex.school.teacher.common.asset_tree.presenter;

import com.raltevex.school.teacher.common.asset_tree.contract.AssetContract;
import com.raltevex.school.teacher.common.biz.CommonBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.HashMap;
import java.util.Map;

public class AssetPresenter extends AssetContract.Presenter {
    @Override
    public void getAsset(String name, Pager pager, boolean selectOne, boolean assetMode) {
        Map<String,Object> map = new HashMap<>();
        if (selectOne){
            map.put("assetsName",name);
        }else{
            if (assetMode){
                map.put("inventoryCode",name);
            }else{
                map.put("assetsNo",name);
            }
        }
        map.put("pager",pager);
        // assetMode is also passed to CommonBiz alongside the map, so the request itself can
        // differ by mode.
        startTask(CommonBiz.getInstance().getAsset(map,assetMode),
                result -> mvpView.doAssetSuc(result.data),
                error -> {
                });
    }
}

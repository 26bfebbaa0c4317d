/*
 * Loads the party-building department tree, stamps each node with its depth and links children as
 * sub items, then gives the view the root nodes, each followed by a filler item. Loading is shown
 * before the request and cleared on both success and failure.
 */
package com.raltevex.school.teacher.common.organization.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.biz.CommonBiz;
import com.raltevex.school.teacher.common.data.entity.BottomFillEntity;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.organization.contract.PartyBuildingOrganizationContract;

import java.util.ArrayList;
import java.util.List;

public class PartyBuildingOrganizationPresenter extends PartyBuildingOrganizationContract.Presenter {
    @Override
    public void findDepartmentForTree() {
        mvpView.showLoading();
        List<MultiItemEntity> entitys = new ArrayList<>();
        startTask(CommonBiz.getInstance().findDepartmentForTree(),
                ext -> {
                    List<PartyBuildingOrganizationEntity> entityList = ext.data;
                    for (PartyBuildingOrganizationEntity responseEntity : entityList) {
                        responseEntity.setLevel(0);
                        getTreeList(entityList,0);
                        // Roots and fillers alternate, so three roots give six items: root,
                        // filler, root, filler, root, filler.
                        entitys.add(responseEntity);
                        //添加占位布局
                        entitys.add(new BottomFillEntity());
                    }
                    mvpView.doApartmentSuc(entitys);
                    mvpView.hideLoading();
                },
                throwable -> {
                    // On failure the view receives nothing beyond hiding the loading indicator.
                    mvpView.hideLoading();
                });
    }

    /**
     * 获取树形结构
     * @param entityList
     */
    private void getTreeList(List<PartyBuildingOrganizationEntity> entityList,int level) {
        // Recursion stops at nodes whose children are null, and each deeper list is one level
        // below its parent.
        for (PartyBuildingOrganizationEntity entity : entityList) {
            entity.setLevel(level);
            if (entity.getChildren() != null) {
                getTreeList(entity.getChildren(),level+1);
                entity.setSubItems(entity.getChildren());
            }
        }
    }
}

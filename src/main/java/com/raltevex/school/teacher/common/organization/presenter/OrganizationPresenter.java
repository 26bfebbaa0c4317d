/*
 * Loads one of several organization trees chosen by a selector value, prepares its nodes for an
 * expandable adapter, and delivers them to the bound view. The request runs through startTask with
 * a success callback and an error callback, and both clear the loading indicator shown at the
 * start. A private recursive pass stamps each node with its depth and links its children as sub
 * items before the roots are handed over.
 */
package com.raltevex.school.teacher.common.organization.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.biz.CommonBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.contract.OrganizationContract;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class OrganizationPresenter extends OrganizationContract.Presenter {
    @Override
    public void findOrganizationForObj(int value) {
        mvpView.showLoading();
        Single<DataResponseExt<List<OrganizationEntity>, Object>> single;
        switch (value){
            // Selector values TREE_SELECT_TEACHER to TREE_SELECT_DORMITORY_TEACHER pick the tree source; any other value falls back to the
            // same call as TREE_SELECT_DEPARTMENT.
            case Constant.TREE_SELECT_TEACHER:
                single = CommonBiz.getInstance().findDepartmentForTree(false);
                break;
            case Constant.TREE_SELECT_DEPARTMENT:
                single = CommonBiz.getInstance().findDepartmentForTree(true);
                break;
            case Constant.TREE_SELECT_CLASS:
                single = CommonBiz.getInstance().findClassDepartmentForTree();
                break;
            case Constant.TREE_SELECT_DORMITORY_TEACHER:
                single = CommonBiz.getInstance().getDepartmentForTree();
                break;
                default:
                    single = CommonBiz.getInstance().findDepartmentForTree(true);
                    break;
        }
        startTask(single,
                ext -> {
                    List<OrganizationEntity> entityList = ext.data;
                    List<MultiItemEntity> list = new ArrayList<>();
                    // Mutates the fetched entities in place, so only the top-level nodes are added
                    // to the list below; deeper nodes reach the adapter through their sub items.
                    getTreeList(entityList,0);
                    list.addAll(entityList);
                    mvpView.doApartmentSuc(list);
                    mvpView.hideLoading();
                },
                throwable -> {
                    // On failure the view gets no list, and only the loading indicator is cleared.
                    mvpView.hideLoading();
                });
    }

    /**
     * 获取树形结构
     * @param entityList
     */
    private void getTreeList(List<OrganizationEntity> entityList,int level) {
        // Depth grows by one per recursion: a root gets level 0, its child 1 and a grandchild 2; a
        // node with null children has no sub items set here.
        for (OrganizationEntity entity : entityList) {
            entity.setLevel(level);
            if (entity.getChildren() != null) {
                getTreeList(entity.getChildren(),level+1);
                entity.setSubItems(entity.getChildren());
            }
        }
    }
}

/*
 * Shows a paged list of dormitory people, where both the query and the detail routing depend on
 * the injected type and personnelType values. getData picks one of three presenter calls from
 * those two values, together with the dormitory id, the class id and an optional name filter. The
 * presenter answers through doDormitoryPersonnelList, which passes the rows to the base list. A
 * search icon opens SearchActivity for a result, and a returned name is stored and reloaded with
 * refresh. Tapping a row opens the record page with a type code that itemClick computes.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.DormitoryMsgAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryPersonnelContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryPersonnelPresenter;

import java.util.List;

@Route(path = "/houseparent/DormitoryPersonnelActivity")
public class DormitoryPersonnelActivity extends BaseListActivity<DormitoryPersonnelEntity, DormitoryPersonnelContract.Presenter, DormitoryPersonnelContract.MyView> implements DormitoryPersonnelContract.MyView {

    /**
     * Read from the "key" extra. Together with type, it selects both the query in getData and the
     * code that itemClick sends.
     */
    @Autowired(name = "key")
    boolean personnelType;

    @Autowired(name = "classes_id")
    String classId;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @Autowired(name = "type")
    int type;

    @Autowired(name = "id")
    String dormId;

    /**
     * Holds the search filter, which is null until a search returns, and is kept for every later
     * getData call.
     */
    private String name;

    @Override
    public String getTitleName() {
        // Type 1 uses the dormitory_personnel title, and every other type uses
        // dormitory_not_personnel.
        return getString(type == 1 ? R.string.dormitory_personnel : R.string.dormitory_not_personnel);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        visible(ivRight);
        ivRight.setImageResource(R.mipmap.icon_blue_search);
        // Opens the search page for a result, and onActivityResult picks up its "name" extra.
        ivRight.setOnClickListener(e -> startActivityForResult(SearchActivity.getNewIntent(this, "dormitory_personnel_student"), 10013));

        super.initView(savedInstanceState);

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new DormitoryMsgAdapter(null, type, personnelType);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped row to the entity type, which is then sent to the record page as the
        // "object" parcelable.
        DormitoryPersonnelEntity dormitoryPersonnelEntity =(DormitoryPersonnelEntity) adapter.getItem(position);
        // type code passed on to the record page
        int rType=23;
        // Type 1 gives 25 when personnelType is true and 24 when it is false. Type 2 gives 22 when
        // true and keeps 23 when false, and any other type keeps 23. The record page shows its
        // teacher layout for 22 and 24 and its student layout otherwise.
        switch (type){
            case 1:
                rType=personnelType?25:24;
                break;
            case 2:
                if(personnelType){
                    rType=22;
                }
                break;
        }
        ARouter.getInstance().build("/houseparent/DormitoryPersonnelRecordActivity")
                .withInt("type", rType).withParcelable("object", dormitoryPersonnelEntity).navigation();
    }

    @Override
    public void getData() {
        // Type 1 queries dormitory dormId with "1" when personnelType is true and "2" otherwise.
        // Type 2 with personnelType false, and any other type, call getCheckOutStudent for
        // classId, while type 2 with true calls getCheckOutTeacher. Every branch passes the
        // current pager and name filter.
        switch (type) {
            case 1:
                if (personnelType) {
                    mvpPresenter.getDormitoryPersonnel(getPager(), dormId, "1", name);

                } else {
                    mvpPresenter.getDormitoryPersonnel(getPager(), dormId, "2", name);
                }
                break;
            case 2:

                if (!personnelType) {
                    mvpPresenter.getCheckOutStudent(getPager(), name,classId);
                } else {
                    mvpPresenter.getCheckOutTeacher(getPager(), name);
                }
                break;
            default:
                mvpPresenter.getCheckOutStudent(getPager(), name,classId);
                break;
        }
    }

    @Override
    protected DormitoryPersonnelContract.Presenter createPresenter() {
        return new DormitoryPersonnelPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the current filter and list unchanged.
        if (resultCode== Activity.RESULT_OK) {
            // The returned name replaces any earlier filter, and refresh then reloads through
            // getData with it.
            name=data.getStringExtra("name");
            refresh();
        }
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
    public void doDormitoryTree(List<DormitoryListEntity> data) {

    }

    @Override
    public void doDormitoryListTree(List<MultiItemEntity> entityList) {

    }

    @Override
    public void doDormitoryPersonnelList(List<DormitoryPersonnelEntity> data) {
        // Rows are handed to the base class's doSucNew.
        doSucNew(data);
    }



    @Override
    public void doDormitoryList(List<DormitoryListEntity> data) {

    }
}

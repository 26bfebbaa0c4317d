/*
 * Shows a selectable list of classes and submits the chosen ones for a screen lock or unlock. The
 * intent extra "type" sets the mode once in initView: 1 means lock and any other value means
 * unlock. The mode drives the title, the wording of the confirmation dialog and the type sent to
 * the presenter. Row clicks and the select-all toggle flip each entity's select flag and pass the
 * entity through selectItem, which keeps mSelectList (the user names sent on submit) in step with
 * the flags and refreshes the count label. Submitting asks for confirmation and then calls
 * changeLockStatus, and changeSuc closes the page.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.data.entity.ClassItemEntity;
import com.raltevex.school.teacher.user.ui.adapter.ClassLockAdapter;
import com.raltevex.school.teacher.user.ui.contract.LockClassContract;
import com.raltevex.school.teacher.user.ui.presenter.LockClassPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Describe:
 * 改变班级锁屏模式
 *
 */
public class LockClassActivity extends BaseListActivity<ClassItemEntity, LockClassContract.Presenter, LockClassContract.MvpView> implements LockClassContract.MvpView {

    @BindView(R2.id.iv_apartment_selector)
    ImageView mAllSelector;
    @BindView(R2.id.cv_apartment_options)
    View mOptionBtn;
    @BindView(R2.id.tv_choose_num)
    TextView mChooseNum;
    @BindView(R2.id.tv_title_back)
    TextView tvTitleName;

    /**
     * Backs itemClick and the select-all loop by position. Each doSuc replaces it with the
     * delivered list, and doFail empties it in place.
     */
    private List<ClassItemEntity> classItemEntities = new ArrayList<>();
    /**
     * Holds no duplicates; this exact list is handed to changeLockStatus on confirm.
     */
    private List<String> mSelectList = new ArrayList<>();//存储选中班级的用户名
    private int lockType = 0;  // 0 解锁，1 锁屏
    /**
     * Records whether the last select-all tap selected everything. Only the select-all control
     * changes it, so single row clicks leave it as it is.
     */
    private boolean selectAll = false;
    /**
     * Verb shown in the confirmation message; initView overwrites it for the chosen mode.
     */
    private String lockWay = "锁屏";

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ClassLockAdapter(classItemEntities);
    }

    @Override
    public String getTitleName() {
        // The title text is set from lockType in initView instead.
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Read before super.initView so the mode is already in place for anything the base setup
        // calls, such as getData.
        lockType = getIntent().getIntExtra("type", 0);
        super.initView(savedInstanceState);
        if(lockType==1){
            tvTitleName.setText("选择锁屏班级");
            lockWay = "锁屏";

        }else {
            tvTitleName.setText("选择解锁班级");
            lockWay = "解锁";
        }
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's flag is flipped first because selectItem reads it to decide between adding and
        // removing the user name.
        ClassItemEntity entity = classItemEntities.get(position);
        entity.setSelect(!entity.isSelect());
        selectItem(classItemEntities.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        // Requests the opposite state of the chosen mode: unlock mode (0) sends type 1, and lock
        // mode (1) sends type 0.
        int type = lockType ==0?1:0;
        mvpPresenter.unLockDmScreen(this,type);
    }

    @Override
    protected LockClassContract.Presenter createPresenter() {
        return new LockClassPresenter();
    }

    @Override
    public void doSuc(List<ClassItemEntity> classItemEntities) {
        // Kept so later clicks and select-all index the same list the base class is given.
        this.classItemEntities = classItemEntities;
        this.doSuc(classItemEntities, 1);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_class_list;
    }

    @Override
    public void doFail(String msg) {
        // Clears the rows in place and redraws, so a failed load leaves no stale entries on
        // screen.
        classItemEntities.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 选择班级
     *
     * @param entity
     */
    private void selectItem(ClassItemEntity entity) {
        // A selected entity adds its user name only if it is absent, so repeated calls never
        // duplicate it. A deselected entity removes the first match, and the break ends the loop
        // right after that removal.
        if (entity.isSelect()) {

            boolean isContainId = false;
            for (String busId : mSelectList) {
                if (busId.equals(entity.getUserName())) isContainId = true;
            }

            if (!isContainId) {
                mSelectList.add(entity.getUserName());
            }
        } else {
            for (String busId : mSelectList) {
                if (busId.equals(entity.getUserName())) {
                    mSelectList.remove(busId);
                    break;
                }
            }
        }
        changeChooseStatus();
    }

    /**
     * 改变选中状态
     */
    private void changeChooseStatus() {
        if (mSelectList.size() > 0) {
            // With three classes selected the label reads 已选： followed by an underlined blue 3.
            // With none selected it is hidden.
            mChooseNum.setText(Html.fromHtml("已选：<u><font color='#0C8AFF'>" + mSelectList.size() + "</font></u>"));
            mChooseNum.setVisibility(View.VISIBLE);
        } else {
            mChooseNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeSuc() {
        // Closes the page once the presenter reports that the change went through.
        finish();
    }

    @OnClick({R2.id.tv_apartment_submit, R2.id.ll_tree_all})
    void onclick(View view) {

        int id = view.getId();
        if (id == R.id.tv_apartment_submit) {


            // The positive button sends the current mSelectList and lockType; the negative button
            // only dismisses the dialog.
            new MyAlertDialog(this).builder()
                    .setMsg("是否确认对所选电子班牌进行"+lockWay+"操作？")
                    .setCancelable(true)
                    .setNegativeButton("取消", v -> {
                    }).setPositiveButton("确定", v -> mvpPresenter.changeLockStatus(mSelectList,lockType)).show();

        } else if (id == R.id.ll_tree_all) {
            // Selecting all flips only the rows not yet selected and routes each through
            // selectItem, so mSelectList gains exactly those names. The else branch does the
            // reverse for the selected rows.
            if (!selectAll) {
                for (ClassItemEntity entity : classItemEntities) {
                    if (!entity.isSelect()) {
                        entity.setSelect(!entity.isSelect());
                        selectItem(entity);
                    }
                }
                selectAll = true;
                mAdapter.notifyDataSetChanged();
            } else {
                for (ClassItemEntity entity : classItemEntities) {
                    if (entity.isSelect()) {
                        entity.setSelect(!entity.isSelect());
                        selectItem(entity);
                    }
                }
                selectAll = false;
                mAdapter.notifyDataSetChanged();
            }
            // Mirrors the new select-all state on the selector icon.
            mAllSelector.setSelected(selectAll);

        }
    }
}

/*
 * Lets a teacher pick a class and open that class's photo, video or work albums, or a brand album
 * panel. initView asks the presenter for class info. doClassInfoListSuc then fills mClassInfoList,
 * restores the last chosen grade and class ids from preferences (or falls back to list entry 1)
 * and builds mClassName. Each album button routes to /user/ClassAlbumActivity with a type and
 * those ids, but only once the list is non-empty. The tv_right popup changes the selection and
 * saves it back to preferences. isAlbum tracks whether llAlbum has replaced llRoot, which decides
 * what back does.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.ClassScreenEntity;
import com.raltevex.school.teacher.user.ui.adapter.GradeAndClassListAdapter;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumContract;
import com.raltevex.school.teacher.user.ui.presenter.ClassAlbumPresenter;

import java.util.List;

/**
 * 班牌 相册列表
 */
@Route(path = "/user/ClassAlbumChooseActivity")
public class ClassAlbumChooseActivity extends MvpActivity<ClassAlbumContract.Presenter, ClassAlbumContract.MvpView> implements ClassAlbumContract.MvpView {

    /**
     * Title view; its text switches between the generic management title and mClassName.
     */
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Kept so that a new popup can dismiss the previous one, and so the outside-tap and confirm
     * handlers can close it.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Null until doClassInfoListSuc runs; every click path that uses the ids first checks that
     * this list is non-empty.
     */
    private List<ClassScreenEntity> mClassInfoList;
    private String mGradeId;//年级Id
    private String mClassId;//班级Id
    /**
     * Built as grade name + " (" + class name + ") 班"; it is sent as the title extra and shown
     * when the brand album panel opens.
     */
    private String mClassName;
    /**
     * True while llAlbum is shown in place of llRoot; both back paths read it to decide between
     * leaving and restoring llRoot.
     */
    private boolean isAlbum = false;//是否是品牌相册
    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_class_card_album;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvRight.setVisibility(View.VISIBLE);
        // Until doClassInfoListSuc fills the list, every album button only shows the no-permission
        // toast and tv_right shows the no-class toast.
        mvpPresenter.findClassInfo();
    }
    @Override
    public void clickTitleBack(View view) {
        if(!isAlbum){
            super.clickTitleBack(view);
        }else{
            llRoot.setVisibility(View.VISIBLE);
            llAlbum.setVisibility(View.GONE);
            isAlbum=false;
        }

    }
    /**
     * The four album buttons differ only in the type extra (1 to 4). If nothing was stored and the
     * list has one entry, classes_id and grade_id are sent exactly as read from preferences.
     */
    @OnClick({R.id.iv_album,R.id.iv_album_normal, R.id.iv_video, R.id.iv_product, R.id.tv_right,R.id.iv_brand_album,R.id.ic_brand_lock})
    void clickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_album_normal) {//常规相册
                if (null != mClassInfoList && mClassInfoList.size() > 0){
                    ARouter.getInstance().build("/user/ClassAlbumActivity")
                            .withInt("type", 1)//1: 常规相册  2：精品相册 3：作品展示 4：班级视频
                            .withString("title", mClassName)
                            .withString("classes_id", mClassId)
                            .withString("grade_id", mGradeId).navigation();
                }else {
                    ToastHelper.show(this,"暂无权限");
                }
        } else if (id == R.id.iv_album) {//精品相册
                if (null != mClassInfoList && mClassInfoList.size() > 0) {
                    ARouter.getInstance().build("/user/ClassAlbumActivity")
                            .withInt("type", 2)//1: 常规相册  2：精品相册 3：作品展示 4：班级视频
                            .withString("title", mClassName)
                            .withString("classes_id", mClassId)
                            .withString("grade_id", mGradeId).navigation();
                }else {
                    ToastHelper.show(this,"暂无权限");
                }
        } else if (id == R.id.iv_product) {//作品展示
                if(null != mClassInfoList && mClassInfoList.size() > 0){
                    ARouter.getInstance().build("/user/ClassAlbumActivity")
                            .withInt("type", 3)//1: 常规相册  2：精品相册 3：作品展示 4：班级视频
                            .withString("title", mClassName)
                            .withString("classes_id", mClassId)
                            .withString("grade_id", mGradeId).navigation();
                }else {
                    ToastHelper.show(this,"暂无权限");
                }
        } else if (id == R.id.iv_video) {//班级视频
                if (null != mClassInfoList && mClassInfoList.size() > 0){
                    ARouter.getInstance().build("/user/ClassAlbumActivity")
                            .withInt("type", 4)//1: 常规相册  2：精品相册 3：作品展示 4：班级视频
                            .withString("title", mClassName)
                            .withString("classes_id", mClassId)
                            .withString("grade_id", mGradeId).navigation();
                }else {
                    ToastHelper.show(this,"暂无权限");
                }
        } else if (id == R.id.tv_right) {
                //显示班级列表
                if (null != mClassInfoList && mClassInfoList.size() > 0){
                    showPopupWindow(view, mClassInfoList);
                }else {
                    ToastHelper.show(this,"暂无班级");
                }
        } else if (id == R.id.iv_brand_album) {//品牌相册
                // Swaps the panels and shows mClassName in the title; isAlbum makes the next back
                // press restore llRoot instead of finishing.
                llRoot.setVisibility(View.GONE);
                llAlbum.setVisibility(View.VISIBLE);
                mTvTitle.setText(mClassName);
                isAlbum=true;
        } else if (id == R.id.ic_brand_lock) {
                // Opens LockManagerActivity without swapping panels, and clears isAlbum.
                startActivity(new Intent(this, LockManagerActivity.class));
                isAlbum=false;
        }
    }

    @Override
    protected ClassAlbumContract.Presenter createPresenter() {
        return new ClassAlbumPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void doClassAlbumList(List<ClassAlbumEntity> datas) {
    }

    @Override
    public void doFail(String dataType) {
    }

    @Override
    public void deleteSuccess() {

    }

    /**
     * 显示班级列表选项页
     *
     * @param anchorView ：anchorView
     */
    private void showPopupWindow(View anchorView, List<ClassScreenEntity> list) {
        // Dismisses an existing popup so repeated taps on tv_right don't leave several windows
        // open.
        if (null != mCustomPopWindow) {
            mCustomPopWindow.dissmiss();
        }
        // The content is wired before PopUtils.buildPopWindow returns. The handlers read
        // mCustomPopWindow only at click time, so they close the window assigned on the next line.
        View contentView = LayoutInflater.from(this).inflate(R.layout.user_pw_class_list, null);
        initPopupWindowView(contentView,list);
        mCustomPopWindow = PopUtils.buildPopWindow(this, anchorView, contentView);
    }

    @Override
    public void onBackPressed() {
        // When the brand panel is open, back restores llRoot and resets the title to the generic
        // text.
        if(!isAlbum){
            super.onBackPressed();
        }else{
            llRoot.setVisibility(View.VISIBLE);
            llAlbum.setVisibility(View.GONE);
            mTvTitle.setText("电子班牌管理");
            isAlbum=false;
        }
    }


    /**
     * 初始化班级选择 PopupWindow 视图
     *
     * @param contentView PopupWindow 内容视图
     */
    private void initPopupWindowView(View contentView, List<ClassScreenEntity> list) {
        RecyclerView rvClassList = contentView.findViewById(R.id.rv_class_list);
        // Three spans per row. Each entry's spanCount sets its width: an entry with 3 fills a row,
        // and three entries with 1 share one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return list.get(position).spanCount;
            }
        });
        rvClassList.setLayoutManager(layoutManager);
        GradeAndClassListAdapter adapter = new GradeAndClassListAdapter(list);
        // Preselects the current grade and class so the popup opens on the active choice.
        adapter.setSelectedId(mGradeId,mClassId);
        rvClassList.setAdapter(adapter);
        // A tap only moves the adapter's selection. The activity's ids change only on confirm, so
        // closing via fl_outside discards the choice.
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            GradeAndClassListAdapter myAdapter = (GradeAndClassListAdapter) _adapter;
            ClassScreenEntity item = myAdapter.getItem(position);
            myAdapter.setSelectedId(item.parentId, item.id);
            _adapter.notifyDataSetChanged();
        });
        View tvScreenReset = contentView.findViewById(R.id.tv_screen_reset);
        View tvScreenConfirm = contentView.findViewById(R.id.tv_screen_confirm);
        // Reset clears only the adapter's selection; nothing is stored unless confirm is pressed
        // afterwards.
        tvScreenReset.setOnClickListener(v -> adapter.reset());
        contentView.findViewById(R.id.fl_outside).setOnClickListener(v->mCustomPopWindow.dissmiss());
        tvScreenConfirm.setOnClickListener(v -> {
            // setTitleById may replace empty ids with list entry 1. The preference writes come
            // after it, so the replaced ids are what gets stored under the keys doClassInfoListSuc
            // reads.
            mClassId = adapter.getSelectedId();
            mGradeId = adapter.getParentId();
            setTitleById(mGradeId,mClassId);
            mCustomPopWindow.dissmiss();
            PreferencesHelper.getInstance().setString(getApplicationContext(), "class_album_class_id", mClassId);
            PreferencesHelper.getInstance().setString(getApplicationContext(), "class_album_grade_id", mGradeId);
        });
    }

    @Override
    public void doClassInfoListSuc(List<ClassScreenEntity> datas) {
        mClassInfoList = datas;
        // Stored ids are read before the empty-list check, so they are restored even when no
        // classes arrive.
        mClassId = PreferencesHelper.getInstance().getString(getApplicationContext(), "class_album_class_id");
        mGradeId = PreferencesHelper.getInstance().getString(getApplicationContext(), "class_album_grade_id");
        if (null == mClassInfoList || mClassInfoList.size() == 0) {
            return;
        }
        if ((TextUtils.isEmpty(mClassId) || TextUtils.isEmpty(mGradeId)) && mClassInfoList.size() > 1) {
            // Index 1 is used, not 0. Index 0 is taken as the grade row, and its parentId is not
            // used. A list with no class row leaves the ids unset.
            mClassId = mClassInfoList.get(1).id;
            mGradeId = mClassInfoList.get(1).parentId;
        }
        String gradeName = "";

        String className = "";

        // Names are matched by id across the whole list, and a later match overwrites an earlier
        // one. Example: a grade entry named A and a class entry named B give "A (B) 班"; with no
        // match both parts stay empty, giving " () 班".
        for (ClassScreenEntity entity : mClassInfoList) {
            if (entity.id.equals(mGradeId)) {
                gradeName = entity.name;
            }
            if (entity.id.equals(mClassId)) {
                className = entity.name;
            }
        }
        mClassName= gradeName + " (" + className + ") 班";
        // The title stays generic here; mClassName is shown only when the brand album panel opens.
        mTvTitle.setText( "电子班牌管理");
    }
    private void setTitleById(String parentId, String id) {
        // An empty selection, for example after reset in the popup, falls back to entries 0 and 1
        // of the list. A list with no class row keeps the generic title.
        if (TextUtils.isEmpty(parentId) || TextUtils.isEmpty(id)) {
            // The popup only opens for a non-empty list, so mClassInfoList is non-null here; only
            // its length decides whether entry 1 exists.
            if (mClassInfoList.size() < 2) {
                mTvTitle.setText("电子班牌管理");
                return;
            }
            mClassId = mClassInfoList.get(1).id;
            mGradeId =  mClassInfoList.get(1).parentId;
            mClassName = mClassInfoList.get(0).name + " (" + mClassInfoList.get(1).name + ") 班";
            mTvTitle.setText(mClassInfoList.get(0).name + " (" + mClassInfoList.get(1).name + ") 班");
            return;
        }
        // Same id scan as doClassInfoListSuc, but the class part is added only when the class id
        // matches. Example: grade A with an unmatched class id gives just "A".
        String gradeName = "";
        String className = "";
        for (ClassScreenEntity entity : mClassInfoList) {
            if (entity.id.equals(parentId)) {
                gradeName = entity.name;
            }
            if (entity.id.equals(id)) {
                className = " (" + entity.name + ") 班";
            }
        }
        mClassName=gradeName + className;
        mTvTitle.setText(gradeName + className);
    }
}

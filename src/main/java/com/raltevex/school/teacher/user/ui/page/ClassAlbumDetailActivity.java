/*
 * Shows a class album's images full screen in a swipeable pager, with a position counter and the
 * current image's name, and lets the user rename or delete that image. initView builds imgList,
 * which holds a full image URL for each entity whose item type is not 1, in the order of mImgUrl.
 * Page changes, delete taps and delete results map a pager position back to its entity by checking
 * that the full URL contains the entity's raw URL. Renames happen on another screen, which reports
 * back through an AlbumEditEvent; deletes are sent to the presenter, and doSuc then prunes both
 * lists and rebuilds the pager. Both kinds of change post an AlbumRefreshEvent.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.adapter.ViewPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.autoScroll.AutoScrollViewPager;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.event.AlbumEditEvent;
import com.raltevex.school.teacher.user.data.entity.event.AlbumRefreshEvent;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumDetailContract;
import com.raltevex.school.teacher.user.ui.presenter.ClassAlbumDetailPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:班级相册大图
 */
@Route(path = "/user/ClassAlbumDetailActivity")
public class ClassAlbumDetailActivity extends MvpActivity<ClassAlbumDetailContract.Presenter, ClassAlbumDetailContract.MvpView>
        implements ClassAlbumDetailContract.MvpView {

    @BindView(R2.id.tv_center_index)
    TextView mTvCenterIndex;
    @BindView(R2.id.vp_image_container)
    AutoScrollViewPager mVpContainer;
    @BindView(R2.id.tv_edit_name)
    TextView mTvImageName;
    @Autowired(name = "album_photo_list")
    public ArrayList<ClassAlbumEntity> mImgUrl;
    @Autowired(name = "type")
    public int mType;
    @Autowired(name = "url")
    public String mCurrentUrl;
    @Autowired(name = "grade_id")
    public String mGradeId;
    @Autowired(name = "classes_id")
    public String mClassId;

    private ViewPagerAdapter mViewPageAdapter;
    /**
     * Count of displayed images, meaning entities whose item type is not 1. It is kept equal to
     * imgList's size and is the counter's denominator.
     */
    private int allIndex = 0;
    /**
     * Zero-based pager position of the image on screen; the counter shows index + 1.
     */
    private int index = 0;
    private String mCurrentName;
    private String mCurrentId;
    /**
     * Set while a delete request is pending so further delete taps are ignored; it is cleared only
     * at the end of doSuc.
     */
    private boolean isOpretion = false;
    /**
     * Full URLs from CommonUtils.getFullPic, one per displayed entity and in mImgUrl order; this
     * is the pager's data.
     */
    private List<String> imgList = new ArrayList<>();
    private CustomPopWindow mDeletePopWindow;

    /**
     * Runs on the main thread. The event URL is compared with equals against raw entity URLs
     * because the rename screen was given the raw mCurrentUrl. Only the first matching entity is
     * renamed, and the label shows the placeholder when the new name is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshName(AlbumEditEvent event) {

        if (event != null) {
            String url = event.getUrl();
            String newName = event.getNewName();
            for (ClassAlbumEntity item : mImgUrl) {
                if (item.getItemType() != 1) {
                    if (url.equals(item.getImgUrl())) {
                        item.setImgName(newName);
                        break;
                    }
                }
            }
            mCurrentName = newName;
            if (TextUtils.isEmpty(newName)){
                mTvImageName.setText("编辑名称");
            }else{
                mTvImageName.setText(newName);
            }
            // Tells other subscribers that the album changed after the rename.
            EventBus.getDefault().post(new AlbumRefreshEvent());
        }
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_class_album_detail;
    }

    /**
     * Requires mImgUrl and mCurrentUrl to be non-null. Example: entities [type 1, A, B, C] with
     * mCurrentUrl equal to B's URL give allIndex 3, curitem 2 and index 1, so the counter reads
     * 2/3 and the pager opens at position 1. If no URL matches, curitem stays 0 and the counter
     * reads 0/3.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        int curitem = 0;
        for (ClassAlbumEntity entity : mImgUrl) {

            if (entity.getItemType() != 1) {
                allIndex++;
                if (mCurrentUrl.equals(entity.getImgUrl())) {
                    // curitem is one-based; index is the matching zero-based pager position.
                    curitem = allIndex;
                    index = curitem - 1;
                    mCurrentId = entity.getId();
                    mCurrentName = entity.getImgName();
                }
                imgList.add(CommonUtils.getFullPic(entity.getImgUrl()));
            }
        }

        mTvCenterIndex.setText(curitem + "/" + allIndex);

        if (TextUtils.isEmpty(mCurrentName)){
            mTvImageName.setText("编辑名称");
        }else{
            mTvImageName.setText(mCurrentName);
        }
        mViewPageAdapter = new ViewPagerAdapter(imgList, this, com.raltevex.school.teacher.common.R.layout.item_img);
        mVpContainer.setAdapter(mViewPageAdapter);
        mVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                mTvCenterIndex.setText(index + 1 + "/" + allIndex);
                String url = imgList.get(index);
                for (ClassAlbumEntity item : mImgUrl) {
                    if (item.getItemType() != 1 && url.contains(item.getImgUrl())) {
                        mCurrentName = item.getImgName();
                        mCurrentUrl = item.getImgUrl();
                        mCurrentId = item.getId();
                        break;
                    }
                }

                if (TextUtils.isEmpty(mCurrentName)){
                    mTvImageName.setText("编辑名称");
                }else{
                    mTvImageName.setText(mCurrentName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager is zero-based, hence curitem - 1.
        mVpContainer.setCurrentItem(curitem - 1);
    }

    @OnClick({R2.id.iv_back, R2.id.tv_edit_name, R2.id.tv_delete})
    public void clickView(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_edit_name) {
            // The rename screen receives the raw URL and returns it in its AlbumEditEvent, where
            // refreshName matches it. No album_media_type extra is sent, so the rename screen
            // keeps that field at 0 and takes the image update path. A null name is sent as an
            // empty string.
            ARouter.getInstance().build("/user/ClassAlbumEditNameActivity")
                    .withString("id", mCurrentId)
                    .withString("name", mCurrentName == null ? "" : mCurrentName)
                    .withInt("type", mType)
                    .withString("url", mCurrentUrl)
                    .withString("grade_id", mGradeId)
                    .withString("classes_id", mClassId)
                    .navigation();
        } else if (id == R.id.tv_delete) {
            if (isOpretion) return;//有操作，返回
            // With no images left there is nothing to delete.
            if (imgList.size() == 0) return;
            showPopupWindow(view);
        }
    }

    @Override
    protected ClassAlbumDetailContract.Presenter createPresenter() {
        return new ClassAlbumDetailPresenter();
    }

    /**
     * index is the imgList position of the deleted image. Example: with three images, deleting
     * index 2 leaves allIndex 2; since 2 + 1 > 2, index is clamped to 1 and the counter shows 2/2.
     * Deleting the only image brings allIndex to 0 and closes the screen.
     */
    @Override
    public void doSuc(int index) {

        String url = imgList.get(index);
        // Removing through the iterator avoids a ConcurrentModificationException during the loop.
        // Only the first entity whose raw URL is contained in the full URL is dropped.
        Iterator<ClassAlbumEntity> itr = mImgUrl.iterator();
        while (itr.hasNext()) {
            ClassAlbumEntity item = itr.next();
            if (item.getItemType() != 1 && url.contains(item.getImgUrl())) {
                itr.remove();
                break;
            }
        }
        // imgList and allIndex shrink together so allIndex stays equal to the list size.
        imgList.remove(index);
        allIndex--;

        if (mDeletePopWindow != null) {
            mDeletePopWindow.dissmiss();
        }

        EventBus.getDefault().post(new AlbumRefreshEvent());

        //删除完当前最后一张图后 返回上一层
        if (0 == allIndex) {
            finish();
            return;
        }
        if (index + 1 > allIndex) {
            index = allIndex - 1;
        }

        // The parameter shadows the field, so the clamped value is copied into the field
        // explicitly.
        this.index = index;
        String curUrl = imgList.get(index);
        // Picks up the id and name of the image that now sits at index, so later edit and delete
        // taps act on it.
        for (ClassAlbumEntity item : mImgUrl) {
            if (item.getItemType() != 1 && curUrl.contains(item.getImgUrl())) {
                mCurrentId = item.getId();
                mCurrentName = item.getImgName();
                break;
            }
        }

        mTvCenterIndex.setText((index + 1) + "/" + allIndex);

        if (TextUtils.isEmpty(mCurrentName)){
            mTvImageName.setText("编辑名称");
        }else{
            mTvImageName.setText(mCurrentName);
        }

        // A new adapter is set so the pager rebinds to the shortened imgList.
        mViewPageAdapter = new ViewPagerAdapter(imgList, this, com.raltevex.school.teacher.common.R.layout.item_img);
        mVpContainer.setAdapter(mViewPageAdapter);

        mVpContainer.setCurrentItem(this.index);
        isOpretion = false;
    }

    @Override
    public void doFail(String message) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    private void showPopupWindow(View bindView) {

        // Dismisses any earlier popup before the reference is replaced, so at most one stays open.
        if (mDeletePopWindow != null) {
            mDeletePopWindow.dissmiss();
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.user_pw_delete, null);
        initPopupWindowView(contentView);

        mDeletePopWindow = PopUtils.buildPopWindow(this, bindView, contentView);
    }

    private void initPopupWindowView(View view) {

        // mDeletePopWindow is assigned only after this method returns. The listeners read the
        // field at click time, by which point it has been set.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDeletePopWindow.dissmiss());

        // Sets isOpretion before the request so repeat taps are ignored. It then resolves the id
        // of the image at index again and sends that id together with the position.
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            isOpretion = true;
            String url = imgList.get(index);
            for (ClassAlbumEntity item : mImgUrl) {
                if (item.getItemType() != 1 && url.contains(item.getImgUrl())) {
                    mCurrentId = item.getId();
                    mCurrentName = item.getImgName();
                    break;
                }
            }
            mvpPresenter.deleteClassImage(mCurrentId, index);
        });
    }
}

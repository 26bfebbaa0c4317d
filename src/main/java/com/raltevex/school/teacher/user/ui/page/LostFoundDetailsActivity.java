/*
 * Detail page for one lost-and-found record whose id and type arrive as routed extras. initView
 * picks the labels and the presenter call by type: 1 loads a picked-up-item record, and any other
 * value loads a lost-item record. The presenter answers through setLostFoundDetails, which fills
 * the text, builds imgList from the comma-separated image field and shows up to three thumbnails.
 * Tapping a thumbnail opens the large-image viewer at that index of imgList.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.data.entity.LostFoundEntity;
import com.raltevex.school.teacher.user.ui.contract.LostFoundContract;
import com.raltevex.school.teacher.user.ui.presenter.LostFoundPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 失物招领详情页
 */
@Route(path = "/user/LostFoundDetailsActivity")
public class LostFoundDetailsActivity extends MvpActivity<LostFoundContract.Presenter, LostFoundContract.MvpView>
        implements LostFoundContract.MvpView {
    @BindView(R2.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_site)
    TextView tvSite;
    @BindView(R2.id.tv_master)
    TextView tvMaster;
    @BindView(R2.id.ll_site)
    LinearLayout llSite;
    @BindView(R2.id.tv_definite_time)
    TextView tvDefiniteTime;
    @BindView(R2.id.tv_definite_site)
    TextView tvDefiniteSite;
    @BindView(R2.id.tv_master_name)
    TextView tvMasterName;
    @BindView(R2.id.tv_return_site)
    TextView tvReturnSite;
    @BindView(R2.id.tv_return_name)
    TextView tvReturnName;
    @BindView(R2.id.iv_img1)
    ImageView ivImg1;
    @BindView(R2.id.iv_img2)
    ImageView ivImg2;
    @BindView(R2.id.iv_img3)
    ImageView ivImg3;

    @Autowired(name = "id")
    String id_2;
    @Autowired(name = "type")
    int type;

    /**
     * Holds the full picture URLs of the last record, in image order. It stays null until a record
     * with an image field arrives, and it is passed whole to the large-image viewer.
     */
    private List<String> imgList;

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_lost_found_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Type 1 hides the site row and labels the fields for a picked-up item. Other types label
        // them for a lost item and also set the return-place label.
        if (type == 1) {
            gone(llSite);
            tvDate.setText("拾遗时间");
            tvSite.setText("拾遗地点");
            tvMaster.setText("认领地点");
            mvpPresenter.getSeekOwnerDetails(id_2);
        } else {
            tvDate.setText("丢失时间");
            tvSite.setText("丢失地点");
            tvMaster.setText(getString(R.string.user_owner));
            tvReturnSite.setText("归还地点");
            mvpPresenter.getSeekGoodsDetails(id_2);
        }
    }

    @Override
    protected LostFoundContract.Presenter createPresenter() {
        return new LostFoundPresenter();
    }

    @Override
    protected LostFoundContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doSuc(List<LostFoundEntity> lostFoundEntity) {

    }

    @Override
    public void doFail(Throwable e) {
        // Errors are passed to the base class handler.
        defOnError(e);
    }

    @Override
    public void setLostFoundDetails(LostFoundEntity entity) {
        tvTitle.setText(entity.getTitle());
        tvTime.setText(entity.getCreateTime());
        tvContent.setText(entity.getGoodsDescribe());
        if (entity.getImg() != null) {
            // Each comma-separated part becomes one full URL, so "a,b" gives two entries and takes
            // case 2.
            String[] imgurls = entity.getImg().split(",");
            imgList = new ArrayList<>();
            for (int i = 0; i < imgurls.length; i++) {
                imgList.add(CommonUtils.getFullPic(imgurls[i]));
            }
            // Only counts 1 to 3 match, so a record with more parts has no thumbnail loaded or
            // shown here.
            switch (imgList.size()) {
                case 1:
                    visible(ivImg1);
                    ImageHelper.load(ivImg1, CommonUtils.getFullPic(imgurls[0]));
                    break;
                case 2:
                    ImageHelper.load(ivImg1, CommonUtils.getFullPic(imgurls[0]));
                    ImageHelper.load(ivImg2, CommonUtils.getFullPic(imgurls[1]));
                    visible(ivImg1, ivImg2);
                    break;
                case 3:
                    visible(ivImg1, ivImg2, ivImg3);
                    ImageHelper.load(ivImg1, CommonUtils.getFullPic(imgurls[0]));
                    ImageHelper.load(ivImg2, CommonUtils.getFullPic(imgurls[1]));
                    ImageHelper.load(ivImg3, CommonUtils.getFullPic(imgurls[2]));
                    break;
            }
        }

        // Uses the same type split as initView. Type 1 shows the pickup time and place with a
        // fixed 教务处 contact, while other types show the loss time, place and loser, with 教务处 as
        // the return contact.
        if (type == 1) {
            tvDefiniteTime.setText(entity.getPickupTime());
            tvDefiniteSite.setText(entity.getPickupPlace());
            tvMasterName.setText("教务处");
        } else {
            tvDefiniteTime.setText(entity.getLoseTime());
            tvDefiniteSite.setText(entity.getLosePlace());
            tvMasterName.setText(entity.getLoser());
            tvReturnName.setText("教务处");
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R2.id.tv_title_back, R2.id.iv_img1, R2.id.iv_img2, R2.id.iv_img3})
    public void onViewClicked(View view ) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_img1) {
            // Indexes 0, 1 and 2 match the three thumbnails; imgList is whatever the last record
            // produced.
            ActivityUtil.startCurrentActivity(this, LookLargerImageActivity.getIntent(this, 0, 1, imgList), view, getString(R.string.transition_paper));
        } else if (view.getId() == R.id.iv_img2) {
            ActivityUtil.startCurrentActivity(this, LookLargerImageActivity.getIntent(this, 1, 1, imgList), view, getString(R.string.transition_paper));
        } else if (view.getId() == R.id.iv_img3) {
            ActivityUtil.startCurrentActivity(this, LookLargerImageActivity.getIntent(this, 2, 1, imgList), view, getString(R.string.transition_paper));
        }
    }
}

/*
 * Shows one space post: its images in a swipeable pager with a position counter, its text, and its
 * creation time split over two lines. initView hides the delete action unless the intent's type is
 * 1, then passes the intent to the presenter to load the post. Results arrive through
 * setImageUrlList and setCommentInfo. Deleting goes through a confirm dialog to the presenter, and
 * deleteSuc posts a SpaceEvent before closing. A failure shows a toast and closes the screen.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.ViewPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.event.SpaceEvent;
import com.raltevex.school.teacher.ui.contract.space.SpaceDetailContract;
import com.raltevex.school.teacher.ui.presenter.space.SpaceDetailPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceDetailActivity extends MvpActivity<SpaceDetailContract
        .Presenter, SpaceDetailContract.MvpView> implements SpaceDetailContract.MvpView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;

    /**
     * Assigned only in setImageUrlList, so it stays null until images are delivered.
     */
    private List<String> mImageList;

    /**
     * Puts the entity under "object" and the type under "type". The whole intent is later handed
     * to the presenter, both for loading and for deleting.
     */
    public static Intent getNewIntent(Context context, CommentEntity entity, int type) {
        Intent intent = new Intent(context, SpaceDetailActivity.class);
        intent.putExtra("object", entity);
        intent.putExtra("type", type);
        return intent;

    }

    @Override
    protected SpaceDetailContract.Presenter createPresenter() {
        return new SpaceDetailPresenter();
    }

    @OnClick({R.id.tv_delete})
    public void onDeleteClick(View view) {
        new MyAlertDialog(this).builder().setTitle(getString(R.string.confirm_delete)).setMsg
                (getString(R.string.tip_delete_space)).setNegativeButton(getString(R.string.cancel),
                null).setPositiveButton(getString(R.string.confirm), v -> mvpPresenter.deleteDetail(getIntent())).show();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> ActivityUtil.finishCurrentActivity(SpaceDetailActivity.this));

        // A missing type defaults to 0, which also hides delete; only type 1 shows it.
        int type = getIntent().getIntExtra("type", 0);
        if (type != 1) {
            gone(tvDelete);
        }

        if (CommonUtils.isEmpty(mImageList)) {
            tvIndex.setVisibility(View.GONE);
        }
        mvpPresenter.getSpaceDetail(getIntent());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based, so page index 0 of four images shows 1/4.
                tvIndex.setText((position +1) +"/" + mImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    public void setImageUrlList(List<String> imgUrlList) {
        this.mImageList = imgUrlList;
        viewPager.setAdapter(new ViewPagerAdapter(mImageList, SpaceDetailActivity.this, R.layout.item_img));
        // Starts the counter at the first page, for example 1/3 for three images.
        tvIndex.setText("1/" + imgUrlList.size());
    }

    @Override
    public void setCommentInfo(CommentEntity entity) {
        // Posted so that the line count is read after the setText below has taken effect. At three
        // or more lines, the look-all link opens the full-text screen with the same entity and
        // type 1.
        tvContent.post(() -> {
            if (tvContent.getLineCount() >= 3) {
                visible(tvLookAll);
                tvLookAll.setOnClickListener(v -> ARouter.getInstance().build("/app/SpaceScriptDetailActivity")
                        .withSerializable("object", entity).withInt("type", 1)
                        .navigation());
            }
        });
        tvContent.setText(entity.getText());
        // Formats createTime as a date part and an HH:mm part separated by a single space, so
        // splitting on that space puts the date and the time on separate lines.
        String time = DateUtil.format(DateUtil.parse(entity.getCreateTime()), "yyyy年MM月dd日 HH:mm");
        String[] times = time.split(" ");
        tvTitleName.setText(times[0] + "\n" + times[1]);
    }

    @Override
    public void deleteSuc() {
        EventBus.getDefault().post(new SpaceEvent());
        ToastHelper.show(this, getString(R.string.tip_delete_suc));
        finish();
    }

    @Override
    protected SpaceDetailContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Any presenter failure shows its message and then closes the screen.
     */
    @Override
    public void doFail(Throwable e) {
        ToastHelper.show(this, e.getMessage());
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_space_detail;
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

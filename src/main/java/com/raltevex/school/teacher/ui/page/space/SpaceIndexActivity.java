/*
 * Lists CommentEntity items in a pull-to-refresh list, with the current user's header above it and
 * a floating button that opens the publishing screen. The presenter loads the comment page and the
 * header user; the results come back through doSuc, which hands the data to the list base, and
 * through setUserInfo. Row buttons delete, like, open a poster's space or open the full comment.
 * Deletes and likes go to the presenter, and a SpaceEvent posted from the detail screen makes the
 * list reload through refresh.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.FloatLayout;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.event.SpaceEvent;
import com.raltevex.school.teacher.ui.adapter.SpaceIndexAdapter;
import com.raltevex.school.teacher.ui.contract.space.SpaceIndexContract;
import com.raltevex.school.teacher.ui.presenter.space.SpaceIndexPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/SpaceIndexActivity")
public class SpaceIndexActivity extends BaseListActivity<CommentEntity, SpaceIndexContract.Presenter, SpaceIndexContract.MvpView> implements SpaceIndexContract.MvpView {

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.fl_publish)
    FloatLayout mFloatPublish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;


    @OnClick(R.id.iv_avatar)
    public void onClickMy(View v) {
        // Opens SpaceUserActivity for the signed-in teacher's id with type 1; row avatars pass 2
        // or 3 instead.
        startActivity(SpaceUserActivity.getNewIntent(this, UserManager.getInstance().getTeacherEntity(this).getId(), 1, ""));
    }

    @Override
    public void getData() {
        // Requests the comment page described by getPager(); the result arrives in doSuc.
        mvpPresenter.getCommentList(getPager());
        // Swipe-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any
        // collapse gives a negative offset, such as -40, which disables it so a downward drag
        // scrolls the header instead of refreshing.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        });
        // The presenter reads the user from the launching intent and answers through setUserInfo.
        mvpPresenter.getUserInfo(getIntent(), this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        visible(mFloatPublish);
        toolbar.setNavigationOnClickListener(view -> finish());
        // Navigation uses an ARouter path string, which must match the target activity's @Route
        // path.
        mFloatPublish.setOnClickView(view -> ARouter.getInstance()
                .build("/app/PublishCommentActivity")
                .navigation());
    }

    @Override
    protected SpaceIndexContract.Presenter createPresenter() {
        return new SpaceIndexPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; doSucNew fills it once the presenter answers.
        return new SpaceIndexAdapter(null);
    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.mipmap.empty_classmates_space, R.string.tip_empty_space_index);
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
    public void doSuc(DataResponseExt<List<CommentEntity>, Object> result) {
        // Only result.data is used; the response's second type parameter is not read here.
        doSucNew(result.data);
    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, which the next check guards.
        CommentEntity entity = (CommentEntity) adapter.getItem(position);
        if (entity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:
                // The row is removed from the adapter at once, before the delete request is sent,
                // so the list does not wait for the response; deleteSuc adds nothing after it.
                adapter.remove(position);
                adapter.notifyItemChanged(position);
                mvpPresenter.deleteComment(entity.getId());
                break;
            case R.id.iv_like:
                // Already-liked comments are not sent again. A successful like reaches likeSuc,
                // which reloads the whole list.
                if (!entity.isThumbed()) {
                    mvpPresenter.likeComment(entity, position);
                }
                break;
            case R.id.iv_avatar:
                // Type is 2 for a comment from a teacher and 3 otherwise, the same mapping passed
                // to the detail screen below. The shared transition name lets the avatar animate
                // into the next screen.
                ActivityUtil.startCurrentActivity(this, SpaceUserActivity.getNewIntent(this,
                        entity.getUserId(), entity.isFromTeacher() ? 2 : 3, ""), view, getString(R.string.transition_space_user));
                break;
            case R.id.tv_look_all:
                // Passes the whole entity under "object" and the type under "type", the keys the
                // detail screen's autowiring reads.
                ARouter.getInstance().build("/app/SpaceScriptDetailActivity")
                        .withSerializable("object", entity)
                        .withInt("type", entity.isFromTeacher() ? 2 : 3)
                        .navigation();
                break;
        }
    }

    @Override
    public void deleteSuc() {
    }

    @Override
    public void likeSuc(CommentEntity entity, int position) {
        refresh();
    }


    @Override
    public void setUserInfo(UserEntity entity) {
        // A sex value of "4" selects the man portrait and the selected state of the sex icon; any
        // other value gets the woman portrait and the unselected state.
        tvName.setText(entity.getName());
        ImageHelper.loadAvatar(ivAvatar, entity.getId(),
                entity.getSex().equals("4") ? R.mipmap.portrait_man : R.mipmap.portrait_woman);
        ivSex.setSelected(entity.getSex().equals("4"));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_space_user;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    /**
     * Runs on the main thread. The detail screen posts SpaceEvent after a delete, so coming back
     * here shows the updated list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSpaceEvent(SpaceEvent event) {
        refresh();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }
}

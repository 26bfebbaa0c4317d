/*
 * Shows one user's space: a header with avatar, name and sex icon above a paged list of that
 * user's posts, loaded through SpaceIndexPresenter. The launch intent carries id, name and type.
 * The whole intent is passed to the presenter for both the post list and the user info, while type
 * also picks how the avatar loads and is forwarded to the detail screens. Tapping a post opens
 * either a routed text detail screen or an image detail screen with a shared-element transition.
 * Likes, deletions and any SpaceEvent on the event bus each reload the whole list, and the
 * header's collapse offset decides whether pull-to-refresh is allowed.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.event.SpaceEvent;
import com.raltevex.school.teacher.ui.adapter.SpaceUserAdapter;
import com.raltevex.school.teacher.ui.contract.space.SpaceIndexContract;
import com.raltevex.school.teacher.ui.presenter.space.SpaceIndexPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpaceUserActivity extends BaseListActivity<CommentEntity, SpaceIndexContract.Presenter, SpaceIndexContract.MvpView>
        implements SpaceIndexContract.MvpView {

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    /**
     * Role code from the "type" extra, 0 when the extra is absent; 1 or 2 takes the teacher avatar
     * path in setUserInfo, and the value is passed unchanged to both detail screens.
     */
    private int type;

    /**
     * The keys "id", "name" and "type" must match what initView reads and what the presenter reads
     * from the intent it is given.
     */
    public static Intent getNewIntent(Context context, String id, int type, String name) {
        Intent intent = new Intent(context, SpaceUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no rows; rows arrive through doSuc once the presenter answers.
        return new SpaceUserAdapter(null);
    }


    @Override
    protected boolean getNeedEventBus() {
        // Turns on event bus registration so that getEvent receives SpaceEvent.
        return true;
    }

    @Override
    public void itemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final CommentEntity item = (CommentEntity) adapter.getItem(position);
        switch (view.getId()) {
            //点赞
            case R.id.iv_like:
                // A post that is already liked ignores further taps; the row only changes after
                // likeSuc reloads the list.
                if (item.isThumbed()) {
                    return;
                }
                mvpPresenter.likeComment(item, position);
                break;
            case R.id.tv_content:
                // A post whose image list is null or empty goes to the routed script detail screen
                // with the whole entity serialized; a post with images opens SpaceDetailActivity,
                // animated from the tapped view.
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    ARouter.getInstance().build("/app/SpaceScriptDetailActivity")
                            .withSerializable("object", item)
                            .withInt("type", type)
                            .navigation();
                } else {
                    ActivityUtil.startCurrentActivity(this, SpaceDetailActivity.getNewIntent(this, (CommentEntity) adapter.getItem(position), type)
                            , view, getString(R.string.transition_space_user));
                }

                break;
        }

    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap elsewhere on the row always opens the image detail screen and does not check
        // whether the post has images.
        ActivityUtil.startCurrentActivity(this, SpaceDetailActivity.getNewIntent(this, (CommentEntity) adapter.getItem(position), type)
                , view, getString(R.string.transition_space_user));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // type is stored before super.initView so it is already set for anything the base setup
        // triggers.
        type = getIntent().getIntExtra("type", 0);
        super.initView(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void getData() {
        // Requests the page that the list base class's pager currently points to.
        mvpPresenter.getCommentList(getPager(), getIntent());
        // Pull-to-refresh is on only while the app bar is fully expanded at offset 0; once the
        // header starts collapsing the offset goes negative, e.g. -120, and swiping is turned off
        // so that scrolling the header can't start a refresh.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        });
        // The user info is fetched separately and comes back through setUserInfo.
        mvpPresenter.getUserInfo(getIntent(), this);
    }

    @Override
    protected SpaceIndexContract.Presenter createPresenter() {
        return new SpaceIndexPresenter();
    }

    @Override
    public String getTitleName() {
        // The title stays empty because the header shows the user's name.
        return "";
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
    public void doSuc(DataResponseExt<List<CommentEntity>, Object> dataResponseExt) {
        // Only the data part of the response goes to the list; the second part of the response is
        // not read here.
        doSucNew(dataResponseExt.data);
    }


    @Override
    public void likeSuc(CommentEntity entity, int position) {
        // Reloads the whole list rather than updating just the row at position.
        refresh();
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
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
    public void setUserInfo(UserEntity entity) {
        // Types 1 and 2 load the avatar by id with a default image chosen by sex; every other type
        // goes through the typed loader, which gets the sex value.
        if (type == 1 || type == 2) {
            //老师
            int defaultId = ImageHelper.sexTeacherDefaultHead(entity.getSex());
            ImageHelper.loadAvatar(ivAvatar, entity.getId(), defaultId);
        } else {
            //学生
            ImageHelper.loadAvatarWithType(ivAvatar, entity.getId(), "2", entity.getSex());
        }
        tvName.setText(entity.getName());
        // The sex icon is selected only when the sex code equals "4"; any other code leaves it
        // unselected.
        boolean isFemale = entity.getSex().equals("4");
        ivSex.setSelected(isFemale);
    }

    @Override
    public void deleteSuc() {
        ToastHelper.show(this, getString(R.string.tip_delete_suc));
        // Reloads after the toast so that the deleted post leaves the list.
        refresh();
    }

    /**
     * Delivered on the main thread, so refresh can touch views; every SpaceEvent reloads the list
     * whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SpaceEvent event) {
        refresh();
    }
}

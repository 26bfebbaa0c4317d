/*
 * Lists a student's space posts with a total count. StudentInfoActivity supplies the arguments
 * bundle from getBundle, and getData asks SpaceIndexPresenter for a page of comments using that
 * bundle. The presenter answers through doSuc, likeSuc, deleteSuc or doFail. Child taps on a post
 * either open an image viewer at the tapped picture or send a like for a post not yet liked.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.Album;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.ui.adapter.StudentSpaceAdapter;
import com.raltevex.school.teacher.ui.contract.space.SpaceIndexContract;
import com.raltevex.school.teacher.ui.page.space.SpaceImgDetailActivity;
import com.raltevex.school.teacher.ui.presenter.space.SpaceIndexPresenter;

import java.util.ArrayList;
import java.util.List;

public class StudentSpaceFragment extends BaseListFragment<CommentEntity, SpaceIndexContract.Presenter, SpaceIndexContract.MvpView>
        implements SpaceIndexContract.MvpView {

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    /**
     * Stores the student id under "id". getData passes the whole bundle to the presenter instead
     * of reading the key here.
     */
    public static Bundle getBundle(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        return bundle;
    }

    @Override
    protected SpaceIndexContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected SpaceIndexContract.Presenter createPresenter() {
        return new SpaceIndexPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_student_space;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StudentSpaceAdapter(null);
    }

    @Override
    public void getData() {
        // Pairs the base class's pager with the arguments bundle for each load.
        mvpPresenter.getCommentList(getPager(),
                getArguments());
    }

    @Override
    public void setUserInfo(UserEntity info) {
    }

    @Override
    public void doSuc(DataResponseExt<List<CommentEntity>, Object> data) {
        // Only data.data reaches the list, while totalCount is shown separately. The counter
        // therefore shows the response's total rather than the number of rows loaded so far.
        doSucNew(data.data);
        tvTotalCount.setText(String.valueOf(data.totalCount));
    }

    @Override
    public void likeSuc(CommentEntity info, int index) {
        // Reloads the whole list so the liked post shows its new state, rather than updating the
        // single item at index.
        refresh();
        ToastHelper.show(getContext(), getString(R.string.tip_like_suc));
    }

    @Override
    public void doFail(Throwable error) {
        doError(error);
    }

    @Override
    public void deleteSuc() {
        ToastHelper.show(getContext(), getString(R.string.tip_delete_suc));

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
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentEntity info = (CommentEntity) adapter.getItem(position);
        // Builds full URLs for every image of the post, in order, before checking which view was
        // tapped. If the post has no images, the list stays empty.
        List<String> resUrls = new ArrayList<>();
        if (info.getImages() != null) {
            for (Album album : info.getImages()) {
                resUrls.add(CommonUtils.getFullPic(album.path));
            }
        }
        // Each picture slot maps to a start index in the URL list. For a post with three images,
        // tapping iv_img2 opens the viewer on the second URL (index 1). The tapped view and the
        // transition name resource are passed along with the intent.
        switch (view.getId()) {
            case R.id.iv_img1:
                ActivityUtil.startCurrentActivity(getActivity(), SpaceImgDetailActivity.getNewIntent(getContext(), resUrls, 0)
                        , view, getString(R.string.transition_space_detail));
                break;
            case R.id.iv_img2:
                ActivityUtil.startCurrentActivity(getActivity(), SpaceImgDetailActivity.getNewIntent(getContext(), resUrls, 1)
                        , view, getString(R.string.transition_space_detail));
                break;
            case R.id.iv_img3:
                ActivityUtil.startCurrentActivity(getActivity(), SpaceImgDetailActivity.getNewIntent(getContext(), resUrls, 2)
                        , view, getString(R.string.transition_space_detail));
                break;
            case R.id.iv_like:
                // 只能点赞一次
                if (!info.isThumbed()) {
                    // The isThumbed check is made locally, so no request is sent for a post
                    // already liked. After a like succeeds, likeSuc refreshes the list.
                    mvpPresenter.likeComment(info, position);
                }
                break;
        }
    }
}

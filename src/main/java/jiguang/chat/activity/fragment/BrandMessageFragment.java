package jiguang.chat.activity.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;

import java.util.List;

import jiguang.chat.adapter.BrandMessageAdapter;
import jiguang.chat.contract.BrandMessageContract;
import jiguang.chat.entity.ChatItemEntity;
import jiguang.chat.presenter.BrandMessagePresenter;

/**
 * 班牌消息: the messages students left on the class card, shown under the 班牌 title of the
 * messages tab; the presenter asks for the first page only.
 */
public class BrandMessageFragment extends BaseListFragment<ChatItemEntity, BrandMessageContract.Presenter, BrandMessageContract.MvpView>
        implements BrandMessageContract.MvpView {

    @Override
    protected BrandMessageContract.Presenter createPresenter() {
        return new BrandMessagePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new BrandMessageAdapter(null);
    }

    @Override
    protected boolean isPage() {
        // false: only one page is asked for, with no load-more.
        return false;
    }

    /**
     * Taps on a message do nothing.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void getData() {
        mvpPresenter.getMsgPage();
    }

    @Override
    public void doSuc(List<ChatItemEntity> data) {
        // Always page one, which matches isPage returning false.
        doSuc(data, 1);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    /**
     * Nothing is shown on loading; the swipe layout is handled in hideLoading.
     */
    @Override
    public void showLoading() {
    }

    /** Also the presenter's only answer to a failure. */
    @Override
    public void hideLoading() {
        // Stopping the spinner and re-enabling the pull lets the user retry after a failure.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
    }
}

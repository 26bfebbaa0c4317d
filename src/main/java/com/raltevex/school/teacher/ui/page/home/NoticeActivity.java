/*
 * Notice hub screen. It shows a campus-notice row and a campus-placard row depending on which
 * child apps the passed UseChildrenEntity lists, and each row opens its own list screen. Each
 * onResume asks the presenter whether there are new items. The answer comes back through
 * setHasNotice, which shows or hides the two new-item markers. useChildrenEntity arrives in the
 * route extra "object" and is read in initView.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.contract.home.NoticeContract;
import com.raltevex.school.teacher.ui.presenter.home.NoticePresenter;

import java.util.List;

@Route(path = "/app/NoticeActivity")
public class NoticeActivity
        extends MvpActivity<NoticeContract.Presenter, NoticeContract.MvpView>
        implements NoticeContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.tv_campus_notice_new)
    View mNoticeNew;
    @BindView(R.id.tv_campus_placard_new)
    View mPlacardNew;

    @BindView(R.id.tv_campus_notice_title)
    TextView mTvNoticeTitle;

    @BindView(R.id.tv_campus_placard_title)
    TextView mTvPlacardTitle;

    @BindView(R.id.ll_campus_placard)
    View mLayoutPlacard;

    @BindView(R.id.ll_campus_notice)
    View mLayoutNotice;

    /**
     * Filled from the route extra "object"; initView reads its children list.
     */
    @Autowired(name = "object")
    UseChildrenEntity useChildrenEntity;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected NoticeContract.Presenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitleBack.setText(R.string.notice);

        // Each child is matched on its identify value. "schoolNotifySendObject" reveals the notice
        // row and "schoolPush" reveals the placard row, and each takes the child's app name as its
        // title. Other values are skipped. If an identify appears twice, the later name is the one
        // shown.
        List<UseChildrenEntity.ChildrenBean> childList = useChildrenEntity.getChildren();
        for(UseChildrenEntity.ChildrenBean childrenBean : childList){
            switch (childrenBean.getIdentify()){
                case "schoolNotifySendObject":
                    visible(mLayoutNotice);
                    mTvNoticeTitle.setText(childrenBean.getAppName());
                    break;

                case "schoolPush":
                    visible(mLayoutPlacard);
                    mTvPlacardTitle.setText(childrenBean.getAppName());
                    break;

                default:
                    break;
            }
        }

    }

    @OnClick({R.id.ll_campus_placard, R.id.ll_campus_notice})
    public void intentNoticeList(View view) {
        switch (view.getId()) {
            case R.id.ll_campus_placard:
                // Opening the placard list sets the "is_show_notice_dot1" preference to false; the
                // notice row changes no preference here.
                PreferencesHelper.getInstance().setBoolean(this, "is_show_notice_dot1", false);
                ARouter.getInstance().build("/app/CampusPlacardActivity").navigation();
                break;

            case R.id.ll_campus_notice:
                ARouter.getInstance().build("/app/CampusNoticeActivity").navigation();
                break;

            default:
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the markers update after the user comes back from a list
        // screen.
        mvpPresenter.getHasNotice(this);
    }

    @Override
    public void setHasNotice(boolean isOpenPlacard, boolean isOpenNotice) {
        mNoticeNew.setVisibility(isOpenNotice ? View.VISIBLE : View.GONE);
        mPlacardNew.setVisibility(isOpenPlacard ? View.VISIBLE : View.GONE);
    }



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice;
    }


}

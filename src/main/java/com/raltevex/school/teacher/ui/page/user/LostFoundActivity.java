/*
 * Shows the lost-and-found menu with two entries, one for seeking a loser and one for seeking
 * goods, titled from string resources and fixed text. Tapping either entry routes through ARouter
 * to the same SeekOwnerActivity with a different "type" extra, and the back icon closes the
 * screen. The presenter's loading and error callbacks map onto the base activity's running dialog
 * and default error handling.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.data.entity.LostFoundEntity;
import com.raltevex.school.teacher.ui.contract.user.SeekOwnerContract;
import com.raltevex.school.teacher.ui.presenter.user.SeekOwnerPresenterImpl;

import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by path string without
 * referencing the class.
 */
@Route(path = "/app/LostFoundActivity")
public class LostFoundActivity extends MvpActivity<SeekOwnerContract.SeekOwnerPresenter,SeekOwnerContract.SeekOwnerView> implements SeekOwnerContract.SeekOwnerView {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_has_school)
    ImageView ivHasSchool;
    @BindView(R.id.iv_has_assignment)
    ImageView ivHasAssignment;

    @BindView(R.id.layout_assignment_notice)
    LinearLayout layoutAssignmentNotice;
    @BindView(R.id.tv_school_title)
    TextView tvSchoolTitle;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_assignment_title)
    TextView tvAssignmentTitle;

    @Override
    protected SeekOwnerContract.SeekOwnerPresenter createPresenter() {
        return new SeekOwnerPresenterImpl();
    }

    @Override
    protected SeekOwnerContract.SeekOwnerView createView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lost_found;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The second entry row is forced visible here, since this screen uses both rows of a
        // shared layout.
        layoutAssignmentNotice.setVisibility(View.VISIBLE);
        tvTitleName.setText(getString(R.string.property_claim));
        ivIcon.setImageResource(R.mipmap.ic_find_man);
        ivIcon1.setImageResource(R.mipmap.ic_find_items);
        tvTop.setText(getString(R.string.seek_loser));
        tvBottom.setText(getString(R.string.seek_goods));
        tvSchoolTitle.setText("热心的同学捡到物品请交到这里");
        tvAssignmentTitle.setText("物品的相关信息");
    }

    @Override
    public void onError(Throwable e) {
        defOnError(e);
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
    public void onItemLoaded(LostFoundEntity item) {

    }

    @Override
    public void showList(List<LostFoundEntity> list) {

    }

    @OnClick({R.id.iv_back, R.id.layout_school_notice,R.id.layout_assignment_notice})
    public void onViewClicked(View view) {
        // Both entry rows open the same route and differ only in the "type" extra: TYPE_ONE for
        // the school-notice row and TYPE_TWO for the assignment-notice row. An id not listed here
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_school_notice:
                ARouter.getInstance().build("/app/SeekOwnerActivity").withInt("type", Constant.TYPE_ONE).navigation();
                break;
            case R.id.layout_assignment_notice:
                ARouter.getInstance().build("/app/SeekOwnerActivity").withInt("type",Constant.TYPE_TWO).navigation();
                break;
        }
    }
}

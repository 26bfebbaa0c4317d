/*
 * Shows the sign-in QR code for the activity record passed in the launching intent. initView sets
 * the header and the activity's title, then asks the presenter for the code by the record's id.
 * The presenter answers through onSuccess with an image URL, which the image loader puts into the
 * ImageView, or through onFail, which goes to the base error handling. showLoading and hideLoading
 * map the presenter's progress to the base running dialog.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.ImageLoader;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;
import com.raltevex.school.teacher.ui.contract.party_building.QRCodeContract;
import com.raltevex.school.teacher.ui.presenter.party_building.QRCodePresenter;

/**
 * description：签到二维码: the sign-in QR code of the activity passed as the "entity" extra
 */
public class QRCodeActivity extends MvpActivity<QRCodeContract.Presenter, QRCodeContract.MvpView> implements QRCodeContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_qr_code_title)
    TextView mTvActivityTitle;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQRCode;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected QRCodeContract.Presenter createPresenter() {
        return new QRCodePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("签到二维码");
        // The launching screen must put a parcelable ActivityDetailEntity under "entity", because
        // its title and id are read straight away.
        ActivityDetailEntity entity = getIntent().getParcelableExtra("entity");
        mTvActivityTitle.setText(entity.getActivityTitle());
        mvpPresenter.getQRCode(entity.getId());
    }

    @Override
    public void onSuccess(String imgUrl) {
        ImageLoader.loadImage(mIvQRCode, imgUrl);
    }

    @Override
    public void onFail(Throwable e) {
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
}

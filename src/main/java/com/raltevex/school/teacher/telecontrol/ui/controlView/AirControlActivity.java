/*
 * Shows four device item views that act as a single-choice group: a click clears every
 * DeviceItemView sibling in the same parent and then selects the clicked one. It uses the same
 * set-status base and presenter as the air conditioner screen, but its callbacks are empty and
 * initView sends no request, so no status is read or shown here.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.DeviceItemView;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.HashMap;

@Route(path = "/device/AirControlActivity")
public class AirControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {

    @BindView(R2.id.dtv_break)
    DeviceItemView dtvBreak;
    @BindView(R2.id.dtv_merge)
    DeviceItemView dtvMerge;
    @BindView(R2.id.dtv_electric)
    DeviceItemView dtvElectric;
    @BindView(R2.id.dtv_light)
    DeviceItemView dtvLight;

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_air;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        dtvBreak.setOnClickListener(listener);
        dtvMerge.setOnClickListener(listener);
        dtvElectric.setOnClickListener(listener);
        dtvLight.setOnClickListener(listener);
    }

    /**
     * The clicked view's parent must be a LinearLayout, or the cast throws. Siblings are cleared
     * before the clicked item is selected, so clicking dtvLight after dtvBreak leaves only
     * dtvLight selected.
     */
    private View.OnClickListener listener = view -> {
        if (view instanceof DeviceItemView) {
            for (int i = 0; i < ((LinearLayout) view.getParent()).getChildCount(); i++) {
                if (((LinearLayout) view.getParent()).getChildAt(i) instanceof DeviceItemView) {
                    ((DeviceItemView) ((LinearLayout) view.getParent()).getChildAt(i)).setNotSelected();
                }
            }
            ((DeviceItemView) view).selectItem();
        }
    };


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap response) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable item) {

    }
}

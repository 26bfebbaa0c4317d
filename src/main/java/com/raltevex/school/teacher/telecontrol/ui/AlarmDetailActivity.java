/*
 * Screen showing one alarm record and letting the user mark it read or handled. initView pulls the
 * record from the launching intent, shows its fields and puts its recorder id into recorderIds. A
 * click on either action builds an AlarmDealReq from that list and hands it, with the stored
 * token, to the presenter. The presenter's success callback, dealSuc, closes the screen.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.telecontrol.data.entity.AlarmLogListEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmDealReq;
import com.raltevex.school.teacher.telecontrol.ui.contract.AlarmDetailContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.AlarmDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailActivity extends MvpActivity<AlarmDetailContract.Presenter, AlarmDetailContract.MvpView> implements AlarmDetailContract.MvpView {
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_device)
    TextView tvDevice;
    @BindView(R2.id.tv_space)
    TextView tvSpace;
    @BindView(R2.id.tv_way)
    TextView tvWay;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    private AlarmLogListEntity.DataBean.RowsBean entity;
    /**
     * Filled once in initView with the single record id; every request reuses this same list.
     */
    private List<Integer> recorderIds=new ArrayList<>();
    /**
     * Loaded in initView from preferences under the key hard_access_token.
     */
    String accessToken;
    @Override
    protected AlarmDetailContract.Presenter createPresenter() {
        return new AlarmDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_alarm_detail;
    }

    /**
     * The annotations use R2 ids while the body compares against R ids at runtime, which is the
     * ButterKnife convention for library modules.
     */
    @OnClick({R2.id.tv_read, R2.id.tv_deal})
    void onclick(View view) {
        int id = view.getId();
        AlarmDealReq alarmDealReq = new AlarmDealReq();
        alarmDealReq.setRecorderIds(recorderIds);

        // Only these two views are wired to this handler, so one branch always sets the deal type.
        if (id == R.id.tv_read) {
            alarmDealReq.setDealType("read");

        } else if (id == R.id.tv_deal) {
            alarmDealReq.setDealType("deal");

        }
        mvpPresenter.dealAlarm(accessToken,alarmDealReq);
    }

    @Override
    public void dealSuc() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The launching intent must carry the record under the extra key alarm, because the lines
        // below read from it directly.
        entity = (AlarmLogListEntity.DataBean.RowsBean) getIntent().getSerializableExtra("alarm");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        recorderIds.add(entity.getRecorderId());


        tvTitle.setText("消息详情");
        tvLevel.setText(entity.getRankName());
        tvType.setText(entity.getAlarmType());
        tvTime.setText(entity.getAlarmTime());
        tvDevice.setText(entity.getDeviceName());
        tvSpace.setText(entity.getSpaceName());
        tvWay.setText(entity.getPolicyName());
        tvContent.setText(entity.getAlarmContent());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

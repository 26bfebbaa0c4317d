/*
 * Shows a paged list of alarm log rows loaded through AlarmListPresenter, with a drop-down filter
 * on the title bar's right text. Picking a filter stores its dealMethod value in type, calls
 * refresh and relabels tvRight. getData builds each request from the stored access token, the
 * fixed app id 2, alarm ranks 1 to 4, type and the pager's page and size. Results come back
 * through getAlarmList into doSucNew, and tapping a row opens AlarmDetailActivity with that row.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.telecontrol.data.entity.AlarmLogListEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmLogListReq;
import com.raltevex.school.teacher.telecontrol.ui.adapter.ControlAlarmAdapter;
import com.raltevex.school.teacher.telecontrol.ui.contract.AlarmListContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.AlarmListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter navigates to this screen by this path.
 */
@Route(path = "/telecontrol/ControlAlarmListActivity")
public class ControlAlarmListActivity extends BaseListActivity<AlarmLogListEntity.DataBean.RowsBean, AlarmListContract.Presenter,
        AlarmListContract.MvpView> implements AlarmListContract.MvpView {

    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Inflated once in initPopView and reused each time the pop-up is shown.
     */
    private View mPopView;
    /**
     * Replaced on every tap of tvRight. The item listeners dismiss it, and they can only fire
     * while it is showing.
     */
    private PopupWindow mPopWindow;
    private String accessToken;
    private List<String> ranks;
    /**
     * The dealMethod filter sent with each request. The empty string means all alarms; the pop-up
     * sets it to "UnRead", "ReadAndUnDeal", "Deal" or back to "".
     */
    private String type = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before tvRight can be tapped, because onViewClicked shows mPopView.
        initPopView();
        tvRight.setText("全部");
        tvRight.setTextColor(getResources().getColor(R.color.main_blue));
        Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_down);
        //图片绑定在drawableRight上
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows arrive through doSucNew.
        return new ControlAlarmAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter only receives RowsBean lists from getAlarmList.
        AlarmLogListEntity.DataBean.RowsBean item = (AlarmLogListEntity.DataBean.RowsBean) adapter.getData().get(position);
        Intent intent = new Intent(ControlAlarmListActivity.this, AlarmDetailActivity.class);
        intent.putExtra("alarm", item);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        type = "";
        refresh();
        tvRight.setText("全部");
        Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_up);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public String getTitleName() {
        return "消息警告";
    }

    /**
     * No loading indicator is shown for requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getData() {
        // The token is re-read on every request, so a newly stored "hard_access_token" is picked
        // up without restarting the screen.
        accessToken = PreferencesHelper.getInstance().getString(ControlAlarmListActivity.this, "hard_access_token");
        AlarmLogListReq req = new AlarmLogListReq();
        req.setAppId(2);
        // The rank list is rebuilt on each call, always with the same four ranks "1" to "4".
        ranks = new ArrayList<>();
        ranks.add("1");
        ranks.add("2");
        ranks.add("3");
        ranks.add("4");
        req.setAlarmRanks(ranks);
        req.setDealMethod(type);
        // Paging comes from the base list's pager, so refresh and load-more differ only in the
        // page number sent.
        req.setCurrent(getPager().page);
        req.setRowCount(getPager().pageSize);
        mvpPresenter.getAlarmLogList(accessToken, req);
    }

    @Override
    public void getAlarmList(List<AlarmLogListEntity.DataBean.RowsBean> list) {
        // instanceof is false for null, so a null result becomes an empty list and doSucNew never
        // receives null.
        if (list instanceof List) {
            doSucNew(list);
        } else {
            doSucNew(new ArrayList<>());
        }
    }

    @Override
    protected AlarmListContract.Presenter createPresenter() {
        return new AlarmListPresenter();
    }

    private void initPopView() {
        mPopView = LayoutInflater.from(this).inflate(
                R.layout.pop_alarm_drop, null);
        TextView tvUndeal = (TextView) mPopView.findViewById(R.id.tv_undeal);
        TextView tvRead = (TextView) mPopView.findViewById(R.id.tv_read);
        TextView tvAll = (TextView) mPopView.findViewById(R.id.tv_all);
        TextView tvDeal = (TextView) mPopView.findViewById(R.id.tv_deal);
        // Each filter item repeats the same order: dismiss, set type, refresh, relabel. type must
        // be set before refresh so that getData reads the new filter.
        tvUndeal.setOnClickListener(v -> {
            mPopWindow.dismiss();
            type = "UnRead";
            refresh();
            tvRight.setText("未处理");
            Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_down);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        });
        tvRead.setOnClickListener(v -> {
            mPopWindow.dismiss();
            type = "ReadAndUnDeal";
            refresh();
            tvRight.setText("已确认");
            Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_up);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        });
        tvAll.setOnClickListener(v -> {
            mPopWindow.dismiss();
            type = "";
            refresh();
            tvRight.setText("全部");
            Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_up);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        });
        tvDeal.setOnClickListener(v -> {
            mPopWindow.dismiss();
            type = "Deal";
            refresh();
            tvRight.setText("已取消");
            Drawable drawable = ContextCompat.getDrawable(ControlAlarmListActivity.this, R.mipmap.ic_arrow_up);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        });
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked(View view) {
        // The width of 106 dp and height of 200 dp are converted to pixels; the gravity and the
        // last two values are passed unchanged to PopUtils.
        mPopWindow = PopUtils.showPopwindow(mPopView, Gravity.TOP | Gravity.RIGHT, ControlAlarmListActivity.this, DisplayUtil.dip2px(
                ControlAlarmListActivity.this, 106), DisplayUtil.dip2px(ControlAlarmListActivity.this, 200), 20, 200);
    }
}

/*
 * Shows the OA approval home screen: a row of entry buttons built from the permission codes and
 * names passed in by the router, and a list of the school's apply types loaded through the
 * presenter. initView inflates one button per code, and each button's red-dot view goes into mDots
 * at the same index as its code in mPerList. showDots relies on that alignment when it reads the
 * dot flags from preferences, both on resume and whenever an OADotEvent arrives. The presenter
 * reports back through doSuc, which replaces the adapter's data, and through doFail.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.ui.adapter.OfficeBigApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyContract;
import com.raltevex.school.teacher.ui.presenter.oa.OfficeApplyPresenter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.event.OADotEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OA审批: the apply types of the school to start an application with, and one button for each
 * permitted entry: 12 my applications, 13 waiting for my approval, 14 copied to me, 15 statistics.
 */
@Route(path = "/app/OAPageActivity")
public class OAPageActivity extends MvpActivity<OfficeApplyContract.Presenter, OfficeApplyContract.MvpView> implements OfficeApplyContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.fl_oa_title_button)
    FrameLayout mFlTitleButton;
    @BindView(R.id.rv_list)
    RecyclerView mApplyListView;

    /**
     * Permission codes and, index by index, the names the server gave them.
     */
    @Autowired(name = "list")
    ArrayList<Integer> mPerList;
    @Autowired(name = "name")
    ArrayList<String> mNameList;

    private OfficeBigApplyAdapter mAdapter;
    /**
     * Holds one dot view per button, in the same order as mPerList, so index i of both lists
     * refers to the same entry.
     */
    private final List<View> mDots = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_oa_page;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected OfficeApplyContract.Presenter createPresenter() {
        return new OfficeApplyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the router passed no list, an empty one stands in, so the loop below and showDots
        // simply do nothing instead of failing.
        if (CommonUtils.isEmpty(mPerList)) {
            mPerList = new ArrayList<>();
        }
        mTvTitle.setText("OA审批");
        LinearLayout buttons = new LinearLayout(this);
        for (int i = 0; i < mPerList.size(); i++) {
            int code = mPerList.get(i);
            // Names are matched to codes by index. A null or shorter name list leaves the button
            // text blank: codes [12, 13] with names ["我的申请"] label only the first button.
            String name = mNameList != null && i < mNameList.size() ? mNameList.get(i) : "";
            View button = LayoutInflater.from(this).inflate(R.layout.item_oa_page_button, buttons, false);
            ((TextView) button.findViewById(R.id.tv_oa_button_name)).setText(name);
            // The code is kept on the view and read back on click, so the listener does not depend
            // on the loop variable.
            button.setTag(code);
            button.setOnClickListener(v -> openEntry((int) v.getTag(), name));
            // Adding the dot in the loop keeps mDots the same length and order as mPerList, which
            // showDots needs.
            mDots.add(button.findViewById(R.id.view_oa_button_dot));
            buttons.addView(button);
        }
        mFlTitleButton.addView(buttons);
        mApplyListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OfficeBigApplyAdapter(null);
        mApplyListView.setAdapter(mAdapter);
        // Fetches the apply types; the result arrives in doSuc.
        mvpPresenter.getOfficeContent();
    }

    private void openEntry(int code, String name) {
        // Only code 12 passes the button's name on, as the title of the next screen. Any code
        // other than 12 to 15 ignores the click.
        switch (code) {
            case 12://我的申请
                ARouter.getInstance().build("/app/MyApplyActivity").withString("title", name).navigation();
                break;
            case 13://待我审批
                ARouter.getInstance().build("/app/MyApprovalActivity").navigation();
                break;
            case 14://抄送我的
                startActivity(new Intent(this, CopyApprovalActivity.class));
                break;
            case 15://审批统计
                startActivity(new Intent(this, OAStatisticsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the flags here picks up dots that were set or cleared while another screen
        // was in front.
        showDots();
    }

    /**
     * The red dots that a push sets: oa1 for approvals waiting for me, oa2 for my applications,
     * oa3 for copies.
     */
    private void showDots() {
        // Entries whose code has no dot flag (15 and any unknown code) are skipped with continue,
        // so their dot keeps the visibility it was inflated with.
        for (int i = 0; i < mPerList.size(); i++) {
            String key;
            switch (mPerList.get(i)) {
                case 12:
                    key = "is_show_oa2_dot";
                    break;
                case 13:
                    key = "is_show_oa1_dot";
                    break;
                case 14:
                    key = "is_show_oa3_dot";
                    break;
                default:
                    continue;
            }
            // An entry's dot is shown only when its preference flag is true and is removed from
            // layout otherwise.
            mDots.get(i).setVisibility(PreferencesHelper.getInstance().getBoolean(this, key) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Delivered on the main thread, because showDots changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDotEvent(OADotEvent event) {
        showDots();
    }

    @Override
    public void doSuc(List<OABigEntity> list, int applySize) {
        // applySize is not used here; the list shows exactly the entries received.
        mAdapter.setNewData(list);
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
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

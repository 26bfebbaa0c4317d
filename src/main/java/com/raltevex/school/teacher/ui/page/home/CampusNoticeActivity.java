/*
 * Hosts two pages of CampusNoticeFragment, received and sent, behind a segment tab bar kept in
 * step with a ViewPager. The top-right label opens a drop-down that sets readState and refreshes
 * every attached notice fragment, which reads the field back. The filter label is shown only on
 * the received page. Other buttons close the screen or open the publish screen.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.TabFragmentAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.helper.PopupHelper;

/**
 * 校园通知：已接收（"2"）/已发送（"1"）两页 CampusNoticeFragment，接收页可按已读状态筛选
 */
public class CampusNoticeActivity extends BaseActivity {

    private TextView tvRight;
    private SegmentTabLayout layoutTab;
    private ViewPager viewPager;

    /**
     * 已读状态筛选，CampusNoticeFragment 读取：null 全部，"1" 未读，"2" 已读
     */
    public String readState;

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * The order must match the fragment bundles below: position 0 is received with "2" and
     * position 1 is sent with "1".
     */
    private String[] tabTitles = new String[]{"已接收", "已发送"};

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_send_object;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvRight = findViewById(R.id.tv_right);
        layoutTab = findViewById(R.id.layout_tab);
        viewPager = findViewById(R.id.view_pager);
        // Back, the filter label and the publish button share onViewClicked, which branches on the
        // view id.
        for (int id : new int[]{R.id.iv_back, R.id.tv_right, R.id.tv_save_notice}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        tvRight.setText(getString(R.string.all));
        // The drop-down content is inflated once and reused. A new PopupWindow wrapping it is
        // created on each tap of the filter label.
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_notice_drop_down, null);
        popupView.findViewById(R.id.tv_all).setOnClickListener(v -> filter(null, v));
        popupView.findViewById(R.id.tv_unread).setOnClickListener(v -> filter("1", v));
        popupView.findViewById(R.id.tv_read).setOnClickListener(v -> filter("2", v));

        // Both pages use the same fragment class and differ only in the bundle built by getBundle.
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),
                new Class[]{CampusNoticeFragment.class, CampusNoticeFragment.class}, tabTitles,
                new Bundle[]{CampusNoticeFragment.getBundle("2"), CampusNoticeFragment.getBundle("1")}));
        layoutTab.setTabData(tabTitles);
        // Tab taps move the pager, and the page listener below moves the tab, so swiping and
        // tapping stay in step.
        layoutTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                layoutTab.setCurrentTab(position);
                // The read filter is hidden on the sent page (position 1) and shown again on the
                // received page.
                tvRight.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void filter(String state, View item) {
        // The items live only in popupView, which is shown only through popupWindow, so
        // popupWindow is set before any item can be tapped.
        popupWindow.dismiss();
        readState = state;
        // The label copies the tapped item's text, so it always names the active filter.
        tvRight.setText(((TextView) item).getText());
        // Every attached CampusNoticeFragment refreshes, including the one on the page not
        // currently shown, so both pick up the new readState.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CampusNoticeFragment) {
                ((CampusNoticeFragment) fragment).refresh();
            }
        }
    }

    private void onViewClicked(View source) {
        switch (source.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The window is 106 by 150 dp, anchored top-right with offsets of 20 and 120.
                popupWindow = PopupHelper.showPopupWindow(popupView, Gravity.TOP | Gravity.RIGHT, this,
                        PopupHelper.dp2px(this, 106.0F), PopupHelper.dp2px(this, 150.0F), 20, 120);
                break;
            case R.id.tv_save_notice:
                startActivity(new android.content.Intent(this, PublishNoticeActivity.class));
                break;
            default:
        }
    }
}

/*
 * Hosts two tabs of notice lists under a segmented tab bar kept in step with a view pager; each
 * tab is a NoticeSendObjectFragment built with its own argument. The top-right label opens a
 * drop-down whose three items set filterType to "0", "1" or "2" and refresh the first fragment the
 * fragment manager holds. That label is hidden while the second page shows. A button opens
 * SaveNoticeActivity, and an OK result from any started activity refreshes every fragment.
 * initView must build the popup before anything can show it.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.TabFragmentAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.helper.PopupHelper;

import java.util.List;

public class NoticeSendObjectActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_tab)
    SegmentTabLayout layoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Assigned only when the label is tapped. The popup's item listeners dismiss it, and those
     * items can be tapped only once it is showing, so it is set by then.
     */
    PopupWindow popupWindow;
    private View popupView;

    /**
     * Starts as "0", the same value the "all" item sets. It is public and is only written in this
     * class.
     */
    public String filterType = "0";

    /**
     * Used both as the pager adapter's titles and as the tab bar's data, so index i names the same
     * page in both.
     */
    private String[] tabTitles = new String[]{"已接收", "已发送"};

    public static Intent createIntent(Context context) {
        return new Intent(context, NoticeSendObjectActivity.class);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_send_object;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before tvRight can be tapped, since the popup is built around popupView.
        bindPopupViews();
        tvRight.setText(getString(R.string.all));
        setupViewPager();
    }

    private void bindPopupViews() {
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_notice_drop_down, null);
        View tvAll = popupView.findViewById(R.id.tv_all);
        View tvUnread = popupView.findViewById(R.id.tv_unread);
        View tvRead = popupView.findViewById(R.id.tv_read);
        tvAll.setOnClickListener(v -> {
            popupWindow.dismiss();
            filterType = "0";
            refreshFragments();
        });
        tvUnread.setOnClickListener(v -> {
            popupWindow.dismiss();
            filterType = "1";
            refreshFragments();
        });

        tvRead.setOnClickListener(v -> {
            popupWindow.dismiss();
            filterType = "2";
            refreshFragments();
        });
    }

    /**
     * Only index 0 of the manager's fragment list is refreshed, and it is cast to
     * NoticeSendObjectFragment; which page that is depends on the order in which the manager holds
     * them.
     */
    final void refreshFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // With no fragments yet, nothing is refreshed.
        if (!CollectionUtils.isEmpty(fragmentList)) {
            NoticeSendObjectFragment noticeListFragment = (NoticeSendObjectFragment)
                    fragmentList.get(0);
            noticeListFragment.refresh();
        }
    }

    private void setupViewPager() {
        // Both pages use the same fragment class and differ only in their arguments: page 0 gets
        // "2" and page 1 gets "1".
        Class[] targetClasses = new Class[]{NoticeSendObjectFragment.class, NoticeSendObjectFragment.class};
        Bundle[] bundles = new Bundle[]{NoticeSendObjectFragment.createArgs("2"), NoticeSendObjectFragment.createArgs
                ("1")};
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
                targetClasses, tabTitles, bundles);
        viewPager.setAdapter(adapter);

        // Tab taps move the pager and page changes move the tab, so the two stay in sync in both
        // directions.
        layoutTab.setTabData(tabTitles);
        layoutTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                layoutTab.setCurrentTab(position);
                // Page 1 hides the filter label, so the filter popup can only be opened from page
                // 0.
                tvRight.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_save_notice})
    public void onViewClicked(View source) {
        switch (source.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The two dp sizes are converted to pixels for the current screen before
                // PopupHelper places the popup at the top right.
                popupWindow = PopupHelper.showPopupWindow(popupView, Gravity.TOP | Gravity.RIGHT, NoticeSendObjectActivity.this, PopupHelper.dp2px(NoticeSendObjectActivity.this, 106.0F), PopupHelper.dp2px(NoticeSendObjectActivity.this, 150.0F), 20, 120);
                break;
            case R.id.tv_save_notice:
                // Request code 0 is not checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(new Intent(this, SaveNoticeActivity.class), 0);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads all fragments. Every fragment the manager holds must be a
        // NoticeSendObjectFragment, or the cast in the loop throws ClassCastException.
        if (resultCode == Activity.RESULT_OK) {
            //刷新
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (!CollectionUtils.isEmpty(fragmentList)) {
                for (Fragment fragment : fragmentList) {
                    NoticeSendObjectFragment noticeListFragment = (NoticeSendObjectFragment)
                            fragment;
                    noticeListFragment.refresh();
                }
            }
        }
    }
}

/*
 * Shows a two-page notice list whose pages are the same fragment class given a different index,
 * with a tab strip above and a drop-down filter opened from the right-hand title text. initView
 * styles the title, builds the pager, gives each tab a custom view, then builds the filter popup
 * once. Picking a filter row writes a status into one shared event object, updates the title label
 * and posts the event on the default EventBus so listening code can reload. The popup window
 * itself is created by the click handler, so the rows can only act after it has been shown.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.TabEntity;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.R2;
import com.raltevex.school.teacher.inspect.data.event.InspeatEvent;
import com.raltevex.school.teacher.inspect.ui.page.fragment.MyNoticeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/inspect/MyNoticeActivity")
public class MyNoticeActivity extends BaseActivity {

    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.vp_visitor_container)
    ViewPager mViewPager;
    /**
     * Text views of the four filter rows in the popup, found once in initPopView.
     */
    private TextView mPopItemOne, mPopItemTwo, mPopItemThree, mPopItemFour;
    private MFragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Popup height in dp; it is converted to pixels only when the popup is shown.
     */
    private int mPopHeight = 180;
    private View mPopView;
    /**
     * Replaced each time the title button opens the popup; the row listeners dismiss whichever
     * window was shown last.
     */
    private PopupWindow mPopWindow;
    public static final int TYPE_PENDING = 0;  //待审核
    public static final int TYPE_APPROVED = 1;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.my_notice);
        mTvRight.setText("全部");
        mTvRight.setTextColor(getResources().getColor(R.color.main_blue));
        // setCompoundDrawables draws with the drawable's own bounds, unlike the intrinsic-bounds
        // variant, so the bounds must be set before that call.
        Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_arrow_down);
        // 这一步必须要做,否则不会显示.
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        mTvRight.setCompoundDrawables(null, null, drawable3, null);

        List<String> titList = new ArrayList<>();
        titList.add("学生");
        titList.add("班级");

        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < titList.size(); i++) {
            mTabEntities.add(new TabEntity(titList.get(i)));
        }
        // Height 0 hides the built-in indicator; the view_bottom_view inside each custom tab takes
        // its place.
        tabs.setSelectedTabIndicatorHeight(0);
        // Linked before the adapter exists; once initViewPager sets the adapter, the tab layout
        // fills itself with one tab per page, which the loop below depends on.
        tabs.setupWithViewPager(mViewPager);
        initViewPager();

        // Runs after initViewPager so getTabAt returns a tab for each page; titles come from
        // titList, which must have at least as many entries as the adapter has pages.
        for (int i = 0; i < mFragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            // Tab 0 is styled by hand because the selection listener is added after the first tab
            // is already selected, so it never fires for it.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.txt_title)).setText(titList.get(i));
        }
        initPopView();
    }

    private void initViewPager() {
        // Index i of bundles, classes and titles describes page i, so the three arrays must stay
        // the same length.
        Bundle[] bundles = new Bundle[2];
        bundles[0] = MyNoticeFragment.getBundle(0);
        bundles[1] = MyNoticeFragment.getBundle(1);
        Class[] classes = new Class[2];
        classes[0] = MyNoticeFragment.class;
        classes[1] = MyNoticeFragment.class;
        String[] titles = new String[2];
        titles[0] = "学生";
        titles[1] = "班级";
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(), classes, titles, bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabs.getTabAt(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Keeps the pager in step with a tapped tab; swiping the pager updates the tabs
                // through setupWithViewPager.
                mViewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected look set in onTabSelected: the title is deselected and the
                // bottom bar goes back to white.
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(false);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundColor(getResources().getColor(R.color.white));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick(R2.id.tv_right)
    public void onViewClicked(View view) {
        // Shows the prepared view on each click; width, height and the two offsets are given in dp
        // and converted to pixels here.
        mPopWindow = PopUtils.showPopwindow(mPopView, Gravity.END | Gravity.TOP, this, DisplayUtil.dip2px(this, 125), DisplayUtil.dip2px(this, mPopHeight), DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 60));


    }

    private void initPopView() {
        // Inflated once and reused by every popup shown from onViewClicked.
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_inspect_drop_down, null);
        mPopItemOne = mPopView.findViewById(R.id.tv_all);
        mPopItemTwo = mPopView.findViewById(R.id.tv_one);
        mPopItemThree = mPopView.findViewById(R.id.tv_two);
        mPopItemFour = mPopView.findViewById(R.id.tv_three);
        mPopView.findViewById(R.id.layout).setVisibility(View.VISIBLE);
        // One event instance is shared by all four listeners; each click overwrites miaStatus
        // before posting, so subscribers receive the same object every time.
        InspeatEvent inspeatEvent = new InspeatEvent();

        mPopItemOne.setOnClickListener(view -> {
            // A null status stands for no filter; the other three rows use 0, 1 and 2.
            inspeatEvent.miaStatus = null;
            mTvRight.setText("全部");
            EventBus.getDefault().post(inspeatEvent);
            mPopWindow.dismiss();

        });
        mPopItemTwo.setOnClickListener(view -> {
            inspeatEvent.miaStatus = "0";
            mTvRight.setText("申诉中");
            EventBus.getDefault().post(inspeatEvent);
            mPopWindow.dismiss();

        });
        mPopItemThree.setOnClickListener(view -> {
            mTvRight.setText("申诉成功");
            inspeatEvent.miaStatus = "1";
            EventBus.getDefault().post(inspeatEvent);

            mPopWindow.dismiss();

        });
        mPopItemFour.setOnClickListener(view -> {
            mTvRight.setText("申诉失败");
            inspeatEvent.miaStatus = "2";
            EventBus.getDefault().post(inspeatEvent);
            mPopWindow.dismiss();

        });
    }


}

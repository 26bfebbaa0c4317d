package com.raltevex.school.teacher.ui.page.office;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.NewItemText;

/**
 * 公文阅读
 */

@Route(path = "/app/office/OfficeReadActivity")
public class OfficeReadActivity extends BaseActivity {

    /**
     * Missing extras leave mDocId null; the int fields keep their current value, 0 on a fresh
     * instance, because the injector passes it as the default.
     */
    @Autowired(name = "id")
    String mDocId;

    @Autowired(name = "type")
    int mOfficeType;

    @Autowired(name = "read")
    int mReadNum;

    @Autowired(name = "unread")
    int mUnreadNum;

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;

    @BindView(R.id.hth_tab_unread)
    NewItemText mTabUnRead;
    @BindView(R.id.hth_tab_read)
    NewItemText mTabRead;

    @BindView(R.id.tv_unread_num)
    TextView mTvUnreadNum;

    @BindView(R.id.tv_read_num)
    TextView mTvReadNum;

    @BindView(R.id.vp_office_read_container)
    ViewPager mViewPager;

    private MFragmentPagerAdapter mFragmentPagerAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_read;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("阅读统计");

        // A count of zero or less hides the badge instead of showing "0".
        if (mReadNum < 1) {
            gone(mTvReadNum);
        } else {
            // Append "" so the String overload of setText is used; setText(int) would treat the
            // count as a resource id.
            mTvReadNum.setText(mReadNum + "");
        }

        if (mUnreadNum < 1) {
            gone(mTvUnreadNum);
        } else {
            mTvUnreadNum.setText(mUnreadNum + "");
        }
        initViewPager();
    }

    /**
     * Bundle index, title index and page position must stay aligned: position 0 is unread (type
     * 1), position 1 is read (type 2).
     */
    private void initViewPager() {
        // 1 = 未读, 2 = 已读
        Bundle[] bundles = {OfficeReadFragment.getBundle(1, mDocId, mOfficeType),
                OfficeReadFragment.getBundle(2, mDocId, mOfficeType)
        };

        Class[] fragments = {OfficeReadFragment.class, OfficeReadFragment.class};

        String[] titles = {"未读", "已读"};
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager()
                , fragments, titles, bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // Keeps both pages alive, so switching tabs does not rebuild the lists.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the unread page; any other position is treated as the read page.
                if (position == 0) {
                    mTabUnRead.setTextColor(getResources().getColor(R.color.text_black));
                    mTabUnRead.setSelect(true);
                    mTabRead.setTextColor(getResources().getColor(R.color.text_gray_light));
                    mTabRead.setSelect(false);
                } else {
                    mTabUnRead.setTextColor(getResources().getColor(R.color.text_gray_light));
                    mTabUnRead.setSelect(false);
                    mTabRead.setTextColor(getResources().getColor(R.color.text_black));
                    mTabRead.setSelect(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // onPageSelected is not called for the initial page, so the tab state for position 0 is
        // set here by hand.
        mTabUnRead.setTextColor(getResources().getColor(R.color.text_black));
        mTabUnRead.setSelect(true);
        mTabRead.setTextColor(getResources().getColor(R.color.text_gray_light));
        mTabRead.setSelect(false);
    }

    @OnClick({R.id.fl_unread_tab, R.id.fl_read_tab})
    public void clickBack(View view) {
        switch (view.getId()) {
            // These ids map to the same page positions used in initViewPager.
            case R.id.fl_read_tab:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.fl_unread_tab:
                mViewPager.setCurrentItem(0);
                break;
        }
    }
}

/*
 * Shows the detail screen for one class. A static factory packs a starting tab, class id, grade
 * name and class name into an Intent, and initView reads them back to set the title and build a
 * tabbed pager. The pager holds a single ClassMembersFragment page, which gets the class id
 * through its argument Bundle. Each tab gets a custom view built from the parallel titles and
 * tabIcons arrays. The extra keys written in getNewIntent must match the ones read in initView and
 * initViewPager, or those reads return null.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;

public class ClassDetailActivity extends BaseActivity {

    private String mClassId;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MFragmentPagerAdapter mMFragmentPagerAdapter;

    /**
     * tabIcons and titles are parallel arrays indexed by tab position, and getTabView reads both
     * at the same index, so they must stay as long as the adapter's page list.
     */
    private int[] tabIcons = {
            R.drawable.ic_top_members
    };

    private String[] titles = {"成员"};

    private String mGradeName;
    private String mClassName;

    public static final int CLASS_MEMBER = 0;//成员
    public static final int CLASS_ATTENDANCE = 1;//考勤

    /**
     * Builds the launch Intent: position selects the starting tab, id is the class id handed to
     * the members page, and the two names are joined for the title.
     */
    public static Intent getNewIntent(Context context, int position, String id, String gradeName, String className) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        intent.putExtra("name", gradeName);
        intent.putExtra("name1", className);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mClassId = getIntent().getStringExtra("id");
        mGradeName = getIntent().getStringExtra("name");
        mClassName = getIntent().getStringExtra("name1");

        // The grade and class names are joined with no separator, e.g. "Grade 3" and "Class 2"
        // show as "Grade 3Class 2". If an extra is missing, Java string concatenation puts the
        // text "null" in its place.
        tvTitleName.setText(mGradeName + mClassName);
        initViewPager();
    }

    private void initViewPager() {
        // The adapter takes parallel arrays of fragment classes, titles and argument Bundles, one
        // entry per page; the Bundle carries the class id that ClassMembersFragment reads in
        // initData.
        mMFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(),
                new Class[]{
                        ClassMembersFragment.class
                },
                titles,
                new Bundle[]{
                        ClassMembersFragment.getBundle(mClassId)
                });
        viewPager.setAdapter(mMFragmentPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so setupTabIcons must run
        // after it, or getTabAt has no tab to return.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        setupTabIcons();
        // Falls back to the members tab when the Intent carries no "position" extra.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", CLASS_MEMBER));
    }

    private void setupTabIcons() {
        tabLayout.getTabAt(CLASS_MEMBER).setCustomView(getTabView(CLASS_MEMBER));
    }

    /**
     * 获取自定义标签
     * @param position 位置
     * @return view
     */
    public View getTabView( int position) {
        // Inflates with no parent, so the item's own root layout parameters are not applied when
        // the tab hosts it.
        View view = LayoutInflater.from(this).inflate(R.layout.item_class_detail, null);
        TextView tv = (TextView) view.findViewById(R.id.txt_title);
        tv.setText(titles[position]);
        ImageView img = (ImageView) view.findViewById(R.id.ic_icon);
        img.setImageResource(tabIcons[position]);
        return view;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}

/*
 * Image carousel made of an AutoScrollViewPager and a row of indicator dots, both inflated from
 * view_banner. Each setImage overload stores its source and calls setupViewPager, which creates
 * one dot per image and an adapter. A non-empty resource-id array takes precedence over the URL
 * list. A page-change listener then moves the highlighted dot from currentPosition to the newly
 * selected page.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.adapter.ViewPagerAdapter;
import com.raltevex.school.teacher.common.widget.autoScroll.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {

    private static int defaultCount = 5;
    private int[] imageResIds;
    private List<String> imageUrls;
    private AutoScrollViewPager viewPager;
    private LinearLayout dotLayout;
    private List<ImageView> dots;
    /**
     * Dot width and height in raw pixels, while the margins in createDot are converted from dp.
     */
    private final int dotSize = 50;
    /**
     * Index of the highlighted dot; only the page-change listener updates it.
     */
    private int currentPosition = 0;

    public Banner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_banner, this, true);
        viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
        dotLayout = (LinearLayout) findViewById(R.id.layout_dot);
    }

    public void setImage(int[] resIds) {
        imageResIds = resIds;
        setupViewPager();
        setDotSelected(0,true);
    }

    public void setImage(List<String> strs) {
        imageUrls = strs;
        setupViewPager();
        // The URL path checks for an empty list first, so no images means no dot is highlighted
        // and dots.get(0) is never called.
        if (!dots.isEmpty()) {
            setDotSelected(0,true);
        }
    }

    private boolean hasImageResources() {
        return imageResIds != null && imageResIds.length > 0;
    }

    /**
     * 设置banner轮播 viewPager
     */
    private void setupViewPager() {
        // Each call starts a new dot list. The dot count follows the resource ids when there are
        // any, otherwise the URL list size.
        dots = new ArrayList<ImageView>();
        dots.clear();
        addDots(dotLayout, R.drawable.shape_white_dots, hasImageResources() ? imageResIds.length : imageUrls.size());
        ViewPagerAdapter pagerAdapter;
        if (hasImageResources()) {
            pagerAdapter = new ViewPagerAdapter(imageResIds, getContext(), R.layout.item_img);
        } else {
            pagerAdapter = new ViewPagerAdapter(imageUrls, getContext(), R.layout.item_img);
        }
        viewPager.setAdapter(pagerAdapter);
        // On each page change, dot i is highlighted, then the dot at currentPosition is reset,
        // then i is recorded for the next change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setDotSelected(i,true);
                setDotSelected(currentPosition,false);
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 设置圆点选中样式
     */
    private void setDotSelected(int position,boolean selected) {
        // position must be a valid index into dots; selected picks the filled drawable, otherwise
        // the plain one.
        dots.get(position).setImageResource(selected ? R.drawable.shape_white_dots_select : R.drawable.shape_white_dots);
    }

    /**
     * @param layout 要添加的布局
     * @param res    圆点选中与不选中状态
     * @param count  添加的总数
     */
    public void addDots(LinearLayout layout, int res, int count) {
        // Each new dot goes into both the layout and dots, so dots must already exist;
        // setupViewPager creates it before calling here.
        for (int i = 0; i < count; ++i) {
            ImageView imageView = createDot(res);
            layout.addView(imageView);
            dots.add(imageView);
        }
    }

    /**
     * 创建Dots
     */
    private ImageView createDot(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
        // 12 dp of space on the left and right, converted to pixels for the current screen.
        lp.setMargins(DisplayUtil.dp2px(getContext(), 12.0F), 0, DisplayUtil.dp2px(getContext(), 12.0F), 0);
        imageView.setLayoutParams(lp);
        imageView.setImageResource(resId);
        // Gives each dot a fresh, unique view id.
        imageView.setId(View.generateViewId());
        return imageView;
    }
}

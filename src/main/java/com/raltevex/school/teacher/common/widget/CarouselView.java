/*
 * Shows a horizontally paged, automatically advancing image carousel with a row of dot indicators
 * beneath it, fed either with drawable resource ids or with image URL strings. The constructors
 * inflate the layout and set the auto-scroll interval, but nothing is shown until one of the
 * setImage overloads runs. Each setImage call rebuilds dots, adapter and page listener through
 * initData, highlights the dot of the current page and starts auto-scrolling. The page listener
 * keeps mCurrentPos and lastPos in step with the dot highlight, and onDestroyView stops the
 * scrolling.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.adapter.ViewPagerAdapter;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.autoScroll.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */

public class CarouselView extends LinearLayout {

    /**
     * Passed to the pager's setInterval once in init, so changing it later has no effect on
     * existing views.
     */
    private static int PAGER_TIME = 10000;
    private int[] mImgIdList;
    private List<String> mUrlList;
    private AutoScrollViewPager autoScrollViewPager;
    private LinearLayout layoutDot;
    private List<ImageView> mDots;
    /**
     * Width and height of every dot, in pixels, because LinearLayout.LayoutParams takes pixel
     * sizes rather than dp.
     */
    private final int MAX_DOT_SIZE = 50;
    /**
     * Index of the dot that is currently highlighted, so the next page change can turn it back
     * off.
     */
    private int lastPos = 0;
    /**
     * Kept across setImage calls so a data refresh stays on the same page when that page still
     * exists.
     */
    private int mCurrentPos = 0;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public CarouselView(Context context) {
        super(context, null);
        init(context);
    }


    public CarouselView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_carousel, this, true);
        autoScrollViewPager = (AutoScrollViewPager) this.findViewById(R.id.viewPager);
        layoutDot = (LinearLayout) this.findViewById(R.id.layout_dot);
        autoScrollViewPager.setInterval(PAGER_TIME);
    }

    private void initData() {
        mDots = new ArrayList<>();
        mDots.clear();
        // One dot per page, counted from whichever source the adapter below uses. mDots is a new
        // list on each call and layoutDot is cleared first, so only one row of dots is shown.
        layoutDot.removeAllViews();
        addDots(layoutDot, R.drawable.shape_white_dots, isEmptyImgId() ? mImgIdList.length : mUrlList.size());
        // Out-of-range reset, e.g. mCurrentPos 4 with new data of 3 pages gives 0. Without it,
        // setDotType in setImage would index past the end of mDots.
        if (mCurrentPos >= mDots.size()) {
            mCurrentPos = 0;
            lastPos = 0;
        }
        ViewPagerAdapter adapter;
        // Resource ids win whenever they are present and non-empty; URLs are used only when
        // mImgIdList is null or empty.
        if (isEmptyImgId()) {
            adapter = new ViewPagerAdapter(mImgIdList, getContext(), R.layout.item_img);
        } else {
            adapter = new ViewPagerAdapter(mUrlList, getContext(), R.layout.item_img);
        }
        autoScrollViewPager.setAdapter(adapter);
        // Each initData call replaces the previous listener, so every page change is handled once.
        if (mPageChangeListener != null) {
            autoScrollViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Lights the new dot first, then unlights the old one, then records the new
                // position for the next change.
                mCurrentPos = position;
                setDotType(position, true);
                setDotType(lastPos, false);
                lastPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        autoScrollViewPager.addOnPageChangeListener(mPageChangeListener);
        // Restores the page last selected, or the first page when the new data has fewer pages.
        autoScrollViewPager.setCurrentItem(mCurrentPos);
    }

    /**
     * True when ids are set and non-empty; initData uses this to choose between ids and URLs, both
     * for the dot count and the adapter.
     */
    private boolean isEmptyImgId() {
        return mImgIdList != null && mImgIdList.length > 0;
    }

    /**
     * position must be a valid index into mDots; true selects the highlighted drawable and false
     * the plain one.
     */
    private void setDotType(int position, boolean flag) {
        if (flag)
            mDots.get(position).setImageResource(R.drawable.shape_half_white_dots_selected);
        else
            mDots.get(position).setImageResource(R.drawable.shape_half_white_dots);
    }

    /**
     * Appends to mDots as well as the layout, so mDots must already exist, which initData ensures
     * before calling it.
     */
    public void addDots(LinearLayout layoutDot, int resId, int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = createDot(resId);
            layoutDot.addView(imageView);
            mDots.add(imageView);
        }
    }

    private ImageView createDot(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MAX_DOT_SIZE, MAX_DOT_SIZE);
        // 3dp on each side, converted to pixels, gives 6dp between neighbouring dots.
        params.setMargins(DisplayUtil.dip2px(getContext(), 3), 0, DisplayUtil.dip2px(getContext(), 3), 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(resId);
        imageView.setId(View.generateViewId());
        return imageView;
    }

    /**
     * 设置需要轮播的图片id
     *
     * @param imgIdList
     */
    public void setImage(int[] imgIdList) {
        mImgIdList = imgIdList;
        initData();
        // Every dot starts with the plain white shape, so this marks the current page's dot;
        // initData has already brought mCurrentPos into range.
        setDotType(mCurrentPos, true);
        autoScrollViewPager.startAutoScroll();
    }

    /**
     * 设置图片链接
     */
    public void setImage(List<String> urlList) {
        mUrlList = urlList;
        // Clearing the ids makes isEmptyImgId false, so initData switches to the URL list even
        // after an earlier id-based setImage.
        mImgIdList = null;
        initData();
        setDotType(mCurrentPos, true);
        autoScrollViewPager.startAutoScroll();
    }

    public void onDestroyView() {
        // Only stops auto-scrolling; a later setImage call starts it again.
        autoScrollViewPager.stopAutoScroll();
    }

}

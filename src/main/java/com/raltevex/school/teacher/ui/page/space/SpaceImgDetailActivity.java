/*
 * Shows a full-screen, swipeable gallery of image URLs from the launching intent, with one dot
 * indicator per URL. getNewIntent packs the list and the starting index under the keys that
 * initView reads back. initView builds the dots, highlights the start dot, attaches the zoom
 * adapter, and keeps the highlighted dot in step with the pager through a page-change listener.
 * Dots are added in URL order, so page n maps to dot n. Tapping an image closes the screen.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.ZoomImgViewPageAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.HackyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpaceImgDetailActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.layout_dot)
    LinearLayout layoutDot;

    private List<String> urlList;

    private List<ImageView> mDots;

    /**
     * Dot width and height are in raw pixels, because LinearLayout.LayoutParams takes pixels; the
     * 5dp side margins in createDot are converted separately.
     */
    private final int MAX_DOT_SIZE = 50;
    private int mCurrentPos = 0;

    /**
     * Index of the dot currently drawn as selected. onPageSelected clears this dot before
     * recording the new page.
     */
    private int lastPos = 0;

    /**
     * The list is cast to Serializable, so a List implementation that is not serializable fails
     * here with ClassCastException; ArrayList works.
     */
    public static Intent getNewIntent(Context context, List<String> data, int pos) {
        Intent intent = new Intent(context, SpaceImgDetailActivity.class);
        intent.putExtra("list", (Serializable) data);
        intent.putExtra("page", pos);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Keys must match getNewIntent. A missing "page" falls back to 0, but a missing "list"
            // leaves urlList null and the size call below throws.
            urlList = (List<String>) getIntent().getSerializableExtra("list");
            mCurrentPos = getIntent().getIntExtra("page", 0);
        }
        mDots = new ArrayList<>();
        mDots.clear();
        // Dots are created before the adapter so setDotType can index into mDots. For example, 4
        // URLs give dots 0..3, and a start page of 2 marks dot 2.
        addDots(layoutDot, R.drawable.shape_white_dots, urlList.size());
        setDotType(mCurrentPos, true);
        ZoomImgViewPageAdapter adapter = new ZoomImgViewPageAdapter(this, urlList);
        viewPager.setAdapter(adapter);
        adapter.setOnItemClickListener((v, t) -> finish());
        // The listener is registered before setCurrentItem so the jump to the start page reaches
        // it. With start page 3, onPageSelected(3) selects dot 3, clears dot 0 (lastPos) and sets
        // lastPos to 3. With start page 0 no callback is needed, because lastPos is already 0.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPos = position;
                setDotType(position, true);
                // The previously selected dot is cleared, and then lastPos moves on, so exactly
                // one dot stays highlighted across page changes.
                setDotType(lastPos, false);
                lastPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(mCurrentPos);
    }

    /**
     * Swaps a dot's drawable between the selected and plain shapes. position must be a valid mDots
     * index, or get throws IndexOutOfBoundsException.
     */
    private void setDotType(int position, boolean isSelect) {
        mDots.get(position).setImageResource(isSelect ? R.drawable.shape_white_dots_select : R.drawable.shape_white_dots);
    }


    private ImageView createDot(int resid) {
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MAX_DOT_SIZE, MAX_DOT_SIZE);
        params.setMargins(DisplayUtil.dip2px(this, 5), 0, DisplayUtil.dip2px(this, 5), 0);
        view.setLayoutParams(params);
        view.setImageResource(resid);
        // Each dot gets a fresh id from View.generateViewId, so the added views do not share an
        // id.
        view.setId(View.generateViewId());
        return view;
    }

    /**
     * Appends size dots in order to both the container and mDots, so list index equals page index;
     * a size of 0 adds nothing.
     */
    public void addDots(LinearLayout container, int resid, int size) {
        for (int i = 0; i < size; i++) {
            ImageView view = createDot(resid);
            container.addView(view);
            mDots.add(view);
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_space_img_detail;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }
}

/*
 * Shows a three-page introduction and sends the user to the login screen when they press start.
 * initView first checks a stored flag; once the start button has written it, later launches go to
 * the main screen if logged in or to login otherwise. It then inflates the three pages into
 * pageViews. The adapter, the dot indicators and the page listener all index that list, so their
 * sizes stay in step. The page listener keeps one dot highlighted and shows the start button only
 * on the last page.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.manager.LoginManager;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {
    @BindView(R.id.guide_vp)
    ViewPager guideVp;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.tv_start)
    TextView tvStart;

    private List<View> pageViews;
    private ImageView imageView;
    private ImageView[] dotViews;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any non-empty value under is_first means the guide was already completed, because
        // onViewClicked stores a value there before leaving.
        if (!PreferencesHelper.getInstance().getString(this, "is_first").equals("")) {
            if (LoginManager.getInstance().isLoggedIn(this)) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        }
        pageViews = new ArrayList<>();
        View view1, view2, view3;
        LayoutInflater mInflater = getLayoutInflater();
        // Pages are inflated without a parent, and their order in pageViews is the swipe order.
        mInflater = LayoutInflater.from(this);
        view1 = mInflater.inflate(R.layout.view_guide_page_one, null);
        view2 = mInflater.inflate(R.layout.view_guide_page_two, null);
        view3 = mInflater.inflate(R.layout.view_guide_page_three, null);
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);

        // 导航适配器
        PagerAdapter mPagerAdapter = new GuidePageAdapter(pageViews);

        guideVp.setAdapter(mPagerAdapter);

        //    <-----------------添加点---------------------->

        initDots();

        setPageChangeListener();

    }

    private void setPageChangeListener() {
        //绑定ViewPage的Index切换事件
        guideVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // 设置底部小点选中状态
                for (int i = 0; i < pageViews.size(); i++) {
                    // The selected dot is set on every pass of the loop and every other dot is set
                    // to gray, which leaves exactly one highlighted.
                    dotViews[index].setImageResource(R.drawable.shape_white_dots_select);
                    if (index != i) {
                        dotViews[i].setImageResource(R.drawable.shape_gray_dots);
                    }
                }

                // With three pages the last index is 2. On that page the start button replaces the
                // dot row, and on pages 0 and 1 the dots come back.
                if (index == pageViews.size() - 1) {
                    tvStart.setVisibility(View.VISIBLE);
                    guideLlPoint.setVisibility(View.GONE);
                } else {
                    tvStart.setVisibility(View.GONE);
                    guideLlPoint.setVisibility(View.VISIBLE);
                }

                // Hides the start button on any page other than index 2.
                if (index != 2 && tvStart.getVisibility() == View.VISIBLE) {
                    tvStart.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initDots() {
        // There is one dot per page, so dotViews[index] is valid for every index the pager
        // reports.
        dotViews = new ImageView[pageViews.size()];
        //添加小点
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixel values, so the dot spacing differs across screen
            // densities.
            params.setMargins(18, 0, 18, 0);
            imageView.setLayoutParams(params);
            imageView.setPadding(30, 0, 30, 0);

// 依次将小点放入数组
            dotViews[i] = imageView;

            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_white_dots_select);
            } else {
                imageView.setImageResource(R.drawable.shape_gray_dots);
            }

// 添加到布局
            guideLlPoint.addView(dotViews[i], params);
        }
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Writing this flag before leaving is what makes later launches skip the guide.
        PreferencesHelper.getInstance().setString(this, "is_first", "false");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}

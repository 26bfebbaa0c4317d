/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library, made up of an animated
 * loading icon, a 20dp gap and a small status text. The layout drives it through the RefreshHeader
 * callbacks: onStateChanged swaps the text as the user pulls, passes the threshold and refreshes,
 * and onStartAnimator starts the icon's drawable animation. onFinish stops the animation, hides
 * the icon and shows a success or failure message. The drag and colour callbacks are left empty.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.raltevex.school.teacher.common.R;

/**
 * Classics 经典下拉头部
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private Animatable animatable;
    private ImageView mProgressView;
    private TextView mHeaderText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(10);
        mHeaderText.setTextColor(getResources().getColor(R.color.colorPrimary));
        mProgressView = new ImageView(context);
        mProgressView.setImageResource(R.drawable.loading);
        // The loading drawable must implement Animatable, or this cast fails when the header is
        // constructed.
        animatable = (Animatable) mProgressView.getDrawable();
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        // A LinearLayout is horizontal by default, so this Space is a 20dp gap between icon and
        // text.
        addView(new Space(context), SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        setMinimumHeight(SmartUtil.dp2px(50));
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Stopping first makes the animation restart from the beginning on each refresh.
        if (animatable != null) {
            animatable.stop();
        }
        animatable.start();

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The icon stays hidden until the next None, PullDownToRefresh or Refreshing state makes
        // it visible again.
        mProgressView.setVisibility(GONE);
        animatable.stop();
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
        }
        // The value returned here is handed back to the refresh layout as the delay before it
        // finishes closing the header.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh share one text. ReleaseToRefresh changes only the text,
            // leaving the icon's visibility as it was.
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉刷新...");
                mProgressView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新...");
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放刷新...");
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}

/*
 * A title row inflated from a layout, holding a text view, an underline beneath the text and a
 * right-hand icon. Its settings come from XML attributes or from setters, and invalidateUI pushes
 * all of them onto the child views. The underline is sized either to the measured text width or to
 * a given number of characters. The void setters apply their change at once, while setColor,
 * setChoose and setBold only store values and return the view for chaining, so rebuild must follow
 * them.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;

/**
 * 绘制自定义单行文字，带底部线条
 *
 */

public class NewItemText extends FrameLayout {
    private TextView mTvTitle;
    private int mTextColor;
    private View mBottomLine;
    private View mRightIcon;
    private String mTitleText;
    /**
     * Number of leading characters the underline should cover; 0 means the full text width.
     */
    private int mCoverNum = 0;
    private boolean showRight;
    private boolean showLine = true;
    private boolean setBold = false;

    public NewItemText(Context context) {
        this(context, null);
    }

    public NewItemText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_new_item_text, this, true);
        // With attributes, the child views are looked up later in onFinishInflate. Without them,
        // the views are found here, and showRight keeps its field default of false instead of the
        // XML default of true.
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.NewItemText);
            mTitleText = typeArray.getString(R.styleable.NewItemText_titleText);
            mCoverNum = typeArray.getInteger(R.styleable.NewItemText_coverNum, 0);
            showRight = typeArray.getBoolean(R.styleable.NewItemText_showRight, true);
            mTextColor = typeArray.getColor(R.styleable.NewItemText_itemTextColor, getResources().getColor(R.color.text_black));
            setBold = typeArray.getBoolean(R.styleable.NewItemText_textBold, false);
            typeArray.recycle();
        } else {
            mTvTitle = findViewById(R.id.tv_title_name);
            mBottomLine = findViewById(R.id.view_bottom_view);
            mRightIcon = findViewById(R.id.iv_title_right);
            mTextColor = getResources().getColor(R.color.text_black);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs when the view is inflated from XML, so this is where the child views are found and
        // the XML settings are first applied.
        mTvTitle = findViewById(R.id.tv_title_name);
        mBottomLine = findViewById(R.id.view_bottom_view);
        mRightIcon = findViewById(R.id.iv_title_right);
        invalidateUI();
    }

    private void invalidateUI() {
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }

        // A 0 spec is MeasureSpec.UNSPECIFIED, so the text reports its natural width; if that is
        // still 0, the laid-out width is used instead.
        mTvTitle.measure(0, 0);
        int measureWidth = mTvTitle.getMeasuredWidth();
        if (measureWidth == 0) {
            measureWidth = mTvTitle.getWidth();
        }
        mTvTitle.setTextColor(mTextColor);
        // Negative counts are treated as 0, which selects the full-width underline.
        if (mCoverNum < 0) {
            mCoverNum = 0;
        }
        int textLength = mTvTitle.getText().toString().trim().length();
        if (mCoverNum != 0 && textLength > 0) {
            // Underline width for mCoverNum characters, taken as the average char width times
            // mCoverNum. For example, 120 px for 4 chars with coverNum 2 gives 60 px. A blank
            // title uses the full measured width below.
            int currentWidth = measureWidth / textLength * mCoverNum;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBottomLine.getLayoutParams();
            params.width = currentWidth;
            // Both branches indent the line by 6 dp.
            params.leftMargin = DisplayUtil.dip2px(mBottomLine.getContext(), 6);
            mBottomLine.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) mBottomLine.getLayoutParams();
            llp.width = measureWidth;
            llp.leftMargin = DisplayUtil.dip2px(mBottomLine.getContext(), 6);
            mBottomLine.setLayoutParams(llp);
        }
        mBottomLine.invalidate();
        // Underline and icon visibility follow the flags on every call.
        mBottomLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        mRightIcon.setVisibility(showRight ? View.VISIBLE : View.GONE);
        if (setBold) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Each void setter stores its value and redraws right away through invalidateUI, which needs
     * the child views to have been found.
     */
    public void setText(String title) {
        mTitleText = title;
        invalidateUI();
    }

    public void setCoverNum(int number) {
        mCoverNum = number;
        invalidateUI();
    }

    public void setRightIconShow(boolean show) {
        showRight = show;
        invalidateUI();
    }

    public void setTextBold(boolean show) {
        setBold = show;
        invalidateUI();
    }

    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        invalidateUI();
    }

    public void showBottomLine(boolean show) {
        showLine = show;
        invalidateUI();
    }

    public void setSelect(boolean select) {
        // Selection also controls the underline through showLine.
        showLine = select;
        if (select) {
            mTvTitle.setTextColor(getResources().getColor(R.color.title_color));
        } else {
            mTvTitle.setTextColor(getResources().getColor(R.color.text_gray));
        }
        invalidateUI();
    }

    /**
     * Chainable: stores the value only; call rebuild to apply it.
     */
    public NewItemText setColor(int mTextColor) {
        this.mTextColor = mTextColor;
        return this;
    }

    public NewItemText setChoose(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    public NewItemText setBold(boolean setBold) {
        this.setBold = setBold;
        return this;
    }

    /**
     * Applies the values stored by the chainable setters.
     */
    public void rebuild() {
        invalidateUI();
    }

}

package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows its first lines with a "全文" toggle when it is longer, and all of it after a tap
 * ("收起" folds it again). In a list the folded state of each row is kept in the given array by
 * position, so a recycled row shows its own state.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView mTvContent;
    private TextView mTvToggle;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvContent = new TextView(context);
        mTvToggle = new TextView(context);
        mTvToggle.setVisibility(GONE);
        addView(mTvContent);
        addView(mTvToggle);
        mTvToggle.setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            if (mCollapsedStatus != null) {
                // Stored by position, so a recycled row reads back its own state.
                mCollapsedStatus.put(mPosition, mCollapsed);
            }
            applyState();
        });
    }

    /**
     * collapsedStatus must not be null.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // A position not yet in the array starts folded.
        mCollapsed = collapsedStatus.get(position, true);
        // Reset to unlimited so the line count measures the whole text, not a previous row's fold.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        mTvContent.setText(text);
        // The line count is known only after layout; until then the whole text shows.
        mTvToggle.setVisibility(GONE);
        // Posted so that the line count is known when applyState runs.
        mTvContent.post(this::applyState);
    }

    private void applyState() {
        // Once folded, the line count is at most 4. The maxLines check keeps the toggle on a
        // folded long text.
        if (mTvContent.getLineCount() <= MAX_COLLAPSED_LINES && mTvContent.getMaxLines() == Integer.MAX_VALUE) {
            mTvToggle.setVisibility(GONE);
            return;
        }
        mTvToggle.setVisibility(VISIBLE);
        mTvContent.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mTvToggle.setText(mCollapsed ? "全文" : "收起");
    }
}

/*
 * Placeholder view for empty content: it inflates a layout into itself and can fill in an icon and
 * a message. Every constructor calls the matching super constructor and then init, which inflates
 * the layout and looks up the text and image children. The constructors that take text or an image
 * apply them only after init, because the fields stay null until init runs.
 */
package com.raltevex.school.teacher.common.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;

public class EmptyView extends LinearLayout {

    private TextView tvText;
    private ImageView ivImage;

    public EmptyView(Context context) {
        super(context);
        init(context, R.layout.view_empty);
    }

    /**
     * A layoutId of 0 falls back to view_empty; any other id is inflated as given.
     */
    public EmptyView(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }


    public EmptyView(Context context, int imageRes, int textRes) {
        super(context);
        init(context, R.layout.view_empty);
        if (null != tvText) {
            tvText.setText(textRes);
        }
        if (null != ivImage) {
            ivImage.setImageResource(imageRes);
        }
    }


    public EmptyView(Context context, int imageRes, String text) {
        super(context);
        init(context, R.layout.view_empty);
        if (null != tvText) {
            tvText.setText(text);
        }
        if (null != ivImage) {
            ivImage.setImageResource(imageRes);
        }
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, R.layout.view_empty);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.layout.view_empty);
    }

    /**
     * Inflating with this as root attaches the children directly to this view. findViewById
     * returns null when a layout lacks tv_text or iv_icon, so callers check the fields before use.
     */
    private void init(Context context, int layoutId) {
        View rootView = LayoutInflater.from(context).inflate(
                layoutId == 0 ? R.layout.view_empty : layoutId, this);
        tvText = rootView.findViewById(R.id.tv_text);
        ivImage = rootView.findViewById(R.id.iv_icon);
    }

}

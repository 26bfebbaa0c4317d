/*
 * Placeholder view for empty mini-lesson content, built like EmptyView but defaulting to
 * view_empty_mini_lesson. Each constructor runs the super constructor and then init. init inflates
 * the layout into this view and looks up the tv_text and iv_icon children. The text and image
 * constructors set their values only after init has assigned the fields.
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

public class MiniLessonEmptyView extends LinearLayout {

    private TextView tvText;
    private ImageView ivImage;

    public MiniLessonEmptyView(Context context) {
        super(context);
        init(context, R.layout.view_empty_mini_lesson);
    }

    /**
     * Pass 0 to get view_empty_mini_lesson. A custom layout without tv_text or iv_icon leaves the
     * matching field null.
     */
    public MiniLessonEmptyView(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }


    public MiniLessonEmptyView(Context context, int imageRes, int textRes) {
        super(context);
        init(context, R.layout.view_empty_mini_lesson);
        if (null != tvText) {
            tvText.setText(textRes);
        }
        if (null != ivImage) {
            ivImage.setImageResource(imageRes);
        }
    }


    public MiniLessonEmptyView(Context context, int imageRes, String text) {
        super(context);
        init(context, R.layout.view_empty_mini_lesson);
        if (null != tvText) {
            tvText.setText(text);
        }
        if (null != ivImage) {
            ivImage.setImageResource(imageRes);
        }
    }

    public MiniLessonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, R.layout.view_empty_mini_lesson);
    }

    public MiniLessonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.layout.view_empty_mini_lesson);
    }

    /**
     * The root passed to inflate is this, so the children become direct children of this view.
     * Either lookup can return null, which the constructors above guard against.
     */
    private void init(Context context, int layoutId) {
        View rootView = LayoutInflater.from(context).inflate(
                layoutId == 0 ? R.layout.view_empty_mini_lesson : layoutId, this);
        tvText = rootView.findViewById(R.id.tv_text);
        ivImage = rootView.findViewById(R.id.iv_icon);
    }

}

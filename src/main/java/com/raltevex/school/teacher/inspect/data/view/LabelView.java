/*
 * A tag button for one ShowItem, built from item_taglayout, that shows the item's description and
 * a count beside reduce and add controls. setLabelEntity binds the item and writes its count. A
 * tap on the name or the add control asks the OnCountChangedListener first and raises the count
 * only if it agrees. A tap on reduce lowers the count and returns to the plain unselected style at
 * zero. The count field is changed in place on the bound ShowItem, so any other holder of that
 * object sees each change.
 */
package com.raltevex.school.teacher.inspect.data.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.ShowItem;

/**
 * 描    述：扣分、加分标签按钮
 */

public class LabelView extends LinearLayout implements View.OnClickListener {

    private ImageView ivReduce;
    private LinearLayout llReduce;
    private TextView tvCount;
    private TextView tvName;
    private ShowItem labelEntity;
    private LinearLayout llRoot;
    private OnCountChangedListener onCountChangedListener;
    /**
     * Written only when a listener is set, and it keeps its value between taps. With no listener
     * it stays at Java's default false, so add taps do nothing.
     */
    boolean countAccepted;

    public void setOnCountChangedListener(OnCountChangedListener onCountChangedListener) {
        this.onCountChangedListener = onCountChangedListener;
    }

    public ShowItem getLabelEntity() {
        return labelEntity;
    }

    public void setLabelEntity(ShowItem labelEntity) {
        this.labelEntity = labelEntity;
        tvName.setText(labelEntity.des);
        tvCount.setText(String.valueOf(labelEntity.count));
        invalidate();
    }

    public interface OnCountChangedListener {
        /**
         * On an add tap this is called before the count rises, so the item still holds the old
         * count, and its return value decides whether the increment happens. On a reduce tap it is
         * called after the decrement and its result is ignored.
         */
        boolean onCountChanged(ShowItem labelEntity);
    }

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_taglayout, null);
        llRoot = inflate.findViewById(R.id.ll_root);
        tvName = inflate.findViewById(R.id.tv_name);
        ivReduce = inflate.findViewById(R.id.delete_img);
        ivReduce.setOnClickListener(this);
        tvCount = inflate.findViewById(R.id.number_tv);
        ImageView addImg = inflate.findViewById(R.id.add_img);

        addImg.setOnClickListener(this);
        tvName.setOnClickListener(this);

        addView(inflate);
    }

    /**
     * Hides the reduce control and the count and restores the unselected name colours, undoing the
     * styling that onClick's add branch applies.
     */
    public void setGone() {
        ivReduce.setVisibility(GONE);
        tvCount.setVisibility(GONE);
        tvName.setBackgroundResource(R.drawable.shpe_f0f7ff_radius);
        tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.main_blue));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_img) {
            // Reduce does nothing at zero, so the count never goes below 0. For example, 1 becomes
            // 0, the listener sees 0, the label reads X 0, and setGone then hides it.
            if (labelEntity.count > 0) {
                --labelEntity.count;
                if (onCountChangedListener != null) {
                    onCountChangedListener.onCountChanged(labelEntity);
                }
                tvCount.setText("X " + String.valueOf(labelEntity.count));
                if (labelEntity.count == 0) {
                    setGone();
                }
            }
        } else if (id == R.id.tv_name || id == R.id.add_img) {
            if (onCountChangedListener != null) {
                countAccepted = onCountChangedListener.onCountChanged(labelEntity);
            }
            if (!countAccepted) return;
            tvName.setBackgroundResource(R.drawable.shpe_f0f7ff_radius_blue);
            tvName.setTextColor(Color.WHITE);
            // Only the accepted tap that takes the count from 0 to 1 reveals the reduce control
            // and the count, animated by the delayed transition on llRoot. Later taps only raise
            // the number, e.g. X 1 becomes X 2.
            if (labelEntity.count == 0) {
                TransitionManager.beginDelayedTransition(llRoot);
                ivReduce.setVisibility(VISIBLE);
                tvCount.setVisibility(VISIBLE);
            }
            ++labelEntity.count;

            tvCount.setText("X " + String.valueOf(labelEntity.count));
        }
    }
}

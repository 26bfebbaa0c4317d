/*
 * Shows one selectable device entry whose text, background, highlight stroke, text colour and
 * check icon come from XML attributes. The device_color attribute picks one of four colour
 * schemes; any other value leaves the inflated layout's defaults. Selection is shown only by the
 * visibility of the stroke overlay rl_select, and isSelect keeps a matching flag for callers.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;

import javax.annotation.Nullable;

/**
 * 设备选择器自定义item
 */

public class DeviceItemView extends FrameLayout {

    private TextView tvContent;
    private ImageView ivSelector;
    private RelativeLayout rlSelect;
    private RelativeLayout rlRoot;
    /**
     * Kept equal to the overlay's visibility by selectItem and setNotSelected.
     */
    private boolean isSelect = false;

    /**
     * Inflates the layout; the single-argument constructor delegates here so its views have
     * their children too.
     */
    public DeviceItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_device_status, this, true);
        rlSelect = findViewById(R.id.rl_select);
        tvContent = findViewById(R.id.tv_content);
        ivSelector = findViewById(R.id.iv_selector);
        rlRoot = findViewById(R.id.rl_root);
        // attrs is null when the view is created from code, so neither text nor colour scheme is
        // applied.
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.DeviceItemView);
            String text = t.getString(R.styleable.DeviceItemView_device_name);
            tvContent.setText(text);

            String colorName = t.getString(R.styleable.DeviceItemView_device_color);
            // A switch on a null String throws NullPointerException, so a missing attribute is
            // mapped to the empty string and falls to default.
            switch (colorName == null ? "" : colorName){
                case "blue":
                    rlRoot.setBackgroundResource(R.drawable.shape_blue_corners_10_fill);
                    rlSelect.setBackgroundResource(R.drawable.shape_blue_stroke);
                    tvContent.setTextColor(context.getResources().getColor(R.color.main_blue));
                    ivSelector.setImageResource(R.mipmap.icon_device_selected);
                    break;
                case "yellow":
                    rlRoot.setBackgroundResource(R.drawable.shape_yellow_corners_10_fill);
                    rlSelect.setBackgroundResource(R.drawable.shape_yellow_stroke);
                    tvContent.setTextColor(context.getResources().getColor(R.color.main_yellow));
                    ivSelector.setImageResource(R.mipmap.icon_device_selected_yellow);
                    break;
                case "purple":
                    rlRoot.setBackgroundResource(R.drawable.shape_purple_corners_10_fill);
                    rlSelect.setBackgroundResource(R.drawable.shape_purple_stroke);
                    // Purple takes a literal colour value, while the other schemes read colour
                    // resources.
                    tvContent.setTextColor(Color.parseColor("#FF878FF4"));
                    ivSelector.setImageResource(R.mipmap.icon_device_selected_purple);
                    break;
                case "green":
                    rlRoot.setBackgroundResource(R.drawable.shape_light_green_circle_fill);
                    rlSelect.setBackgroundResource(R.drawable.shape_green_stroke);
                    tvContent.setTextColor(context.getResources().getColor(R.color.main_green));
                    ivSelector.setImageResource(R.mipmap.icon_device_selected_green);
                    break;
                default:
                    break;
            }
            // The TypedArray is recycled after all reads, because it must not be used after
            // recycle.
            t.recycle();

        }
    }

    public DeviceItemView(Context context) {
        this(context, null);
    }

    public void selectItem() {
        isSelect = true;
        // Showing the overlay is the only visible change; text and background stay the same.
        rlSelect.setVisibility(VISIBLE);
    }

    public void setNotSelected() {
        rlSelect.setVisibility(GONE);
        isSelect = false;
    }

    public boolean isSelect() {
        return isSelect;
    }

}

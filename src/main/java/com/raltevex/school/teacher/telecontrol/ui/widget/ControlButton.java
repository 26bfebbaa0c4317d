/*
 * A FrameLayout that inflates a switch image and caption and shows one of two looks, open or
 * closed, tracked in isOpen. The no-argument setOpen toggles, the boolean overload sets a state
 * directly, and isOpen reports it.
 */
package com.raltevex.school.teacher.telecontrol.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_telecontrol.R;

import javax.annotation.Nullable;

public class ControlButton extends FrameLayout {

    private ImageView ivButton;
    private TextView tvStart;
    private boolean isOpen = false;

    public ControlButton(Context context) {
        super(context);
    }

    public ControlButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout a child of this view, so the
        // findViewById calls below can reach its image and text.
        LayoutInflater.from(context).inflate(R.layout.view_control_button,this,true);
        ivButton = findViewById(R.id.iv_switcher);
        tvStart = findViewById(R.id.tv_start);
    }

    /**
     * The look is picked from the state before the flip: a closed button gets the open icon and
     * then records true.
     */
    public void setOpen() {
        if (!isOpen) {
            ivButton.setImageResource(R.mipmap.icon_control_button_open);
            tvStart.setText("点击关闭");
        } else {
            ivButton.setImageResource(R.mipmap.icon_control_button_close);
            tvStart.setText("点击开启");
        }
        isOpen = !isOpen;
    }

    public void setOpen(boolean open) {
        // Stored first, so a later toggle starts from this state.
        this.isOpen = open;
        if (open) {
            ivButton.setImageResource(R.mipmap.icon_control_button_open);
            tvStart.setText("点击关闭");
        } else {
            ivButton.setImageResource(R.mipmap.icon_control_button_close);
            tvStart.setText("点击开启");
        }
    }

    public boolean isOpen() {
        return isOpen;
    }
}

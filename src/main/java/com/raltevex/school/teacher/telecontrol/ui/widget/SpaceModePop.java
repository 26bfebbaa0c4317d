/*
 * A popup that asks the user to pick one of two modes with radio buttons and reports the choice
 * through CallBack when confirm is tapped. The nested builder creates the pop and stores a
 * listener and title, and create inflates the layout and wires the views. show then hands
 * mContentView to PopUtils to display, and dismiss closes the window. create must run before show,
 * because mContentView is only set there.
 */
package com.raltevex.school.teacher.telecontrol.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.module_telecontrol.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.util.PopUtils;

public class SpaceModePop {

    private CallBack spaceListen;

    public interface CallBack {
        void callBack(int pos);
    }

    private Activity mActivity;
    /**
     * Selected mode: 0 for rb_this, 1 for any other checked id; starting at 0 means confirming
     * without touching the group reports 0.
     */
    private int modePos = 0;
    public View mContentView;
    private CustomPopWindow mPopWindow;
    public int mLayoutResId = R.layout.pop_space_mode;
    private String title;

    public SpaceModePop(Activity activity) {
        this.mActivity = activity;
    }

    public void show(View v) {
        mPopWindow = PopUtils.buildPopWindow(mActivity, v, mContentView);
    }

    public void dismiss() {
        // mPopWindow stays null until show runs, so dismiss before show does nothing.
        if (null != mPopWindow) {
            mPopWindow.dissmiss();
        }
    }

    public static class PopupWindowBuilder {

        private SpaceModePop mPop;
        private LayoutInflater mLayoutInflater;

        public PopupWindowBuilder(Activity activity) {
            mPop = new SpaceModePop(activity);
            mLayoutInflater = activity.getLayoutInflater();
        }

        public PopupWindowBuilder setGroupListener(CallBack callBack) {
            mPop.spaceListen = callBack;
            return this;
        }

        public PopupWindowBuilder setTitle(String title) {
            mPop.title = title;
            return this;
        }

        public SpaceModePop create() {
            mPop.mContentView = mLayoutInflater.inflate(mPop.mLayoutResId, null);
            TextView tvTitle = mPop.mContentView.findViewById(R.id.tv_mode);
            tvTitle.setText(mPop.title);
            RadioGroup rgMode = mPop.mContentView.findViewById(R.id.rg_mode);
            RadioButton rbThis = mPop.mContentView.findViewById(R.id.rb_this);
            RadioButton rbAll = mPop.mContentView.findViewById(R.id.rb_all);
            TextView tvConfirm = mPop.mContentView.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(v -> {
                // The listener receives the current modePos before the popup closes.
                mPop.spaceListen.callBack(mPop.modePos);
                mPop.dismiss();
            });
            // Only changes to the group update modePos; checking rb_all gives 1.
            rgMode.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_this) {
                    mPop.modePos = 0;
                } else {
                    mPop.modePos = 1;
                }
            });
            return mPop;
        }
    }
}

/*
 * Full-screen popup where the user types a reason for refusing an application. The constructor
 * inflates att_pop_refuse and makes the window focusable and as tall as the screen, over a
 * half-transparent black background. It shows the current character count after every edit.
 * Tapping the refuse button hands the trimmed text to the UnpassApply callback passed in, and
 * tapping the title dismisses the popup. showAsDropDown on Android N and later shrinks the height
 * to the space below the anchor before showing.
 */
package com.raltevex.school.teacher.attendance.ui.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.common.util.ScreenUtils;

public class RefusePop extends PopupWindow implements View.OnClickListener {

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 整体返回View
     */
    private View refuseView;

    /**
     * 转换器
     */
    private LayoutInflater inflater;

    private TextView tvTitle;
    private TextView tvRefuse;
    private TextView tvCount;
    private EditText etRefuse;

    private UnpassApply unpassApply;

    /**
     * Receives the trimmed reason, which may be empty. The popup does not dismiss itself after
     * calling it.
     */
    public interface UnpassApply {
        void unpass(String msg);
    }



    @SuppressLint("InflateParams")
    public RefusePop(Context context, UnpassApply unpass) {
        super(context);
        this.context = context;
        this.unpassApply = unpass;
        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        refuseView = inflater.inflate(R.layout.att_pop_refuse, null);

        setContentView(refuseView);

        // Resizing lets the layout shrink when the keyboard opens, so the reason field and button
        // stay reachable.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off, the window may extend past the screen bounds, so the full screen
        // height set next is not cut down.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight(context));
        setFocusable(true);
        setAnimationStyle(R.anim.pop_enter_anim);
        // 0x80000000 is ARGB black at about half opacity, which dims whatever lies behind the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        tvTitle = refuseView.findViewById(R.id.tv_title_back);
        tvRefuse = refuseView.findViewById(R.id.tv_refuse);
        tvCount = refuseView.findViewById(R.id.tv_count);
        etRefuse = refuseView.findViewById(R.id.et_reason);
        tvTitle.setText("申请详情");

        tvTitle.setOnClickListener(view -> dismiss());

        etRefuse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so "abc " shows 4 even though the callback would
                // receive "abc".
                tvCount.setText(s.length()+"");
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the constructor's callback directly, the same object stored in
                // unpassApply.
                unpass.unpass(etRefuse.getText().toString().trim());
            }
        });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();}

    @Override
    public void showAsDropDown(View anchor) {
        // Only from Android N on is the height recalculated; older versions keep the screen height
        // set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, with a screen 1920 pixels tall and the anchor's bottom at 200, the
            // height becomes 1720, so the popup fills exactly the area below the anchor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);

        }
        super.showAsDropDown(anchor);
    }


}

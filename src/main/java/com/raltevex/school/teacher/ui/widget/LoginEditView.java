/*
 * Input row for a login form: a left icon, a text field, a right icon and a send-code button whose
 * tap starts a 60-second countdown. Focus changes switch the row between its red-stroke and plain
 * backgrounds and are reported to the optional callback. While the countdown runs, sending is true
 * and setCodeType ignores calls, so the countdown keeps control of the button until it completes.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

import java.util.concurrent.TimeUnit;

public class LoginEditView extends LinearLayout{

    private ImageView ivLeft;
    private EditText etContent;
    private ImageView ivRight;
    TextView tvSendCode;
    View rootView;
    LoginStateCallback callBack;
    io.reactivex.disposables.Disposable countdownSubscription;
    boolean sending = false;

    public LoginEditView(Context context) {
        super(context);
        initView(context);
    }

    public LoginEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.edit_view_login,this);
        rootView = view.findViewById(R.id.root);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        etContent = (EditText) view.findViewById(R.id.et_content);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        etContent.setOnFocusChangeListener((v,hasFocus)->{
            rootView.setBackgroundResource(hasFocus? R.drawable.shape_white_rectangle_red_stroke : R.drawable.shape_white_rectangle);
        });
        // Besides switching the background, forwards every focus change to the callback when one
        // is set.
        etContent.setOnFocusChangeListener((v,hasFocus)->{
            rootView.setBackgroundResource(hasFocus? R.drawable.shape_white_rectangle_red_stroke : R.drawable.shape_white_rectangle);
            if(callBack!= null){
                callBack.onFocusChanged(hasFocus);
            }
        });
        tvSendCode = (TextView) view.findViewById(R.id.tv_send_code);

        tvSendCode.setOnClickListener(v->{
            // Disables the button and sets sending before the callback runs, so a second tap or a
            // setCodeType call during the countdown changes nothing.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackgroundResource(R.mipmap.code_gray);
            sending = true;

            if(callBack != null){
                callBack.onCountdownStarted();
            }

            // Counts down from 60 seconds, then re-enables the send button
            countdownSubscription = io.reactivex.Flowable.intervalRange(0,61,0,1, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at
                        // once and then one per second, so the label runs from 60s down to 0s;
                        // tick 15 shows 45s.
                        tvSendCode.setText(60 - aLong + "s后重发");
                    })
                    .doOnComplete(() -> {
                        // Runs after the last tick on the main thread, because of observeOn. It
                        // restores an enabled green button with the send_code text and clears
                        // sending.
                        tvSendCode.setEnabled(true);
                        tvSendCode.setBackgroundResource(R.mipmap.code_green);
                        tvSendCode.setText(R.string.send_code);
                        sending = false;
                    })
                    .subscribe();;
        });
    }

    public void cancelCountdown() {
        // Disposing stops the ticks without running doOnComplete, so the button keeps its last
        // countdown text, stays disabled, and sending stays true.
        if(countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    public void setIvLeft(int id){
        // Resource id 0 leaves the icon and its visibility as they were.
        if(id == 0){
            return;
        }
        ivLeft.setImageResource(id);
        ivLeft.setVisibility(View.VISIBLE);
    }

    public void setIvRight(int id, View.OnClickListener listener){
        if(id == 0){
            return;
        }
        ivRight.setImageResource(id);
        ivRight.setVisibility(View.VISIBLE);
        // A null listener keeps whatever click listener the right icon already had.
        if(listener != null){
            ivRight.setOnClickListener(listener);
        }
    }

    public void setContentHint(String hint){
        // The span sizes only the hint at 11 dp (the true flag means dip), leaving typed text at
        // the field's own size.
        final int txtSize = 11;
        SpannableString sp = new SpannableString(hint);
        AbsoluteSizeSpan ageSpan = new AbsoluteSizeSpan(txtSize, true);
        sp.setSpan(ageSpan, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etContent.setHint(new SpannedString(sp));
    }

    public void setInputType(int inputType){
        etContent.setInputType(inputType);
    }
    public void setMaxLength(int maxLength){
        // Replaces every filter already on the field with this single length limit.
        etContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public void setContentBg(int id){
        rootView.setBackgroundResource(id);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public void setCallBack(LoginStateCallback callBack) {
        this.callBack = callBack;
    }

    public void setCodeType(int type){
        // Ignored while a countdown runs. Type 1 shows a disabled gray button, 2 an enabled green
        // one and 3 an enabled orange one; any other value only makes the button visible.
        if(sending) {
            return;
        }
        tvSendCode.setVisibility(View.VISIBLE);
        switch (type){
            case 1:
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.mipmap.code_gray);
                break;
            case 2:
                tvSendCode.setEnabled(true);
                tvSendCode.setBackgroundResource(R.mipmap.code_green);
                break;
            case 3:
                tvSendCode.setEnabled(true);
                tvSendCode.setBackgroundResource(R.mipmap.code_orange);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the text field's focus changes and a notice each time a countdown begins.
     */
    public interface LoginStateCallback {
        void onFocusChanged(boolean hasFocus);
        void onCountdownStarted();
    }
}

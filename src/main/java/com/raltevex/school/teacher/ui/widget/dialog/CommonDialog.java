/*
 * Builds one dialog with an optional title, an optional message and up to two buttons. The
 * constructor calls initView, which creates the Dialog, inflates its layout, collects the views in
 * a ViewHolder and sets the window width. Every setter after that changes the same Dialog and its
 * views and returns the builder, so calls can be chained. Each button setter installs a click
 * handler that first dismisses the dialog and then calls the caller's listener if one was given.
 * create hands out that same Dialog and show displays it, so both work only on the instance made
 * in the constructor.
 */
package com.raltevex.school.teacher.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

/**
 * Only holds the nested Builder; it has no fields or methods of its own.
 */
public class CommonDialog {

    /**
     * Each Builder owns exactly one Dialog, made in its constructor, so calling create or show
     * more than once reaches the same window.
     */
    public static class Builder {
        private Context mContext;
        private Dialog mDialog;
        private View mView;
        /**
         * Set only by the button setters that also set text, and read only by show.
         */
        private boolean hasPos = false;
        private boolean hasNeg = false;
        private ViewHolder mViewHolder;


        /**
         * initView runs here, before any setter, because every setter reads mViewHolder or mDialog
         * and would throw NullPointerException if they were unset.
         */
        public Builder(Activity context) {
            mContext = context;
            initView();
        }

        /**
         * The setter makes the title visible whatever state the layout gives it; the int overloads
         * below take a string resource id rather than text.
         */
        public Builder setTitle(CharSequence title) {
            mViewHolder.tvTitle.setVisibility(View.VISIBLE);
            mViewHolder.tvTitle.setText(title);
            return this;
        }

        /**
         * color is a color resource id resolved through ContextCompat.getColor, not an ARGB value;
         * a raw value such as 0xFF000000 would be looked up as a resource id and throw
         * Resources.NotFoundException.
         */
        public Builder setTitle(CharSequence title,int color) {
            mViewHolder.tvTitle.setVisibility(View.VISIBLE);
            mViewHolder.tvTitle.setText(title);
            mViewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext,color));
            return this;
        }

        public Builder setTitle(int title) {
            mViewHolder.tvTitle.setVisibility(View.VISIBLE);
            mViewHolder.tvTitle.setText(title);
            return this;
        }
        public Builder setTitle(int title,int color) {
            mViewHolder.tvTitle.setVisibility(View.VISIBLE);
            mViewHolder.tvTitle.setText(title);
            mViewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext,color));
            return this;
        }


        /**
         * The message follows the same pattern as the title: it is made visible, then filled, and
         * its color, if given, is a resource id.
         */
        public Builder setMessage(CharSequence msg) {
            mViewHolder.tvMessage.setVisibility(View.VISIBLE);
            mViewHolder.tvMessage.setText(msg);
            return this;
        }

        public Builder setMessage(CharSequence msg,int color) {
            mViewHolder.tvMessage.setVisibility(View.VISIBLE);
            mViewHolder.tvMessage.setText(msg);
            mViewHolder.tvMessage.setTextColor(ContextCompat.getColor(mContext,color));
            return this;
        }

        public Builder setMessage(int msg) {
            mViewHolder.tvMessage.setVisibility(View.VISIBLE);
            mViewHolder.tvMessage.setText(msg);
            return this;
        }

        public Builder setMessage(int msg,int color) {
            mViewHolder.tvMessage.setVisibility(View.VISIBLE);
            mViewHolder.tvMessage.setText(msg);
            mViewHolder.tvMessage.setTextColor(ContextCompat.getColor(mContext,color));
            return this;
        }


        /**
         * The handler dismisses before calling the listener, so the listener runs with the dialog
         * already closed; a null listener makes the button only close the dialog.
         */
        public Builder setPositiveButton(CharSequence text, final View.OnClickListener listener) {
            mViewHolder.tvPositiveButton.setVisibility(View.VISIBLE);
            hasPos = true;
            mViewHolder.tvPositiveButton.setText(text);
            mViewHolder.tvPositiveButton.setOnClickListener(v -> {
                  mDialog.dismiss();
                  if (listener != null) {
                      listener.onClick(v);
                  }
            });
            return this;
        }

        /**
         * No text is set here, so the button keeps the text from the layout, and hasPos is left as
         * it was.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            mViewHolder.tvPositiveButton.setVisibility(View.VISIBLE);
            mViewHolder.tvPositiveButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }

        /**
         * text is a string resource id and color a color resource id, both resolved against
         * mContext.
         */
        public Builder setPositiveButton(int text, final View.OnClickListener listener,int color) {
            mViewHolder.tvPositiveButton.setVisibility(View.VISIBLE);
            hasPos = true;
            mViewHolder.tvPositiveButton.setText(text);
            mViewHolder.tvPositiveButton.setTextColor(ContextCompat.getColor(mContext,color));
            mViewHolder.tvPositiveButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }

        /**
         * Mirrors setPositiveButton for the second button, setting hasNeg instead of hasPos.
         */
        public Builder setNegativeButton(CharSequence text, final View.OnClickListener listener) {
            mViewHolder.tvNegativeButton.setVisibility(View.VISIBLE);
            hasNeg = true;
            mViewHolder.tvNegativeButton.setText(text);
            mViewHolder.tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }
        public Builder setNegativeButton(View.OnClickListener listener) {
            mViewHolder.tvNegativeButton.setVisibility(View.VISIBLE);
            mViewHolder.tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }

        public Builder setNegativeButton(int text, final View.OnClickListener listener,int color) {
            mViewHolder.tvNegativeButton.setVisibility(View.VISIBLE);
            hasNeg = true;
            mViewHolder.tvNegativeButton.setText(text);
            mViewHolder.tvNegativeButton.setTextColor(ContextCompat.getColor(mContext,color));
            mViewHolder.tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }

        /**
         * Passing false stops the back key from closing the dialog; a touch outside is governed
         * separately by setCanceledOnTouchOutside.
         */
        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        /**
         * Returns the Dialog without showing it; the caller can then show or change it directly.
         */
        public Dialog create() {
            return mDialog;
        }

        /**
         * Displays the Dialog made in initView with whatever the setters have filled in.
         */
        public void show() {
            if (mDialog != null) {
                if (hasPos == false && hasNeg == false) {

                } else if (hasPos == false && hasNeg == true) {

                } else if (hasPos == true && hasNeg == false) {

                } else {

                }

                mDialog.show();
            }
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }


        /**
         * Inflating with a null parent means the root's layout_* attributes are not applied, which
         * is why the width is set on the window afterwards.
         */
        private void initView() {
            mDialog = new Dialog(mContext, R.style.EasyDialogStyle);
            mView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_dialog, null);
            mViewHolder = new ViewHolder(mView);
            mDialog.setContentView(mView);

            //对话框宽度占屏幕宽度的80%
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(dm);
            // The window width becomes 80% of the screen, truncated to an int; for example, a
            // screen 1080 px wide gives (int)(1080 * 0.80) = 864 px, while the height is left as
            // the window already has it.
            WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
            attributes.width = (int) (dm.widthPixels * 0.80);
            mDialog.getWindow().setAttributes(attributes);
        }


        /**
         * Looks each view up once by id so that the setters need no further findViewById calls;
         * the casts throw ClassCastException if the layout uses other view types.
         */
        class ViewHolder {
            TextView tvTitle;
            TextView tvMessage;
            TextView tvPositiveButton;
            TextView tvNegativeButton;
            LinearLayout vgLayout;
            TextView tv_confirm;

            public ViewHolder(View view) {
                tvTitle = (TextView) view.findViewById(R.id.dialog_title);
                tvMessage = (TextView) view.findViewById(R.id.dialog_message);
                tvPositiveButton = (TextView) view.findViewById(R.id.dialog_positive);
                tvNegativeButton = (TextView) view.findViewById(R.id.dialog_negative);
                vgLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
            }
        }
    }
}

/*
 * Builds and shows a popup that confirms a transfer from one teacher to another, with a title, an
 * avatar and name for each side, and two buttons. PopupWindowBuilder collects the values into a
 * fresh OfficeForwardPop. create() inflates the layout, fills the views once and wires the
 * buttons. After that, show() anchors the window and dismiss() closes it. Calls must run in that
 * order, since mContentView stays null until create().
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.PopUtils;

public class OfficeForwardPop {
    /**
     * Defaults to the transfer layout; a replacement set through setLayout must contain every view
     * id that create() looks up.
     */
    public int mLayoutResId = R.layout.pop_office_forward;

    /**
     * These values are read only inside create(), so changing them afterwards does not update
     * views already filled.
     */
    public String mTitle;
    public String mFromId;
    public String mFromName;
    public String mToId;
    public String mToName;

    // 重新选择回调
    public CallBack mReElectionListener;
    // 确定回调
    public CallBack mConfirmListener;

    public View mContentView;
    private CustomPopWindow mPopWindow;
    private Activity mActivity;

    public OfficeForwardPop(Activity activity) {
        this.mActivity = activity;
    }

    public void show(View anchorView) {
        // Needs create() first, otherwise mContentView is still null. The returned window is kept
        // so dismiss() can close it.
        mPopWindow = PopUtils.buildPopWindow(mActivity, anchorView, mContentView);
    }

    public void dismiss() {
        // Calling dismiss before show, or when no window was built, does nothing.
        if (mPopWindow != null) {
            mPopWindow.dissmiss();
        }
    }

    public interface CallBack {
        void callBack();
    }

    public static class PopupWindowBuilder {
        private OfficeForwardPop mPop;
        private LayoutInflater mLayoutInflater;

        public PopupWindowBuilder(Activity activity) {
            mPop = new OfficeForwardPop(activity);
            mLayoutInflater = activity.getLayoutInflater();
        }

        public PopupWindowBuilder setLayout(int layoutResId) {
            mPop.mLayoutResId = layoutResId;
            return this;
        }

        public PopupWindowBuilder setTitle(String title) {
            mPop.mTitle = title;
            return this;
        }

        public PopupWindowBuilder setFromEntity(String id, String Name) {
            mPop.mFromId = id;
            mPop.mFromName = Name;
            return this;
        }

        public PopupWindowBuilder setToEntity(String id, String Name) {
            mPop.mToId = id;
            mPop.mToName = Name;
            return this;
        }

        public PopupWindowBuilder setReElectionListener(CallBack callBack) {
            mPop.mReElectionListener = callBack;
            return this;
        }

        public PopupWindowBuilder setConfirmListener(CallBack callBack) {
            mPop.mConfirmListener = callBack;
            return this;
        }

        /**
         * Calling create() twice on one builder inflates a new view into the same
         * OfficeForwardPop, replacing the earlier content view.
         */
        public OfficeForwardPop create() {
            mPop.mContentView = mLayoutInflater.inflate(mPop.mLayoutResId, null);

            TextView tvTitle = mPop.mContentView.findViewById(R.id.tv_title);
            CircleImageView civTransFrom = mPop.mContentView.findViewById(R.id.civ_trans_from);
            TextView tvTransFrom = mPop.mContentView.findViewById(R.id.tv_trans_from);
            CircleImageView civTransTo = mPop.mContentView.findViewById(R.id.civ_trans_to);
            TextView tvTransTo = mPop.mContentView.findViewById(R.id.tv_trans_to);
            TextView tvReElection = mPop.mContentView.findViewById(R.id.tv_re_election);
            TextView tvConfirm = mPop.mContentView.findViewById(R.id.tv_confirm);

            // An empty or null title leaves whatever text the layout already holds.
            if(!TextUtils.isEmpty(mPop.mTitle)){
                tvTitle.setText(mPop.mTitle);
            }
            // Each side is filled only when its id is non-empty, and its name is set in the same
            // step, so a name given with an empty id is not shown.
            if(!TextUtils.isEmpty(mPop.mFromId)){
                ImageHelper.loadTeacherAvatar(civTransFrom, mPop.mFromId,R.mipmap.ic_teacher_head);
                tvTransFrom.setText(mPop.mFromName);
            }
            if(!TextUtils.isEmpty(mPop.mToId)){
                ImageHelper.loadTeacherAvatar(civTransTo, mPop.mToId,R.mipmap.ic_teacher_head);
                tvTransTo.setText(mPop.mToName);
            }

            // 重新选择
            tvReElection.setOnClickListener(v->{
                // The callback runs before the popup closes, so it can still read the pop's
                // fields; with a null listener the button just closes the popup. The confirm
                // button below follows the same order.
                if(mPop.mReElectionListener != null){
                    mPop.mReElectionListener.callBack();
                }
                mPop.dismiss();
            });
            // 确定
            tvConfirm.setOnClickListener(v->{
                if(mPop.mConfirmListener != null){
                    mPop.mConfirmListener.callBack();
                }
                mPop.dismiss();
            });

            return mPop;
        }
    }
}

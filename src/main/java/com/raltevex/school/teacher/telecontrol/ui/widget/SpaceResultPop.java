/*
 * A popup listing the per-device outcome of a scene execution. The builder takes an
 * ExecSceneEntity, and create inflates the layout, wires the confirm text to dismiss, and fills a
 * vertical RecyclerView with ModeItemAdapter over the entity's data list. show then displays the
 * content view through PopUtils. setExecSceneEntity must be called before create, because create
 * reads the entity's data.
 */
package com.raltevex.school.teacher.telecontrol.ui.widget;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.telecontrol.data.entity.ExecSceneEntity;

import java.util.List;

public class SpaceResultPop {

    private Activity mActivity;
    private int modePos = 0;
    private ExecSceneEntity entity;
    public View mContentView;
    private CustomPopWindow mPopWindow;
    public int mLayoutResId = R.layout.pop_space_result;

    private ModeItemAdapter adapter;

    public SpaceResultPop(Activity activity) {
        this.mActivity = activity;
    }

    public void show(View v) {
        // Each call builds a window through PopUtils and keeps only the latest in mPopWindow,
        // which dismiss closes.
        mPopWindow = PopUtils.buildPopWindow(mActivity, v, mContentView);
    }

    public void dismiss() {
        // A pop that was never shown has a null mPopWindow, so this call does nothing.
        if (null != mPopWindow) {
            mPopWindow.dissmiss();
        }
    }

    public static class PopupWindowBuilder {

        private SpaceResultPop mPop;
        private LayoutInflater mLayoutInflater;

        public PopupWindowBuilder(Activity activity) {
            mPop = new SpaceResultPop(activity);
            mLayoutInflater = activity.getLayoutInflater();
        }

        public PopupWindowBuilder setExecSceneEntity(ExecSceneEntity entity) {
            mPop.entity = entity;
            return this;
        }

        public SpaceResultPop create() {
            mPop.mContentView = mLayoutInflater.inflate(mPop.mLayoutResId, null);
            TextView tvConfirm = mPop.mContentView.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(v -> mPop.dismiss());
            RecyclerView rvResult = mPop.mContentView.findViewById(R.id.rv_result);
            // A LinearLayoutManager built from only a context lays rows out vertically.
            rvResult.setLayoutManager(new LinearLayoutManager(mPop.mActivity));
            // The adapter receives the entity's list as its data, one row per entry.
            mPop.adapter = new ModeItemAdapter(mPop.entity.getData());
            rvResult.setAdapter(mPop.adapter);
            return mPop;
        }
    }

    /**
     * Binds each result entry to one item_mode_result row showing the device type name, first
     * action and message.
     */
    public static class ModeItemAdapter extends BaseQuickAdapter<ExecSceneEntity.DataBean, BaseViewHolder> {


        public ModeItemAdapter(@Nullable List<ExecSceneEntity.DataBean> data) {
            super(R.layout.item_mode_result, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExecSceneEntity.DataBean item) {
            helper.setText(R.id.tv_device, item.getDev_type_name());
            // Only the first action is shown, so each entry's action list needs at least one
            // element; get(0) on an empty list throws IndexOutOfBoundsException.
            helper.setText(R.id.tv_status, item.getAction().get(0));
            helper.setText(R.id.tv_result, item.getMsg());
        }
    }
}

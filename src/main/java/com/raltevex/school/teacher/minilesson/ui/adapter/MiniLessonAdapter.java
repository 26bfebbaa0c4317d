/*
 * Shows saved mini-lessons with title, mm:ss duration, creation time and a sync badge driven by
 * localResources, where "1" marks an unsynced lesson. Taps on the play icon go to the adapter's
 * item child click listener. The more icon opens a small popup offering sync, delete and remark
 * editing. Popup actions go to the single SynchronizationMiniLessonLisenter set on the adapter,
 * and do nothing when none is set.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.List;

public class MiniLessonAdapter extends BaseQuickAdapter<MiniLessonVideoEntity, BaseViewHolder> {

    /**
     * Null until setSynchronizationMiniLessonLisenter is called. Each popup action checks it at
     * click time.
     */
    private SynchronizationMiniLessonLisenter synchronizationMiniLessonLisenter;

    public MiniLessonAdapter(@Nullable List<MiniLessonVideoEntity> data) {
        super(R.layout.item_mini_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniLessonVideoEntity item) {
        // Duration is in seconds, so 125 shows as "02:05".
        helper.setText(R.id.tv_duration, secToTime(item.getDuration()));
        helper.setText(R.id.tv_name, item.getTitle());
        if (item.getLocalResources().equals("1")) {
            // "1" 未同步
            helper.setText(R.id.tv_local_resources, "未同步");
            helper.setBackgroundRes(R.id.tv_local_resources, R.drawable.shape_smart_pen_bluetooth_link_fill_bg);
        } else {
            helper.setText(R.id.tv_local_resources, "已同步");
            helper.setBackgroundRes(R.id.tv_local_resources, R.drawable.shape_smart_pen_bluetooth_link_fill_pinkbg);
        }
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        // A new listener is set on each bind so the popup acts on the item now bound to this
        // recycled row. It also hands over the row's ProgressBar for the sync callback.
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v, helper.getView(R.id.progress), item);
            }
        });
        // Taps on iv_play go to the item child click listener, not to the popup listener.
        helper.addOnClickListener(R.id.iv_play);
    }


    /**
     * Inflates a fresh 240×34 dp popup each time, shown as a drop-down from the tapped view and
     * dismissed by an outside touch. The buttons are looked up after create so their listeners can
     * close this popup through customPopWindow.
     */
    private void showPopWindow(View view, ProgressBar progress, MiniLessonVideoEntity data) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_minilesson_popwindow, null);
        //处理popWindow 显示内容
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(DisplayUtil.dip2px(mContext, 240), DisplayUtil.dip2px(mContext, 34))//显示大小
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .create()
                .showAsDropDown(view, -450, -DisplayUtil.dip2px(mContext, 25));
        TextView synchronizationView = contentView.findViewById(R.id.tv_synchronization);
        TextView deleteView = contentView.findViewById(R.id.tv_delete);
        TextView editView = contentView.findViewById(R.id.tv_edit);

        // "1" 未同步
        synchronizationView.setText(data.getLocalResources().equals("1") ? "同步" : "已同步");

        // Sync fires only for unsynced lessons; for synced ones the label reads 已同步 and a click
        // does nothing. Unlike delete and edit, this click leaves the popup open.
        synchronizationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getLocalResources().equals("1")) {
                    if (synchronizationMiniLessonLisenter != null) {
                        synchronizationMiniLessonLisenter.onSynchronizationMiniLessonLisenter(data, progress);
                    }
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (synchronizationMiniLessonLisenter != null) {
                    synchronizationMiniLessonLisenter.onDeleteMiniLessonLisenter(data);
                    // The popup is dismissed only when a listener is present; otherwise it stays
                    // until an outside touch.
                    customPopWindow.dissmiss();
                }
            }
        });
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (synchronizationMiniLessonLisenter != null) {
                    synchronizationMiniLessonLisenter.onUpDataRemarkMiniLessonLisenter(data);
                    customPopWindow.dissmiss();
                }
            }
        });

    }


    /**
     * 秒换时间
     */
    public static String secToTime(int time) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05". Minutes and seconds each
        // get a leading zero only when below 10.
        StringBuilder builder = new StringBuilder();
        Integer min = time / 60;
        Integer sec = time % 60;
        if (min < 10) {
            builder.append("0");
        }
        builder.append(min);
        builder.append(":");
        if (sec < 10) {
            builder.append("0");
        }
        builder.append(sec);
        return builder.toString();
    }


    public void setSynchronizationMiniLessonLisenter(SynchronizationMiniLessonLisenter synchronizationMiniLessonLisenter) {
        this.synchronizationMiniLessonLisenter = synchronizationMiniLessonLisenter;
    }

    public interface SynchronizationMiniLessonLisenter {
        void onSynchronizationMiniLessonLisenter(MiniLessonVideoEntity data, ProgressBar progress);

        void onDeleteMiniLessonLisenter(MiniLessonVideoEntity data);

        void onUpDataRemarkMiniLessonLisenter(MiniLessonVideoEntity data);
    }


}

/*
 * Lists the operate records of an inspection detail as two kinds of row, chosen by each record's
 * type. Type 1 is an appeal row with a title, a time, text and a nested list of attached images.
 * Type 2 is a feedback row with the appeal outcome and its text. Appeal rows create a new
 * ImageAdapter on every bind and wire its taps to the larger-image screen. That screen gets full
 * URLs built in the same order as the thumbnails.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class AppealAdapter extends BaseQuickAdapter<MyInspectDetailsEntity.MesOperateRecordsBean, BaseViewHolder> {

    public AppealAdapter(@Nullable List<MyInspectDetailsEntity.MesOperateRecordsBean> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<MyInspectDetailsEntity.MesOperateRecordsBean>() {
            @Override
            protected int getItemType(MyInspectDetailsEntity.MesOperateRecordsBean item) {
                // The record's type is used as the view type unchanged, so it has to match one of
                // the ids registered just below.
                return item.type;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_appeal)
                .registerItemType(2, R.layout.item_feedback)
        ;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInspectDetailsEntity.MesOperateRecordsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The title depends on list position, not content: the row at position 0 is titled
                // as the appeal content and any later appeal row as the second appeal.
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.title, "申诉内容");
                } else {
                    helper.setText(R.id.title, "第二次申诉");
                }
                // The creation time arrives as yyyy-MM-dd HH:mm:ss and is shown shortened to
                // yy-MM-dd HH:mm, so seconds and the century digits are dropped.
                helper.setText(R.id.time, DateTimeUtils.formatData(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yy-MM-dd HH:mm"))
                        .setText(R.id.content, item.getOperateContent());
                RecyclerView rv = helper.getView(R.id.img_rv);
                // With no attachments the nested list is cleared, so a recycled holder shows nothing
                // from before.
                if (item.getMesAttachFiles() != null) {
                    ImageAdapter adapter = new ImageAdapter(item.getMesAttachFiles());
                    rv.setAdapter(adapter);
                    // Built from the same attachment list in the same order as the thumbnails, so
                    // the tapped position indexes the matching full URL when it is passed to
                    // LookLargerImageActivity.
                    List<String> urls = new ArrayList<>();
                    for (MyInspectDetailsEntity.MesOperateRecordsBean.MesAttachFilesBean s :
                            item.getMesAttachFiles()) {
                        urls.add(CommonUtils.getFullPic(s.getFilePath()));
                    }
                    adapter.setOnItemClickListener((adapter1, view, position) -> mContext.startActivity(LookLargerImageActivity.getIntent(mContext, position, 2, urls)));
                } else {
                    rv.setAdapter(null);
                }
                break;
            case 2:
                // Operate status 0, 1 and 2 map to pending, succeeded and failed appeal results.
                // Any other value leaves result_title unset by this bind, while result_content is
                // still written.
                if (item.getOperateStatus() == 0) {
                    helper.setText(R.id.result_title, "反馈结果:申诉中");
                } else if (1 == item.getOperateStatus()) {
                    helper.setText(R.id.result_title, "反馈结果:申诉成功");
                } else if (2 == item.getOperateStatus()) {
                    helper.setText(R.id.result_title, "反馈结果:申诉失败");
                }
                helper.setText(R.id.result_content, item.getOperateContent());
                break;
        }
    }

    /**
     * Thumbnail adapter for one appeal's attachments. It turns each file path into a full picture
     * URL and loads it into an item_image2 row.
     */
    public class ImageAdapter extends BaseQuickAdapter<MyInspectDetailsEntity.MesOperateRecordsBean.MesAttachFilesBean, BaseViewHolder> {

        public ImageAdapter(@Nullable List<MyInspectDetailsEntity.MesOperateRecordsBean.MesAttachFilesBean> data) {
            super(R.layout.item_image2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyInspectDetailsEntity.MesOperateRecordsBean.MesAttachFilesBean o) {
            ImageHelper.load((ImageView) helper.getView(R.id.qmui_img), CommonUtils.getFullPic(o.getFilePath()), R.mipmap.portrait_man);
        }
    }
}

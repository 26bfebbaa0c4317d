/*
 * Shows attached files as tiles. An empty string marks the add-file tile, and every other string
 * is a path, optionally followed by "|" and a display name. Callers add files through setData,
 * which keeps the add tile at the end by inserting just before the last position. showType makes
 * the list view-only by hiding the remove button, while limit and max size are only held for
 * callers to read.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 添加文件适配
 */

public class AddFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When true, the remove icon is gone and no click is registered for it.
     */
    private boolean mShowType;
    /**
     * Set only by the three-argument constructor, so it is 0 otherwise, as is mLimit.
     */
    private long mMaxSize;
    private int mLimit;

    public AddFileAdapter(@Nullable List<String> data) {
        this(data, false);
    }

    public AddFileAdapter(@Nullable List<String> data, boolean showType) {
        super(R.layout.item_office_file, data);
        mShowType = showType;
    }

    public AddFileAdapter(@Nullable List<String> data, int limit, long maxSize) {
        super(R.layout.item_office_file, data);
        mLimit = limit;
        mMaxSize = maxSize;
    }

    /**
     * Inserts at one before the item count, so with ["a", ""] the new path lands at index 1,
     * giving ["a", path, ""]. This relies on the add tile being last and on no header rows adding
     * to the count, and the whole list is then redrawn.
     */
    public void setData(String path) {
        mData.add(getItemCount() - 1, path);
        notifyDataSetChanged();
    }

    public long getMaxSize() {
        return mMaxSize;
    }

    public int getLimit() {
        return mLimit;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty item is the add tile: only the add icon shows, and the other views are made
        // invisible so the tile keeps its size.
        if (TextUtils.isEmpty(item)){
            helper.setVisible(R.id.iv_file_add,true);
            helper.setVisible(R.id.iv_file_icon,false);
            helper.setVisible(R.id.tv_file_name,false);
            helper.setVisible(R.id.iv_remove,false);
            return;
        }
        helper.setGone(R.id.iv_file_add, false);
        helper.setVisible(R.id.iv_file_icon, true);
        helper.setVisible(R.id.tv_file_name, true);
        helper.setVisible(R.id.iv_remove, true);
        // 默认命名
        String fileName = item.substring(item.lastIndexOf("/") + 1);
        // 通过分隔符拿到文件名字
        String path = item;
        // A "path|name" item splits into the real path and the shown name, e.g.
        // "/x/a.pdf|Plan.pdf" gives path "/x/a.pdf" and name "Plan.pdf". Without "|" the name is
        // the text after the last slash.
        if (item.contains("|")) {
            String[] split = path.split("\\|");
            path = split[0];
            fileName = split[1];
        }
        helper.setText(R.id.tv_file_name, fileName);
        helper.setGone(R.id.iv_remove, !mShowType);
        if (!mShowType) helper.addOnClickListener(R.id.iv_remove);
        // The suffix is the text after the last dot, compared case-sensitively. Images load from
        // the path itself, other types get a fixed icon, and a suffix matching no check leaves the
        // icon as last bound.
        String suffix = path.substring(path.lastIndexOf(".") + 1);
        if (CommonUtils.isImage(suffix)) {
            ImageHelper.load((ImageView) helper.getView(R.id.iv_file_icon), path);
        } else {
            if ("doc".equals(suffix) || "docx".equals(suffix)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_word);
            }
            if ("xls".equals(suffix) || "xlsx".equals(suffix)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_excel);
            }
            if (CommonUtils.isAudio(suffix)){
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_audio);
            }
            if (CommonUtils.isVideo(suffix)){
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_video);
            }
            if ("pdf".equals(suffix)){
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_pdf);
            }
            if ("txt".equals(suffix)){
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_txt);
            }
            if ("ppt".equals(suffix) || "pptx".equals(suffix)){
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_ppt);
            }
        }
    }
}

/*
 * Renders a list of strings as attachment tiles. An empty string stands for the add button, and
 * any other string is a file shown with a name, an icon and a remove button. An entry is either a
 * plain path or URL, or a path followed by '|' and a display name. Image extensions load the file
 * itself as the icon, and Word, Excel, audio, video, PDF, text and PowerPoint types get fixed
 * document icons. setData inserts new files just before the last entry, so the add entry stays at
 * the end.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;

import java.util.List;

public class AddFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * mLimit and mMaxSize are set only by the three-argument constructor and are 0 otherwise. The
     * adapter exposes them through getters but never checks them itself.
     */
    private int mLimit;
    private long mMaxSize;
    /**
     * When true, the remove button is hidden and its click is not registered, so files can only be
     * viewed.
     */
    private boolean mShowType;

    public AddFileAdapter(@Nullable List<String> data) {
        this(data, false);
    }

    public AddFileAdapter(@Nullable List<String> data, boolean showType) {
        super(R.layout.dormitory_item_file, data);
        mShowType = showType;
    }

    public AddFileAdapter(@Nullable List<String> data, int limit, long maxSize) {
        super(R.layout.dormitory_item_file, data);
        mLimit = limit;
        mMaxSize = maxSize;
    }

    /**
     * 在Add按钮前添加数据
     *
     * @param item 要插入的内容
     */
    public void setData(String item) {
        // Inserting at getItemCount() - 1 assumes the count equals the list size and the empty add
        // entry is last. With ["a", ""] the count is 2, so the new file goes to index 1, just
        // before the add tile.
        mData.add(getItemCount() - 1, item);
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
        String path, name;
        // An empty or null string is the add tile, so only the add icon is visible.
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.iv_file_add, true);
            helper.setVisible(R.id.iv_file_icon, false);
            helper.setVisible(R.id.tv_file_name, false);
            helper.setVisible(R.id.iv_remove, false);
        } else {
            helper.setGone(R.id.iv_file_add, false);
            helper.setVisible(R.id.iv_file_icon, true);
            helper.setVisible(R.id.tv_file_name, true);
            helper.setVisible(R.id.iv_remove, true);

            // The default display name is the text after the last '/'. For a piped entry it is
            // replaced below.
            name = item.substring(item.lastIndexOf("/") + 1);

            //{文件路径/网络路径}|{文件名称}
            if (item.contains("|")) {
                // split takes a regex, so the pipe is escaped. For "/a/b.jpg|photo.jpg" this gives
                // path /a/b.jpg and name photo.jpg.
                String[] strings = item.split("\\|");
                path = strings[0];
                name = strings[1];
            } else {
                path = item;
            }
            helper.setText(R.id.tv_file_name, name);

            helper.setGone(R.id.iv_remove, !mShowType);
            if (!mShowType)
                helper.addOnClickListener(R.id.iv_remove);

            // The extension comes from the path, not the display name. A path without a dot yields
            // the whole path, which matches no check, so no icon is set here. The literal
            // comparisons are case-sensitive, so "DOC" matches nothing.
            String type = path.substring(path.lastIndexOf(".") + 1);
            if (CommonUtils.isImage(type))
                ImageHelper.load((ImageView) helper.getView(R.id.iv_file_icon), path);
            else {
                if ("doc".equals(type) || "docx".equals(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_word);
                if ("xls".equals(type) || "xlsx".equals(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_excel);
                if (CommonUtils.isAudio(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_audio);
                if (CommonUtils.isVideo(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_video);
                if ("pdf".equals(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_pdf);
                if ("txt".equals(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_txt);
                if ("ppt".equals(type) || "pptx".equals(type))
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.document_ppt);
            }
        }
    }
}

/*
 * Shows a list of PlatformFileBean rows, each with a file-type icon picked from the extension of
 * filePath and with fileName as its title. BaseQuickAdapter inflates item_file for each item and
 * calls convert to bind it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.PlatformFileBean;

import java.util.List;

public class FlieAdapter extends BaseQuickAdapter<PlatformFileBean,BaseViewHolder> {
    public FlieAdapter( @Nullable List<PlatformFileBean> data) {
        super(R.layout.item_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformFileBean item) {
        String filePath = item.filePath;
        // The extension is everything after the last dot, so "a/b.report.pdf" gives "pdf". A path
        // with no dot makes lastIndexOf return -1, so the whole path becomes the type and falls to
        // default.
        String type = filePath.substring(item.filePath.lastIndexOf(".") + 1);
        // Matching is exact and case-sensitive, so "PDF" or "DOCX" also get the default icon.
        switch (type) {
            case "doc":
            case "docx":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_word);
                break;
            case "pdf":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_pdf);
                break;
            case "txt":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_txt);
                break;
            case "ppt":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_ppt);
                break;
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_excel);
                break;
            default:
                helper.setImageResource(R.id.file_icon,R.mipmap.other_xiazai);
                break;
        }
        helper.setText(R.id.file_title,item.fileName);
    }
}

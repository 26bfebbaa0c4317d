/*
 * Lists an activity's attachment files, choosing an icon from the extension of each file path and
 * showing the file name as the row title.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;

import java.util.List;

public class PBActivityFileAdapter extends BaseQuickAdapter<ActivityDetailEntity.AttachmentFileListBean,BaseViewHolder>{

    public PBActivityFileAdapter(@Nullable List<ActivityDetailEntity.AttachmentFileListBean> data) {
        super(R.layout.item_pb_activity_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityDetailEntity.AttachmentFileListBean item) {
        String file = item.getFilePath();
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole path
        // is used; for example "a/b/report.docx" yields "docx". The switch below is
        // case-sensitive, so "PDF" gets the default icon. A null file path throws here.
        String substring = file.substring(item.getFilePath().lastIndexOf(".") + 1);
        switch (substring){
            case "doc":
            case "docx":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_word);
                break;
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_excel);
                break;
            case "ppt":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_ppt);
                break;
            case "pdf":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_pdf);
                break;
            case "txt":
                helper.setImageResource(R.id.file_icon,R.mipmap.document_txt);
                break;
            // Any unlisted extension, including pptx, gets the generic download icon.
            default:
                helper.setImageResource(R.id.file_icon,R.mipmap.other_xiazai);
                break;
        }
        helper.setText(R.id.file_title,item.getFileName());
    }
}

/*
 * Binds student search results to item_search_inspect rows. Each row shows an avatar loaded from
 * the full picture URL, the student's name and a grade-and-class line.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;

import java.util.List;

public class SearchInspectAdapter extends BaseQuickAdapter<SearchStudentListEntity, BaseViewHolder> {

    public SearchInspectAdapter(@Nullable List<SearchStudentListEntity> data) {
        super(R.layout.item_search_inspect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStudentListEntity item) {
        ImageHelper.load((ImageView) helper.getView(R.id.head_icon_iv), CommonUtils.getFullPic(item.getImgUrl()), R.mipmap.portrait_man);

        // The class line joins the grade name, the class number in parentheses and the class
        // suffix, e.g. grade name G3 with number 2 gives G3(2)班.
        helper.setText(R.id.student_name, item.getName()).setText(R.id.student_grade, item.getGradeName() + "(" + item.getClassesNumber() + ")" + "班");
    }
}

/*
 * Renders a student's arrival row: the avatar, name, a boarder tag, a seat-number or class label,
 * and one of three status views chosen by the current status code. A flag fixed at construction
 * shows or hides the select icon. The select area is registered for child clicks, so taps on it
 * reach the list's item-child-click listener.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.ToSchoolEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 到校情况
 */

public class ToSchoolSituationAdapter extends BaseQuickAdapter<ToSchoolEntity, BaseViewHolder> {

    /**
     * Passed to setGone as its visible argument, so true shows the select icon and false hides it.
     */
    private boolean isClassTeacher;

    public ToSchoolSituationAdapter(@Nullable List<ToSchoolEntity> data, boolean isClassTeacher) {
        super(R.layout.att_item_attendance_to_school, data);
        this.isClassTeacher = isClassTeacher;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ToSchoolEntity item) {
        // The image path is appended directly to a fixed host prefix to form the load address.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_head), "https://res.example"+item.getImgUrl());
        helper.setGone(R.id.iv_select,isClassTeacher);
        helper.setText(R.id.tv_name, item.getName());
        // Boarder code "0" adds the boarder tag, and any other code clears it. Because equals is
        // called on the field, a null boarder throws.
        helper.setText(R.id.tv_boarder, item.getBoarder().equals("0") ? "(住宿生)" : "");
        // When the dd id is "74", the label shows the seat number, for example 座位号:12; otherwise
        // it shows grade and class, like G(3)班.
        helper.setText(R.id.tv_tel, item.getDdId().equals("74")? "座位号:"+item.getSeatNumber(): item.getGradeName() + "(" + item.getClassesNumber() + ")班");

        // Registers ll_select for child clicks, so taps on it go to the adapter's item-child-click
        // listener, not the row click.
        helper.addOnClickListener(R.id.ll_select);
        // Each branch shows one status view and hides the other two, so a recycled row never keeps
        // a label from an earlier item. A null status throws from the string switch.
        switch (item.getNowStatus()){
            case "0":
                helper.setVisible(R.id.tv_check_num, true);
                helper.setGone(R.id.tv_check_num1,false);
                helper.setGone(R.id.tv_num, false);
                break;
            case "1":
                helper.setVisible(R.id.tv_check_num1, true);
                helper.setText(R.id.tv_check_num1,"请假(在校)");
                helper.setGone(R.id.tv_check_num,false);
                helper.setGone(R.id.tv_num, false);
                break;
            case "2":
                helper.setVisible(R.id.tv_check_num1, true);
                helper.setText(R.id.tv_check_num1,"请假(离校)");
                helper.setGone(R.id.tv_check_num,false);
                helper.setGone(R.id.tv_num, false);
                break;
            default:
                helper.setVisible(R.id.tv_num, true);
                helper.setGone(R.id.tv_check_num, false);
                helper.setGone(R.id.tv_check_num1,false);
                break;
        }
    }
}

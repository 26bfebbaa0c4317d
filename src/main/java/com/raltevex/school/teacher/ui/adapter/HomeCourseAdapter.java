/*
 * Lists HomeEntity.DataBean course entries as cards showing the period number, the course name and
 * the class text. The card and its number badge get one of four colour pairs chosen from the row's
 * position, so neighbouring rows differ.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.HomeEntity;

import java.util.List;

public class HomeCourseAdapter extends BaseQuickAdapter<HomeEntity.DataBean, BaseViewHolder> {

    public HomeCourseAdapter(@Nullable List<HomeEntity.DataBean> data) {
        super(R.layout.item_home_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.DataBean item) {
        // numberName is placed between a fixed prefix character and a fixed suffix character to
        // form the number label.
        helper.setText(R.id.tv_home_course_num, "第" + item.numberName + "节");
        helper.setText(R.id.tv_home_course_title, item.courseName);
        helper.setText(R.id.tv_home_course_address, item.gradeNameClassName);
        FrameLayout view = helper.getView(R.id.cv_home_course_card);
        TextView numberView = helper.getView(R.id.tv_home_course_num);
        // Adding 1 before taking mod 4 starts the cycle at blue: positions 0, 1, 2 and 3 give
        // remainders 1, 2, 3 and 0, which means blue, green, yellow and purple, and position 4
        // wraps back to blue. In each case the card and the badge get matching colours.
        switch ((helper.getLayoutPosition() + 1) % 4) {
            case 0:
                view.setBackgroundResource(R.drawable.shape_home_course_purple_bg);
                numberView.setBackgroundResource(R.drawable.shape_home_course_number_purple_bg);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.shape_home_course_blue_bg);
                numberView.setBackgroundResource(R.drawable.shape_home_course_number_blue_bg);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.shape_home_course_green_bg);
                numberView.setBackgroundResource(R.drawable.shape_home_course_number_green_bg);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.shape_home_course_yellow_bg);
                numberView.setBackgroundResource(R.drawable.shape_home_course_number_yellow_bg);
                break;
        }

    }
}

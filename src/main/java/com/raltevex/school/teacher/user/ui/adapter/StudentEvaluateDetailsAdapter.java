/*
 * Binds each evaluated-student record to one row of the evaluation-details layout. For each row it
 * loads the student's avatar by student id, writes the name, selects the first few of five star
 * images to match the star count, and fills up to three label text views. BaseQuickAdapter calls
 * convert for every row it binds and reuses row views. Because of that, each branch below sets the
 * shown and the hidden views explicitly.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.AlreadyEvaluatedListEntity;

import java.util.List;

/**
 *
 * 学生拍照评价
 */
public class StudentEvaluateDetailsAdapter extends BaseQuickAdapter<AlreadyEvaluatedListEntity, BaseViewHolder> {

    public StudentEvaluateDetailsAdapter(@Nullable List<AlreadyEvaluatedListEntity> data) {
        super(R.layout.user_item_student_evaluate_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyEvaluatedListEntity item) {
        // The card behind the tag views; it is only recoloured here, to light grey, when the
        // record has no labels.
        CardView tag = helper.getView(R.id.cv_tag);
        // The image row is made visible on every bind, whatever the record holds.
        helper.setVisible(R.id.ll_img, true);
        ImageView iv1 = helper.getView(R.id.iv_1);
        ImageView iv2 = helper.getView(R.id.iv_2);
        ImageView iv3 = helper.getView(R.id.iv_3);
        ImageView iv4 = helper.getView(R.id.iv_4);
        ImageView iv5 = helper.getView(R.id.iv_5);

        // The avatar is looked up from the student id, not from an image URL on the record.
        ImageHelper.loadStudentAvatar(helper.getView(R.id.iv_head), item.getStudentId(), R.mipmap.ic_teacher_head);
        // A star count of N selects the first N star images and deselects the rest. For example, 3
        // selects iv1 to iv3 and clears iv4 and iv5. A value outside 1 to 5 matches no case and
        // leaves the stars as the reused view last had them.
        switch (item.getStarNum()) {
            case 1:
                iv1.setSelected(true);
                iv2.setSelected(false);
                iv3.setSelected(false);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 2:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(false);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 3:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 4:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(true);
                iv5.setSelected(false);
                break;
            case 5:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(true);
                iv5.setSelected(true);
                break;
        }

        helper.setText(R.id.tv_student_name, item.getStudentName());
        // The number of labels decides how many tag views show. One label fills tv_tag, and
        // setGone with false removes tv_tag_1 and tv_tag_2 from the layout. Two labels fill tv_tag
        // and tv_tag_1. Three fill all three. A list longer than three matches no case and leaves
        // the tag views untouched.
        if (item.getLabel() != null && item.getLabel().size() > 0) {
            switch (item.getLabel().size()) {
                case 1:
                    helper.setVisible(R.id.tv_tag, true);
                    helper.setGone(R.id.tv_tag_1, false);
                    helper.setGone(R.id.tv_tag_2, false);
                    helper.setText(R.id.tv_tag, item.getLabel().get(0));
                    break;
                case 2:
                    helper.setVisible(R.id.tv_tag, true);
                    helper.setVisible(R.id.tv_tag_1, true);
                    helper.setGone(R.id.tv_tag_2, false);
                    helper.setText(R.id.tv_tag, item.getLabel().get(0));
                    helper.setText(R.id.tv_tag_1, item.getLabel().get(1));
                    break;
                case 3:
                    helper.setVisible(R.id.tv_tag, true);
                    helper.setVisible(R.id.tv_tag_1, true);
                    helper.setVisible(R.id.tv_tag_2, true);
                    helper.setText(R.id.tv_tag, item.getLabel().get(0));
                    helper.setText(R.id.tv_tag_1, item.getLabel().get(1));
                    helper.setText(R.id.tv_tag_2, item.getLabel().get(2));
                    break;
            }
        }else {
            // For a null or empty label list, tv_tag stays visible but blank, so it keeps its
            // space, and the card turns light grey (0xffeeeeee). The other two tags are removed.
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, "");
            tag.setCardBackgroundColor(0xffeeeeee);
            helper.setGone(R.id.tv_tag_1, false);
            helper.setGone(R.id.tv_tag_2, false);
        }

    }
}

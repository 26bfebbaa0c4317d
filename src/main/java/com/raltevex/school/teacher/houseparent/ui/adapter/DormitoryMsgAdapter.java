/*
 * Binds dormitory personnel records into the student row layout. The avatar source and the
 * subtitle depend on the type given at construction. Type 1 builds a multi-line card with a roll
 * or work number and a bunk. Type 2 shows one code and loads the avatar by id. Type 32 shows the
 * sex marker with a URL avatar, and every other type shows the roll number. personnelType switches
 * types 1 and 2 between student and teacher forms.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

import java.util.List;

/**
 * 人员基本信息列表
 */
public class DormitoryMsgAdapter extends BaseQuickAdapter<DormitoryPersonnelEntity, BaseViewHolder> {

    private int type;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean personnelType;

    public DormitoryMsgAdapter(@Nullable List<DormitoryPersonnelEntity> data, int type) {
        super(R.layout.item_dormitory_more, data);
        this.type = type;
    }

    public DormitoryMsgAdapter(@Nullable List<DormitoryPersonnelEntity> data, int type, boolean personnelType) {
        super(R.layout.item_dormitory_more, data);
        this.type = type;
        this.personnelType = personnelType;
    }

    @Override
    protected void convert(BaseViewHolder holder, DormitoryPersonnelEntity item) {
        // The marker reads sex, while case 1 picks its default head from personSex, so the two
        // fields can disagree.
        holder.getView(R.id.iv_sex).setSelected(item.sex.equals("4"));

        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_class = holder.getView(R.id.tv_class);

        int headRes;
        tv_name.setText(item.personName);
        // personnelType: true为学生, false为教师
        switch (type) {
            case 1:
                // setPadding is in pixels, and setTextSize(float) uses sp.
                tv_name.setPadding(8, 0, 0, 0);
                tv_class.setTextSize(12);
                // For a student with grade G, number 2 and bunk B3, this gives the roll line, then
                // "班级：G (2) 班", then "床位：B3". Teachers get only the work number and bunk lines.
                tv_class.setText(personnelType ? mContext.getString(R.string.f_school_roll, item.studentNo) + "\n班级：" + item.gradeName + " (" + item.number + ") 班\n床位：" + item.bunkName :
                        mContext.getString(R.string.f_teacher_code, item.workNumber) + "\n床位：" + item.bunkName);
                headRes = personnelType ? ImageHelper.sexStudentDefaultHead(item.personSex) : ImageHelper.sexTeacherDefaultHead(item.personSex);
                ImageHelper.load((ImageView) holder.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.imgUrl), headRes);
                break;

            case 2:
                // Here true pairs avatar kind "1" with the work number and false pairs kind "2"
                // with the roll number. This is the opposite text mapping from case 1.
                if (personnelType) {
                    ImageHelper.loadAvatarWithType((ImageView) holder.getView(R.id.iv_avatar), item.id, "1", item.sex);
                    tv_class.setText(mContext.getString(R.string.f_teacher_code, item.workNumber));
                } else {
                    ImageHelper.loadAvatarWithType((ImageView) holder.getView(R.id.iv_avatar), item.id, "2", item.sex);
                    tv_class.setText(mContext.getString(R.string.f_school_roll, item.studentNo));
                }
                break;

            // Type 32 sets no subtitle text and only changes the avatar and the sex marker.
            case 32:
                headRes = ImageHelper.sexStudentDefaultHead(item.sex);
                ImageHelper.load((ImageView) holder.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.imgUrl), headRes);
                holder.setVisible(R.id.iv_sex, true);
                break;

            // Every type other than 1, 2 and 32 falls here, including the default value 0.
            default:
                holder.setVisible(R.id.iv_sex, true);
                tv_class.setText(mContext.getString(R.string.f_school_roll, item.studentNo));
                headRes = ImageHelper.sexStudentDefaultHead(item.sex);
                ImageHelper.load((ImageView) holder.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.imgUrl), headRes);
                break;
        }
    }
}

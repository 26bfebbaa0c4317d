/*
 * Displays the teacher entity held by UserManager as a read-only profile page. initView copies
 * each field into its text view and loads the avatar image. It turns coded values into display
 * words: a sex code of "4" shows 男 and anything else, null included, shows 女; nationality,
 * political status and highest education each switch over their known codes. Other fields are
 * shown as stored, and the back icon just closes the screen. PersonalInfoActivity_ViewBinding
 * assigns the views.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.ImageLoader;
import com.raltevex.school.teacher.data.UserManager;

/**
 * Registered under this path so ARouter can open the screen by its path string.
 */
@Route(path = "/app/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_weixin)
    TextView tvWeiXin;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_document_num)
    TextView tvDocumentNum;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_native_place)
    TextView tvNativePlace;
    @BindView(R.id.tv_political_face)
    TextView tvPoliticalFace;
    @BindView(R.id.tv_teacher_num)
    TextView teacherNum;
    @BindView(R.id.tv_teacher_age)
    TextView tvTeacherAge;
    @BindView(R.id.tv_top_edu)
    TextView tvTopEdu;
    @BindView(R.id.tv_graduate)
    TextView tvGraduate;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.personal_info);
        // Every line below reads from this entity, so UserManager must return one here.
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        // The stored image URL goes through CollectionUtils.getDefaultAvatar before loading
        // instead of being loaded directly.
        ImageLoader.load(ivAvatar, CollectionUtils.getDefaultAvatar(teacherEntity.getImgUrl()));
        // 在职状态
        tvStatus.setText(teacherEntity.getStatus());
        // 姓名
        tvName.setText(teacherEntity.getName());
        // 性别 男 4, 其余为女
        tvSex.setText("4".equals(teacherEntity.getSex()) ? "男" : "女") ;
        // 生日
        tvBirthDate.setText(teacherEntity.getBirthDate());
        // 电话
        tvTel.setText(teacherEntity.getTel());
        // qq
        tvQQ.setText(teacherEntity.getQq());
        // 微信
        tvWeiXin.setText(teacherEntity.getWeixin());
        // 邮箱
        tvEmail.setText(teacherEntity.getEmail());
        // 证件号
        tvDocumentNum.setText(teacherEntity.getDocumentNum());
        // 国籍 (中国1 中国(港澳台)2 国外3)
        switch (teacherEntity.getNationality() == null ? "" : teacherEntity.getNationality()) {
            // A null nationality was turned into an empty string above, because switching on a
            // null String throws NullPointerException. An empty or unknown code, such as "4",
            // matches no case and leaves the view with its layout text.
            case "1":
                tvNationality.setText("中国");
                break;
            case "2":
                tvNationality.setText("中国(港澳台)");
                break;
            case "3":
                tvNationality.setText("国外");
                break;
        }
        // 民族
        tvNation.setText(teacherEntity.getNation());
        // 籍贯
        tvNativePlace.setText(teacherEntity.getNativePlace());
        // 政治面貌
        if (!TextUtils.isEmpty(teacherEntity.getPoliticalFace())) {
            // The TextUtils.isEmpty check above keeps null and "" out of this switch, which would
            // throw on null. Codes other than 6, 7 and 8 leave the view unchanged.
            switch (teacherEntity.getPoliticalFace()) {
                case "6":
                    tvPoliticalFace.setText("清白");
                    break;
                case "7":
                    tvPoliticalFace.setText("团员");
                    break;
                case "8":
                    tvPoliticalFace.setText("党员");
                    break;
            }
        }
        // 教师工号
        teacherNum.setText(teacherEntity.getTeacherNum());
        // 教龄
        tvTeacherAge.setText(teacherEntity.getTeacherAge());
        // 最高学历 (专科30 本科31 硕士32 博士33 MBA34 EMBA35)
        if (!TextUtils.isEmpty(teacherEntity.getTopEdu())) {
            // Same guard as above. For example, topEdu "33" shows 博士, while "29" or "36" matches
            // no case and leaves whatever the layout showed.
            switch (teacherEntity.getTopEdu()) {
                case "30":
                    tvTopEdu.setText("专科");
                    break;
                case "31":
                    tvTopEdu.setText("本科");
                    break;
                case "32":
                    tvTopEdu.setText("硕士");
                    break;
                case "33":
                    tvTopEdu.setText("博士");
                    break;
                case "34":
                    tvTopEdu.setText("MBA");
                    break;
                case "35":
                    tvTopEdu.setText("EMBA");
                    break;
            }
        }
        // 毕业学校
        tvGraduate.setText(teacherEntity.getGraduate());
        // 专业
        tvMajor.setText(teacherEntity.getMajor());
        // 开始日期
        tvBeginTime.setText(teacherEntity.getBeginTime());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_info;
    }


    /**
     * Only the back icon is bound for clicks, so none of the profile rows react to taps.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

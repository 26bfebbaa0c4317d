/*
 * Displays one class member's profile. getNewIntent packs the member entity and a class id into
 * the launching Intent, and initView reads them back, fills the header views and builds a two-page
 * pager. The member's id goes to both pages, while the class id goes only to ClassTaskFragment.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.MembersEntity;

public class StudentInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MFragmentPagerAdapter mMFragmentPagerAdapter;

    /**
     * Tab titles, in the same order as the fragment classes and bundles in initViewPager.
     */
    private String[] titles = {"作业", "空间"};

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_cla_cadres_names)
    TextView tvClaCadresNames;
    @BindView(R.id.tv_student_code)
    TextView tvStudentCode;

    private MembersEntity mMemberEntity;
    private String mClassId;

    /**
     * The extra keys "object" and "id" must match the ones read in initView. The entity travels as
     * a Serializable extra.
     */
    public static Intent getNewIntent(Context context, MembersEntity entity, String Id) {
        Intent intent = new Intent(context, StudentInfoActivity.class);
        intent.putExtra("object", entity);
        intent.putExtra("id", Id);
        return intent;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assumes the activity was started through getNewIntent; without the "object" extra the
        // entity is null and the following lines throw NullPointerException.
        mMemberEntity = (MembersEntity) getIntent().getSerializableExtra("object");
        mClassId = getIntent().getStringExtra("id");//班级信息
        tvTitleName.setText("学生信息");
        ImageHelper.load(ivAvatar, CommonUtils.getFullPic(mMemberEntity.getImgUrl()));
        tvName.setText(mMemberEntity.getStudentName());
        // Calling equals on the literal keeps a null sex value from throwing. The icon is selected
        // only for the value "4".
        ivSex.setSelected("4".equals(mMemberEntity.getSex()));
        tvClaCadresNames.setText(mMemberEntity.getClaCadresNames());
        tvStudentCode.setText(mMemberEntity.getStudentCode());
        initViewPager();
    }

    private void initViewPager() {
        // There are only two pages, so a limit of 5 keeps both fragments alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(5);
        // The three arrays are matched by index: page 0 is ClassTaskFragment with the member and
        // class ids, and page 1 is StudentSpaceFragment with the member id.
        mMFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{ClassTaskFragment.class, StudentSpaceFragment.class
        },
                titles, new Bundle[]{
                ClassTaskFragment.getBundle(mMemberEntity.getId(), mClassId)
                , StudentSpaceFragment.getBundle(mMemberEntity.getId())
        });
        viewPager.setAdapter(mMFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_student_info;
    }
}

/*
 * Shows one picture full screen: it reads the "url" string from the launching Intent, turns it
 * into a full address with CommonUtils.getFullPic, and loads it into ivShow through ImageHelper.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.R2;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

public class PreviewImgActivity extends BaseActivity {
    @BindView(R2.id.iv_show)
    ImageView ivShow;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_preview_img;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The "url" extra is null when the caller does not supply it; the value is passed on
        // unchecked.
        String path = getIntent().getStringExtra("url");

        ImageHelper.load(ivShow, CommonUtils.getFullPic(path));
    }
}

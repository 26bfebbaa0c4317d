/*
 * Displays one image, loading the "url" string extra into iv_photo through ImageHelper.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

/**
 *
 * 图片预览
 *
 */
public class LargeImageActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_image_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra is passed on unchanged, with no CommonUtils.getFullPic conversion, so callers
        // must send a value that ImageHelper can load. A missing extra gives null.
        String url = intent.getStringExtra("url");
        ImageHelper.load(ivPhoto, url);
    }
}

/*
 * Shows one image full-screen from the "path" extra, which getIntent puts in the launch intent.
 * Glide loads it into a zoomable PhotoView, shows a toast if loading fails, and finishes the
 * activity when the photo is tapped.
 */
package com.raltevex.school.teacher.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.photoview.PhotoView;
import com.photoview.PhotoViewAttacher;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;

/**
 * 查看图片
 */


public class PaperImageActivity extends BaseActivity {
    private String mImagePath;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_paper_image;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setResolution() {}

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getView();
    }

    private void getView() {
        PhotoView bigImage = findViewById(R.id.photo_view);
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle fails here; a missing "path" key leaves mImagePath null, which
        // goes straight to Glide.
        mImagePath = bundle.getString("path");
        Glide.with(this)
                .load(mImagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        ToastHelper.show(getApplicationContext(), "资源加载异常");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).into(bigImage);

        // Tapping the photo closes the screen; taps outside the photo are ignored.
        bigImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ActivityUtil.finishCurrentActivity(PaperImageActivity.this);
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
    }

    /**
     * image may be a URL or a local path; it is passed to Glide unchanged.
     */
    public static Intent getIntent(Context context, String image) {
        Bundle bundle = new Bundle();
        bundle.putString("path", image);
        Intent intent = new Intent(context, PaperImageActivity.class);
        intent.putExtras(bundle);
        return intent;
    }


}

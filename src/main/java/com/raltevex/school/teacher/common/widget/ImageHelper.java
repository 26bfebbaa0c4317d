/*
 * Wraps Glide image loading for ImageView targets. It covers plain loads from a URL, file, bitmap
 * or drawable resource, a rounded-corner variant, and avatar loads whose URL is the app's base URL
 * plus a teacher or student image path. Most overloads return quietly on a null view; loadAvatar
 * and loadRounded need a non-null one. The loadAvatarWithType overloads choose the teacher or
 * student path from a type string, and the placeholder comes from the default-head helpers at the
 * end.
 */
package com.raltevex.school.teacher.common.widget;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.stetho.common.LogUtil;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseApplication;

import java.io.File;

/**
 * 图片加载帮助类
 *
 */

public class ImageHelper {

    /**
     * 加载普通网络图片
     *
     * @param imageView
     * @param url
     */
    public static void load(ImageView imageView, String url) {
        // Uses the shared default image as the placeholder while loading.
        load(imageView, url, R.mipmap.ic_default);
    }

    public static void load(ImageView imageView, File file) {
        load(imageView, file, R.mipmap.ic_default);
    }

    public static void load(ImageView view, String url, int defRes) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defRes)
                .dontAnimate();
        // Glide.with ties the request to the view's context lifecycle, and into replaces any
        // earlier request on the same view.
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void load(ImageView view, Bitmap defRes) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate();
        // The bitmap itself is the source, so no placeholder is set.
        Glide.with(view.getContext()).load(defRes).apply(options).into(view);
    }

    public static void load(ImageView view, File file, int defRes) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defRes)
                .dontAnimate();
        Glide.with(view.getContext()).load(file).apply(options).into(view);
    }


    /**
     * 加载不同dpi图片
     *
     * @param imageView
     * @param res
     */
    public static void load(ImageView imageView, @DrawableRes int res) {
        if (imageView == null) {
            return;
        }
        // Loaded without options, so Glide's default transition applies here.
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }

    /**
     * 加载教师头像
     *
     * @param view
     * @param headportrait
     */
    public static void loadTeacherAvatar(ImageView view, String headportrait, int defRes) {
        // Replacing /tap/ with / drops that segment from the base URL. The += also extends
        // retrofitBack, so the logged value is the full image URL.
        String retrofitBack = BaseApplication.baseUrl.replace("/tap/", "/");
        String imgUrl = retrofitBack += "api/open/teacherHeadImg/" + headportrait;
        LogUtil.e("retrofitBack = " + retrofitBack);
        // A plain load starts first and is then replaced by the request below, which skips the
        // disk cache, because the later into call on the same view takes over.
        load(view, imgUrl, defRes);

        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defRes)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate();
        Glide.with(view.getContext()).load(imgUrl).apply(options).into(view);
    }

    /**
     * 加载头像
     *
     * @param view
     * @param headportrait
     */
    public static void loadAvatar(ImageView view, String headportrait, int defRes) {
        // Builds the same URL as loadTeacherAvatar but also skips the memory cache, so the image
        // is fetched again on each call. There is no null check, so the view must be non-null.
        String retrofitBack = BaseApplication.baseUrl.replace("/tap/", "/");
        String imgUrl = retrofitBack += "api/open/teacherHeadImg/" + headportrait;
        RequestOptions options = new RequestOptions()
                .placeholder(defRes)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate();
        Glide.with(view.getContext()).load(imgUrl).apply(options).into(view);
    }

    /**
     * 加载学生头像
     *
     * @param view
     * @param headportrait
     */
    public static void loadStudentAvatar(ImageView view, String headportrait, int defRes) {
        // Same base URL rewrite as the teacher avatar, with the student image path.
        String retrofitBack = BaseApplication.baseUrl.replace("/tap/", "/");
        String imgUrl = retrofitBack += "api/open/studentHeadImg/" + headportrait;
        LogUtil.e("retrofitBack = " + retrofitBack);
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defRes)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate();
        Glide.with(view.getContext()).load(imgUrl).apply(options).into(view);
    }

    public static void loadAvatarWithType(ImageView view, String headportrait, int defRes, String type) {
        // Only type 1 picks the teacher path; any other value, including null, loads a student
        // avatar.
        if ("1".equals(type)) {
            loadTeacherAvatar(view, headportrait, defRes);
        } else {
            loadStudentAvatar(view, headportrait, defRes);
        }
    }

    /**
     * 加载头像
     *
     * @param view
     * @param headportrait
     * @param type
     * @param sex
     */
    public static void loadAvatarWithType(ImageView view, String headportrait, String type, String sex) {
        if ("1".equals(type)) {
            loadTeacherAvatar(view, headportrait, sexTeacherDefaultHead(sex));
        } else {
            loadStudentAvatar(view, headportrait, sexStudentDefaultHead(sex));
        }
    }

    /**
     * 加载头像
     *
     * @param view
     * @param headportrait
     * @param type
     */
    public static void loadAvatarWithType(ImageView view, String headportrait, String type) {
        // Unlike the other overloads, only type 2 picks the student path, so null or unknown types
        // load a teacher avatar. The placeholder comes from defaultHead, which returns the man
        // image only for type 1.
        int resId = defaultHead(type);
        if ("2".equals(type)) {
            loadStudentAvatar(view, headportrait, resId);
        } else {
            loadTeacherAvatar(view, headportrait, resId);
        }
    }

    /**
     * 加载圆角图
     *
     * @param view
     * @param imgUrl
     * @param defResId
     */
    public static void loadRounded(ImageView view, String imgUrl, int defResId) {
        // RoundedCorners takes its radius in pixels, so the corner does not scale with density;
        // there is no null check, so the view must be non-null.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).placeholder(defResId);
        Glide.with(view.getContext()).load(imgUrl).apply(options).into(view);
    }

    /**
     * 默认头像
     *
     * @param type
     * @return
     */
    public static int defaultHead(String type) {
        if ("1".equals(type)) {
            return R.mipmap.portrait_man;
        }
        return R.mipmap.portrait_boy;
    }

    /**
     * 默认头像
     *
     * @param sex
     * @return
     */
    public static int sexTeacherDefaultHead(String sex) {
        // Only the exact string 4 selects the male image; null or any other value falls back to
        // the female one.
        if ("4".equals(sex)) {
            return R.mipmap.portrait_man;
        }
        return R.mipmap.portrait_woman;
    }

    /**
     * 默认头像
     *
     * @param sex
     * @return
     */
    public static int sexStudentDefaultHead(String sex) {
        // Same rule as for teachers: only 4 gives the boy image, and anything else gives the girl
        // image.
        if ("4".equals(sex)) {
            return R.mipmap.portrait_boy;
        }
        return R.mipmap.portrait_girl;
    }
}

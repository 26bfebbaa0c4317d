/*
 * A full-screen pager of images built from a list of URLs or paths that arrives in the launch
 * intent extras, along with a start index and a type flag. getView reads those extras and wires a
 * ViewPager to the inner adapter. Each page loads its image with Glide behind a spinner, and
 * tapping the photo closes the screen. The shared position field tracks the visible page, so the
 * save button knows which image to download. Saving downloads the file through Glide on an io
 * thread, decodes it on the main thread, writes it as a JPEG into a fixed folder and asks the
 * media scanner to index it.
 */
package com.raltevex.school.teacher.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.photoview.PhotoView;
import com.photoview.PhotoViewAttacher;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 查看大图
 */


public class LookLargerImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPagerAdapter adapter;
    /**
     * Index of the visible page: set first from the "position" extra, then updated by
     * onPageSelected; both the save action and the counter text read it.
     */
    private int position;
    private int type; //0 保存 1 不保存
    /**
     * Image sources from the "imageArr" extra, one per page; getItem and the save action index
     * into it by page position.
     */
    private List<String> imageUri;
    private TextView tvImageViewpagerText;
    /**
     * Filled from the "orientation" intent extra by ARouter injection; isOrientation hands it
     * back.
     */
    @Autowired(name = "orientation")
    boolean setOrientation;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_view_big_image;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getView();
    }

    /**
     * Needs the launch extras set by one of the getIntent factories; a missing bundle or
     * "imageArr" list fails here.
     */
    private void getView() {
        tvImageViewpagerText = findViewById(R.id.tv_image_viewpager_text);
        TextView tvSaveBigImage = findViewById(R.id.tv_save_big_image);
        ViewPager picViewPager = findViewById(R.id.viewpager);
        Bundle bundle = getIntent().getExtras();
        position = bundle.getInt("position", 0);
        imageUri = bundle.getStringArrayList("imageArr");
        type = bundle.getInt("type", 0);
        // Only type 1 hides the save button; 0 or any other value keeps it visible.
        if (type == 1) {
            tvSaveBigImage.setVisibility(View.GONE);
        }
        tvSaveBigImage.setOnClickListener(v -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            final Context context = this;
            // Snapshots imageUri.get(position) at click time, so it saves the page shown then.
            // getImagePath blocks on a Glide download, so it runs on the io scheduler, while
            // decoding, saving and the toast run on the main thread.
            Observable.just(imageUri.get(position))
                    .map(this::getImagePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(picPath -> {
                        if (picPath != null) {
                            Bitmap sourceBmp = BitmapFactory.decodeFile(picPath, options);
                            // A file that does not decode as a bitmap is skipped without a toast.
                            if (sourceBmp != null) {
                                saveImageToGallery(context, sourceBmp);
                                ToastHelper.show(context, "保存成功");
                            }
                        }
                    }, Throwable::printStackTrace);
        });
        adapter = new ViewPagerAdapter();
        picViewPager.setAdapter(adapter);
        // Opens on the requested page instead of page 0.
        picViewPager.setCurrentItem(position);
        picViewPager.setOnPageChangeListener(this);

        picViewPager.setEnabled(false);
        // Counter is 1-based: for example, position 0 of a 3-item list shows "1 / 3".
        tvImageViewpagerText.setText((position + 1) + " / " + imageUri.size());

    }

    /**
     * Writes bmp to Constant.SAVE_REAL_PATH under a name made from the current time in
     * milliseconds plus ".jpg". It then broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for that file so
     * gallery apps can pick it up.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Constant.SAVE_REAL_PATH);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, so the parent path must already exist.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality and gives the largest file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // On an IOException the trace is printed and the scan broadcast below is still sent.
            e.printStackTrace();
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * 根据url获取图片文件路径
     */
    private String getImagePath(String url) {
        // downloadOnly(500, 500) returns the file Glide cached for the URL. future.get() blocks
        // until the download finishes, so this method must be called off the main thread. On
        // interruption or a failed download it returns null.
        FutureTarget<File> future = Glide.with(this)
                .load(url)
                .downloadOnly(500, 500);
        String path = null;
        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * imageUri must be an ArrayList at runtime, because it is cast before it goes into the bundle.
     * type 1 hides the save button.
     */
    public static Intent getIntent(Context context, int position, int type, List<String> imageUri) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type); //0 保存 1 不保存
        bundle.putStringArrayList("imageArr", (ArrayList<String>) imageUri);
        Intent intent = new Intent(context, LookLargerImageActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same as the overload above, with the start position fixed at 0.
     */
    public static Intent getIntent(Context context, int type, List<String> imageUri) {
        Bundle bundle = new Bundle();
        int position = 0;
        bundle.putInt("position", position);
        bundle.putInt("type", type); //0 保存 1 不保存
        bundle.putStringArrayList("imageArr", (ArrayList<String>) imageUri);
        Intent intent = new Intent(context, LookLargerImageActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Wraps one image in a single-item list and opens it at position 0.
     */
    public static Intent getIntent(Context context, int type, String imageUri) {
        List<String> imageUris = new ArrayList<>();
        imageUris.add(imageUri);
        Bundle bundle = new Bundle();
        int position = 0;
        bundle.putInt("position", position);
        bundle.putInt("type", type); //0 保存 1 不保存
        bundle.putStringArrayList("imageArr", (ArrayList<String>) imageUris);
        Intent intent = new Intent(context, LookLargerImageActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int pos) {

    }

    /**
     * Keeps the counter and the saved index in step with swipes.
     */
    @Override
    public void onPageSelected(int arg0) {
        tvImageViewpagerText.setText((arg0 + 1) + " / " + imageUri.size());
        position = arg0;
    }

    @Override
    public boolean isOrientation() {
        return setOrientation;
    }

    /**
     * Builds one page per entry in imageUri. The page view itself is the key object, so
     * instantiateItem returns it, isViewFromObject compares by identity and destroyItem removes
     * it.
     */
    class ViewPagerAdapter extends PagerAdapter {
        LayoutInflater inflater;

        ViewPagerAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the pager shows no pages instead of throwing.
            if (imageUri == null || imageUri.size() == 0) {
                return 0;
            } else {
                return imageUri.size();
            }
        }

        Object getItem(int position) {
            return imageUri.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching; the page is added to the container by hand below.
            View imageLayout = inflater.inflate(R.layout.viewpager_very_image,
                    container, false);

            PhotoView bigImage = imageLayout
                    .findViewById(R.id.photo_view);
            final ProgressBar spinner = imageLayout.findViewById(R.id.loading);
            spinner.setVisibility(View.VISIBLE);
            spinner.setClickable(false);

            Glide.with(LookLargerImageActivity.this)
                    .load(getItem(position))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            // Both callbacks return false, so Glide still runs its normal failure
                            // or success handling on the target. The spinner is hidden either way.
                            ToastHelper.show(getApplicationContext(), "资源加载异常");
                            spinner.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            spinner.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(bigImage);

            bigImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap on the photo itself closes the viewer; taps outside it do nothing.
                    ActivityUtil.finishCurrentActivity(LookLargerImageActivity.this);
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
            // Index 0 puts the new page at the front of the container's children; the pager
            // positions pages itself.
            container.addView(imageLayout, 0);
            return imageLayout;
        }
    }
}

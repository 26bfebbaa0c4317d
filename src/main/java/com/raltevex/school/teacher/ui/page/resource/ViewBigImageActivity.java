/*
 * Full-screen image viewer. With the "isApp" extra it shows one drawable resource; otherwise it
 * pages through the "imageArr" list of URLs or file paths, starting at "position", and loads each
 * page through Glide with a spinner and a scale type chosen when the image arrives. The save
 * button writes the shown image as a JPEG under the external storage DCIM folder: a resource is
 * decoded directly, while a remote image is fetched by Glide on a worker thread, then decoded and
 * saved on the UI thread. currentPosition, updated by the page listener, tells the save handler
 * which image to fetch, and a tap on the photo or outside it closes the screen.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.ui.widget.photoview.PhotoView;
import com.raltevex.school.teacher.ui.widget.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 查看大图界面
 */

public class ViewBigImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
    PhotoViewAttacher.OnPhotoTapListener {
  ViewPager viewPager;
  TextView pageIndicator;
  /**
   * Index of the page on screen; onPageSelected updates it and the save handler reads it.
   */
  int currentPosition;
  List<String> images;
  ImagePagerAdapter adapter;
  /**
   * page only decides whether the indicator is filled in at start (value 2); onPageSelected sets
   * the indicator on every page change regardless.
   */
  int position, page;
  /**
   * True when images holds file paths; pages then load with a file scheme and the save button is
   * hidden.
   */
  private boolean isLocal;
  private TextView saveButton;
  boolean isApp;
  /**
   * Drawable resource shown in isApp mode, 0 when the extra is absent.
   */
  int resourceId;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_view_big_image;
  }

  @Override
  protected void initView(Bundle savedState) {
    initViews();
  }

  private void initViews() {
    pageIndicator = (TextView) findViewById(R.id.very_image_viewpager_text);
    saveButton = (TextView) findViewById(R.id.tv_save_big_image);
    viewPager = (ViewPager) findViewById(R.id.very_image_viewpager);
    saveButton.setOnClickListener(v -> {
      ToastUtils.show(this, "开始下载图片");
      if (isApp) {
        // The resource is decoded on the UI thread; a null bitmap skips the save and its success
        // toast.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        if (bitmap != null) {
          if (saveBitmap(this, bitmap)) {
            ToastUtils.show(this, "保存成功");
          }
        }
      } else {
        // Default options, so the downloaded file is decoded at full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // download off the UI thread, then decode and save on the UI thread
        new Thread(() -> {
          // currentPosition is read when the worker starts, so a swipe after tapping does not
          // change which image is saved.
          String path = downloadImage(images.get(currentPosition));
          runOnUiThread(() -> {
            // A null path means the download failed or was interrupted; nothing is saved and no
            // success toast appears.
            if (path != null) {
              Bitmap bitmap = BitmapFactory.decodeFile(path, options);
              if (bitmap != null) {
                if (saveBitmap(this, bitmap)) {
                  ToastUtils.show(this, "保存成功");
                }
              }
            }
          });
        }).start();
      }
    });

    Bundle bundle = getIntent().getExtras();

    // Missing keys give 0 for position and page; images may be null, which the pager adapter
    // treats as zero pages.
    position = bundle.getInt("position");
    page = bundle.getInt("page");
    isLocal = bundle.getBoolean("isLocal", false);
    images = bundle.getStringArrayList("imageArr");
    isApp = bundle.getBoolean("isApp", false);
    resourceId = bundle.getInt("id", 0);

    if (isApp) {
      viewPager.setAdapter(new SingleImagePagerAdapter());
      viewPager.setEnabled(false);
    } else {
      adapter = new ImagePagerAdapter();
      viewPager.setAdapter(adapter);
      // The start page and currentPosition are set together, so a save before any swipe uses the
      // initial image.
      viewPager.setCurrentItem(position);
      currentPosition = position;
      viewPager.setOnPageChangeListener(this);
      viewPager.setEnabled(false);
      if (page == 2) {
        // The sum is worked out before the text is joined, so position 0 of 5 images shows "1 /
        // 5".
        pageIndicator.setText(position + 1 + " / " + images.size());
      }
    }
  }

  /**
   * Writes bitmap as a JPEG at quality 100 to a file named after the current time in milliseconds,
   * inside a fixed folder under external storage, then broadcasts a media scan so gallery apps
   * list the file. Returns false only when opening, writing or closing the stream throws.
   */
  public static boolean saveBitmap(Context context, Bitmap bitmap) {
    File path = new File(Environment.getExternalStorageDirectory(), "/DCIM/VIMI8");
    // Only the last folder level is created; if the folder is still absent, opening the stream
    // below throws and false is returned.
    if (!path.exists()) {
      path.mkdir();
    }
    String a = System.currentTimeMillis() + ".jpg";
    File f = new File(path, a);
    try {
      FileOutputStream fos = new FileOutputStream(f);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    intent.setData(Uri.fromFile(f));
    context.sendBroadcast(intent);
    return true;
  }

  /**
   * Blocks until Glide has fetched url into a local file and returns its absolute path, or null if
   * the wait is interrupted or the load fails; because get() blocks, the save handler calls it
   * from its worker thread.
   */
  final String downloadImage(String url) {
    FutureTarget<File> futureTarget = Glide.with(this)
        .download(url)
        .submit(500, 500);
    String path = null;
    try {
      path = futureTarget.get().getAbsolutePath();
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
    }
    return path;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Positions are zero-based, so the text counts from 1.
    pageIndicator.setText(position + 1 + " / " + images.size());
    currentPosition = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    // A tap on the photo closes the viewer, as does a tap outside it below.
    finish();
  }

  @Override
  public void onOutsideTap() {
    finish();
  }

  /**
   * Builds one zoomable page per entry of images, each loading its URL through Glide.
   */
  class ImagePagerAdapter extends PagerAdapter {

    LayoutInflater inflater;

    ImagePagerAdapter() {
      inflater = getLayoutInflater();
    }

    @Override
    public int getCount() {
      // Zero pages when the list is missing or empty.
      if (images == null || images.size() == 0) {
        return 0;
      } else {
        return images.size();
      }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself, so the key and the view are compared by
      // identity.
      return view == object;
    }

    /* 当要删除一个item的时候，这个方法被调用*/
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
      View rootView = inflater.inflate(R.layout.viewpager_very_image, view, false);

      final PhotoView imageView = (PhotoView) rootView.findViewById(R.id.zoom_image_view);
      final ProgressBar spinner = (ProgressBar) rootView.findViewById(R.id.loading);
      String url = (String) getItem(position);
      if (isLocal) {
        // Local paths become file URIs here, and the save button is hidden each time such a page
        // is built.
        url = "file://" + url;
        saveButton.setVisibility(View.GONE);
      }
      // The spinner stays visible until the listener below reports success or failure.
      spinner.setVisibility(View.VISIBLE);
      spinner.setClickable(false);
      Glide.with(ViewBigImageActivity.this)
          .load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<Drawable> target, boolean isFirstResource) {
              ToastUtils.show(getApplicationContext(), "资源加载异常");
              spinner.setVisibility(View.GONE);
              // Returning false lets Glide finish the request as usual once the spinner is hidden.
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
              spinner.setVisibility(View.GONE);
              // Compares the view's height with the display height when the image arrives: a view
              // taller than the screen is cropped from the center, otherwise the image is fitted
              // whole.
              if (imageView.getHeight() > getWindowManager().getDefaultDisplay().getHeight()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
              } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
              }
              return false;
            }
          }).into(imageView);
      imageView.setOnPhotoTapListener(ViewBigImageActivity.this);
      // Index 0 inserts the page at the start of the container's children.
      view.addView(rootView, 0);
      return rootView;
    }

    Object getItem(int position) {
      return images.get(position);
    }

  }

  /**
   * Single page for isApp mode, filled from resourceId with nothing to load, so its spinner is
   * hidden at once.
   */
  class SingleImagePagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
      return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    /* 当要删除一个item的时候，这个方法被调用*/
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
      View rootView =
          getLayoutInflater().inflate(R.layout.viewpager_very_image, view, false);

      PhotoView imageView = (PhotoView) rootView.findViewById(R.id.zoom_image_view);
      ((ProgressBar) rootView.findViewById(R.id.loading)).setVisibility(View.GONE);
      // With resourceId 0 the page stays blank.
      if (resourceId != 0) {
        imageView.setImageResource(resourceId);
      }
      imageView.setOnPhotoTapListener(ViewBigImageActivity.this);
      view.addView(rootView, 0);
      return rootView;
    }
  }
}

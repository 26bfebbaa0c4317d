/*
 * Shows one zoomable PhotoView per image URL, built in code rather than inflated. Taps inside a
 * photo are reported to an optional OnItemClickListener along with the page position.
 */
package com.raltevex.school.teacher.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.photoview.PhotoView;
import com.photoview.PhotoViewAttacher;
import com.raltevex.school.teacher.common.base.OnItemClickListener;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class ZoomImgViewPageAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUri;
    /**
     * Read at tap time, so a listener set after pages exist still receives their taps. While it is
     * null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ZoomImgViewPageAdapter(Context context, List<String> imageUri) {
        this.context = context;
        this.imageUri = imageUri;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        PhotoView imageView = new PhotoView(context);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // position is the final value captured when this page was created, so the callback
                // always reports this page's index.
                if (onItemClickListener != null)
                    onItemClickListener.onClick(position,view);
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        ImageHelper.load(imageView, imageUri.get(position));
        // Added at full width and height so the photo can be zoomed and panned across the whole
        // pager.
        container.addView(imageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        return imageView;

    }

    @Override
    public int getCount() {
        return imageUri == null || imageUri.size() == 0 ? 0 : imageUri.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The PhotoView itself is the key object returned by instantiateItem, hence the identity
        // check.
        return view == object;
    }
}

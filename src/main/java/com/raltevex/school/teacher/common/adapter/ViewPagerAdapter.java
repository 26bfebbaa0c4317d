/*
 * Pages through images taken either from drawable resource IDs or from URLs, inflating the given
 * layout for each page and filling its iv_img view. When the resource array is non-empty it takes
 * precedence and the URL list is ignored, both for the count and for binding. Tapping any image
 * posts a new RxEvent on the default EventBus, with no listener call.
 */
package com.raltevex.school.teacher.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Holds the page views that are currently attached, keyed by position. Views are added in
     * instantiateItem and removed in destroyItem.
     */
    private HashMap<Integer, View> viewMap = new HashMap<>();
    private Context mContext;
    private List<String> mUrlList;
    private int[] images;
    private int mLayoutId;

    public ViewPagerAdapter(List<String> urlList, Context context, int layoutId) {
        this.mContext = context;
        mUrlList = urlList;
        mLayoutId = layoutId;
    }

    public ViewPagerAdapter(int[] images, Context context, int layoutId) {
        this.mContext = context;
        this.images = images;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
       // For example, an array of 3 resource IDs gives 3 even when URLs are also given. A null
       // array with 5 URLs gives 5, and neither gives 0.
       return images != null && images.length > 0 ? images.length : mUrlList != null ? mUrlList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        if (images != null && images.length > 0) {
            ivImg.setImageResource(images[position]);
        } else if (mUrlList != null && !mUrlList.isEmpty()) {
            ImageHelper.load(ivImg, mUrlList.get(position));
        }
        ivImg.setOnClickListener(view2 -> {
            EventBus.getDefault().post(new RxEvent());
        });
        container.addView(view);
        viewMap.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewMap.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

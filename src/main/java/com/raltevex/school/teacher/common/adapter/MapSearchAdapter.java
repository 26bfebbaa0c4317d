/*
 * Lists map search results, showing each one's title, its district name joined to its snippet, and
 * its straight-line distance from the location given to setLatLng.
 */
package com.raltevex.school.teacher.common.adapter;

import android.support.annotation.Nullable;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;

import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Read on every bind, so setLatLng must be called before rows are shown.
     */
    private LatLng mLocation;

    public void setLatLng(LatLng location) {
        mLocation = location;
    }

    public MapSearchAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_map_search_title, item.getTitle());
        helper.setText(R.id.tv_map_search_address, item.getAdName() + item.getSnippet());
        LatLng targetLat = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        float distance = AMapUtils.calculateLineDistance(mLocation, targetLat);
        // The cast truncates, so a distance of 123.9 shows as "123m".
        helper.setText(R.id.tv_map_search_distance, (int) distance + "m");
    }
}

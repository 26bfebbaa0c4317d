/*
 * Wraps the AMap SDK behind one shared instance. startLocation builds a single-shot, high-accuracy
 * location client once; its results go to onLocationChanged, which marks the map and calls the
 * registered LocationCallBack. The last good position is kept in mLastLatLng and handed to the
 * MapSearchAdapter when keyword POI results arrive. A long press on a map marks the spot and
 * reports its coordinates. onDestroy releases the client and drops the map and callback, so
 * reLocation does nothing until startLocation runs again.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raltevex.school.teacher.common.adapter.MapSearchAdapter;
import com.raltevex.school.teacher.common.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 高德定位、地图上标记位置与周边搜索
 */
public class MapUtil {
    private static final MapUtil ourInstance = new MapUtil();
    private static final float ZOOM = 17f;

    private AMapLocationClient mLocationClient;
    private AMap mLocationMap;
    private LocationCallBack mLocationCallBack;
    private LatLng mLastLatLng;

    private MapUtil() {
    }

    public static MapUtil getInstance() {
        return ourInstance;
    }

    /**
     * 普通地图样式
     */
    public void setNormalMap(MapView mapView) {
        mapView.getMap().setMapType(AMap.MAP_TYPE_NORMAL);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * 单次定位；map 不为空时把地图移到定位处
     */
    public void startLocation(AMap map, LocationCallBack callBack) {
        // Each call replaces the target map and callback, so only the latest caller hears the
        // result. The client options are set only on first use.
        mLocationMap = map;
        mLocationCallBack = callBack;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(BaseApplication.getAppContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this::onLocationChanged);
        }
        mLocationClient.startLocation();
    }

    /**
     * 重新定位，结果交给上次 startLocation 的回调
     */
    public void reLocation() {
        if (mLocationClient != null) {
            // Stopping first lets a finished single-shot request start again, reusing the map and
            // callback from the last startLocation.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    private void onLocationChanged(AMapLocation location) {
        // Results that arrive after onDestroy, which nulls the callback, are ignored.
        if (mLocationCallBack == null || location == null) {
            return;
        }
        // Error code 0 means success. Any other code goes to locationFailed with its text and
        // leaves mLastLatLng unchanged.
        if (location.getErrorCode() == 0) {
            mLastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (mLocationMap != null) {
                // setLocation takes longitude before latitude, the reverse of the LatLng
                // constructor.
                setLocation(mLocationMap, location.getLongitude(), location.getLatitude());
            }
            mLocationCallBack.locationComplete(mLastLatLng, location.getAddress());
        } else {
            mLocationCallBack.locationFailed(location.getErrorCode(), location.getErrorInfo());
        }
    }

    /**
     * 地图移到该经纬度并标记
     */
    public void setLocation(AMap map, Double lng, Double lat) {
        LatLng latLng = new LatLng(lat, lng);
        // clear removes every existing marker, so only this one stays on the map.
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * 长按地图选点，回传 {"lng","lat"}
     */
    public void addLongClickListener(AMap map, MapLongClickCallBack callBack) {
        map.setOnMapLongClickListener(latLng -> {
            setLocation(map, latLng.longitude, latLng.latitude);
            Map<String, Double> locationXY = new HashMap<>();
            locationXY.put("lng", latLng.longitude);
            locationXY.put("lat", latLng.latitude);
            if (callBack != null) {
                callBack.onLongClick(locationXY);
            }
        });
    }

    /**
     * 关键字搜索地点，结果显示在 rvSearch（MapSearchAdapter）中
     */
    public void doSearchQuery(Context context, String keyWord, AMap map, RecyclerView rvSearch) {
        // No category or city filter is set, and only page 0 with up to 20 results is fetched.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // A null result, or a list whose adapter is not a MapSearchAdapter, leaves the
                // list hidden; the result code is not checked.
                if (result == null || !(rvSearch.getAdapter() instanceof MapSearchAdapter)) {
                    return;
                }
                MapSearchAdapter adapter = (MapSearchAdapter) rvSearch.getAdapter();
                // The adapter gets the last located point, or the map camera's centre when no
                // location has succeeded yet.
                adapter.setLatLng(mLastLatLng != null ? mLastLatLng : map.getCameraPosition().target);
                adapter.setNewData(result.getPois());
                rvSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The client is nulled so that the next startLocation builds and configures a new one.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mLocationMap = null;
        mLocationCallBack = null;
    }

    public interface LocationCallBack {
        void locationComplete(LatLng latLng, String address);

        void locationFailed(int errorCode, String errorInfo);
    }

    public interface MapLongClickCallBack {
        void onLongClick(Map<String, Double> locationXY);
    }
}

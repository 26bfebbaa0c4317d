/*
 * Singleton gateway for shared back-end calls. Most methods hand their arguments to a Retrofit
 * HttpApi service and return the Single it gives back. isLogin instead checks for a stored token.
 * The service is built in the constructor and rebuilt by init(), and all requests use whichever
 * instance is current.
 */
package com.raltevex.school.teacher.common.biz;

import android.content.Context;
import android.text.TextUtils;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.common.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * 描    述：公共业务
 */

public class CommonBiz extends BaseBiz {
    /**
     * Created eagerly when the class loads, so the constructor runs before any getInstance() call
     * returns.
     */
    private static final CommonBiz ourInstance = new CommonBiz();
    private HttpApi httpApi;

    private CommonBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static CommonBiz getInstance() {
        return ourInstance;
    }

    @Override
    public void init() {
        // Rebuilds the service from ApiClient's current Retrofit instance, replacing the one made
        // in the constructor.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin(Context context) {
        // Login is judged only by a non-empty saved token. The server is not asked.
        return !TextUtils.isEmpty(PreferencesHelper.getInstance().getToken(context));
    }

    public Single<DataResponseExt<List<OrganizationEntity>, Object>> findDepartmentForTree(boolean isClick) {
        // isClick is forwarded as is, together with the fixed second argument "0".
        return httpApi.findDepartmentForTree(isClick, "0");
    }

    public Single<DataResponseExt<List<OrganizationEntity>, Object>> findClassDepartmentForTree() {
        // Uses the same endpoint name as findDepartmentForTree(boolean), but with fixed string
        // arguments.
        return httpApi.findDepartmentForTree("2", "0");

    }

    public Single<DataResponseExt<List<OrganizationEntity>, Object>> getDepartmentForTree() {
        return httpApi.getDepartmentForTree();
    }

    public Single<DataResponseExt<List<PartyBuildingOrganizationEntity>, Object>> findDepartmentForTree() {
        return httpApi.findDepartmentForTree();
    }


    /**
     * 获取资源库
     */
    public Single<DataResponseExt<List<AssetEntity>, Object>> getAsset(Map<String, Object> map, boolean isFile) {
        // isFile chooses the file-asset endpoint; otherwise the general asset endpoint is called,
        // with the same query map.
        return isFile ? httpApi.getAssetFile(map) : httpApi.getAsset(map);
    }
}

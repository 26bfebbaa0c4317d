/*
 * Singleton that uploads local files as multipart requests through a Retrofit HttpApi service.
 * Each method wraps the file in a part named "file" that carries the file's own name. It adds a
 * text part holding "android_App" and returns the Observable for one server endpoint. The upload
 * methods differ mainly in which endpoint they call. The overload with a callback also wraps the
 * file body so the callback can follow the upload. init() rebuilds the service from ApiClient's
 * current Retrofit instance.
 */
package com.raltevex.school.teacher.common.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.common.data.remote.HttpApi;
import com.raltevex.school.teacher.common.data.remote.ProgressRequestBody;
import com.raltevex.school.teacher.common.data.remote.RetrofitCallback;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileBiz extends BaseBiz {

    /**
     * Created eagerly when the class loads, so every caller shares one instance and one service
     * reference.
     */
    private static final FileBiz ourInstance = new FileBiz();
    private HttpApi httpApi;

    private FileBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static FileBiz getInstance() {
        return ourInstance;
    }

    @Override
    public void init() {
        // Replaces the service built in the constructor with one from ApiClient's current Retrofit
        // instance, and later uploads use it.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * 上传单个文件
     */
    public Observable<DataResponseExt<String, Object>> upload(File file) {
        // The raw file bytes are sent as a binary body under the form field "file", with the
        // file's name as the filename.
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part bodyBinary = MultipartBody.Part.createFormData("file", file.getName(), bodyType);
        // A second part whose content is the fixed text "android_App", sent alongside the file.
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // Sends to the general upload endpoint. The sibling methods below build the same parts and
        // differ in the endpoint.
        return httpApi.upload(bodyRequest, bodyBinary);
    }

    /**
     * 上传单个文件
     */
    public Observable<DataResponseExt<String, Object>> uploadEntering(File file) {
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part bodyBinary = MultipartBody.Part.createFormData("file", file.getName(), bodyType);
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // Same parts as upload(File), sent to the uploadEntering endpoint.
        return httpApi.uploadEntering(bodyRequest, bodyBinary);
    }

    /**
     * 上传单个文件
     */
    public Observable<DataResponseExt<String, Object>> uploadFile(File file) {
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part bodyBinary = MultipartBody.Part.createFormData("file", file.getName(), bodyType);
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // Same parts as upload(File), sent to the uploadFile endpoint.
        return httpApi.uploadFile(bodyRequest, bodyBinary);
    }

    /**
     * 上传党建文件
     */
    public Observable<DataResponseExt<String, Object>> uploadPartyBuildingFile(File file) {
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part bodyBinary = MultipartBody.Part.createFormData("file", file.getName(), bodyType);
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // Same parts as upload(File), sent to the party-building file endpoint.
        return httpApi.uploadPartyBuildingFile(bodyRequest, bodyBinary);
    }


    /**
     * 上传有进度的文件
     */
    public Observable<DataResponseExt<String, Object>> uploadFile(File file, RetrofitCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // Wraps the file body in ProgressRequestBody so the callback can observe the upload while
        // the body is written.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, callback);
        MultipartBody.Part bodyBinary = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

        RequestBody bodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // Although it shares its name with uploadFile(File), this overload sends to the
        // party-building endpoint.
        return httpApi.uploadPartyBuildingFile(bodyRequest, bodyBinary);
    }

}

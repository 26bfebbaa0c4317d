package com.raltevex.school.teacher.inspect.utils;

import android.hardware.Camera;

/**
 * 相机接口回调
 */
public interface CameraListener {

    /**
     * 相机打开时回调
     *
     * @param camera           相机对象
     * @param cameraId         id
     * @param displayOrientation 旋转角度
     * @param isMirror         是否镜像显示
     */
    void onCameraOpened(Camera camera, int cameraId, int
            displayOrientation, boolean isMirror);

    /**
     * 预览数据回调
     *
     * @param data   数据
     * @param camera 相机对象
     */
    void onPreview(byte[] data, Camera camera);

    /**
     * 相机关闭时回调
     */
    void onCameraClosed();

    /**
     * 相机出错
     *
     * @param e 相机的相关异常
     */
    void onCameraError(Exception e);

    /**
     * 相机方向改变回调
     *
     * @param cameraID
     * @param orientation
     */
    void onCameraConfigurationChanged(int cameraID, int orientation);
}

/*
 * Limits and request codes for picking images and videos, taking photos, cropping, choosing other
 * files and recording.
 */
package com.raltevex.school.teacher.common.data.local;

/**
 * 文件描述：媒体请求码控制
 **/
public class MediaConstant {


    public static final String MULTIMEDIA_FILE_NAME = "multimedia_file_name";
    public static final int MAX_IMG = 9;

    public static final int TAKE_STYLE_IOS = 1;//图片选取使用ios风格
    public static final int TAKE_STYLE_CUSTOMIZE = 2;//图片选取使用个性化风格
    public static final int MULTIMEDIA_IMAGE = 8;
    public static final int MULTIMEDIA_VIDEO = 9;
    /**
     * The five request codes run from 101 to 105 and stay clear of 888 and 999 in Constant.
     */
    public final static int CODE_ORIGINAL_PHOTO_CAMERA = 101;//照相
    public final static int CODE_ORIGINAL_PHOTO_ALBUM = 102;//图片
    public final static int CODE_TAILOR_PHOTO = 103; //裁剪头像图片
    public final static int CODE_ORIGINAL_FILE = 104; //选择其它文件
    public final static int CODE_RECORDING_VIDEO = 105; //录制视频
}

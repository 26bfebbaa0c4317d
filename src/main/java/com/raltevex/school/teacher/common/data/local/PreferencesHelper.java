/*
 * Reads and writes key-value pairs in Android SharedPreferences through one shared instance. Every
 * accessor opens the same private file, DEFAULT_FILE_NAME, so all the key constants here share one
 * namespace. Writes go through apply(): the new value is visible to reads in the same process at
 * once, while the disk write happens in the background with no success result. Reads fall back to
 * "" for strings, false for booleans, or a default the caller passes for ints.
 */
package com.raltevex.school.teacher.common.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    /**
     * Every get, set and remove method passes this name with MODE_PRIVATE, so all keys below live
     * in the same file. Two constants with the same string would read and overwrite the same
     * entry.
     */
    public static final String DEFAULT_FILE_NAME = "preferences";     //默认保存数据的文件名

    /**TODO 运行所需要的基本数据**/
    public static final String KEY_TOKEN = "token";                               //用户token
    /**
     * The first key holds the user token and is also used by the getToken, setToken and
     * removeToken helpers at the end of this class.
     */
    public static final String KEY_USER = "key_user";                         //用户信息
    public static final String IVAVATAR = "ivAvatar";
    public static final String LEARNING_PLATFORM = "learning_platform";           //用户集合临时保存

    public static final String MESSAGE_SINGLE_COUNT = "message_single_count";           //用户消息数量 single
    public static final String MESSAGE_GROUP_COUNT = "message_group_count";           //用户消息数量 group
    public static final String MESSAGE_RECEIVER_COUNT = "message_receiver_count";           //用户消息数量 receiver
    public static final String MESSAGE_COUNT = "message_count";           //用户消息数量


    /**TODO 发布动态评论时的图片list和评论数据 **/
    public static final String PUBLISH_COMMENT_IMG_LIST = "publish_comment_img_list";   //发布动态评论时的图片
    public static final String PUBLISH_COMMENT_DATA = "publish_comment_data";   //发布动态评论时的数据

    /**TODO 创建群聊的历史记录**/
    public static final String APP_CREATE_GROUP_HISTORY = "app_create_group_history";
    public static final String CONTACTS_STUDENT_HISTORY = "contacts_student_history";
    public static final String CONTACTS_WORKER_HISTORY = "contacts_worker_history";

    /**TODO 当前显示的群ID**/
    public static final String CHATDETAILCONTROLLER_MGROUPID = "mGroupId";

    /**TODO 信息资源中班级相册所需要的数据**/
    public static final String CLASS_ALBUM_CLASSID = "class_album_class_id";
    public static final String CLASS_ALBUM_GRADEID = "class_album_grade_id";

    //手机号，密码
    public static final String FIND_ACCESS_TOKEN = "find_access_token"; //获取手机验证码时的 access-token  修改密码时需要
    public static final String HARD_ACCESS_TOKEN = "hard_access_token"; // hard access token

    //是否首次登陆、自动登陆，记住密码
    public static final String IS_FIRST = "is_first_start";
    public static final String SAVE_PWD = "save_pwd";

    /**
     * These three flags are read together by getOADotShow.
     */
    public static final String IS_SHOW_OA1_DOT = "is_show_oa1_dot";
    public static final String IS_SHOW_OA2_DOT = "is_show_oa2_dot";
    public static final String IS_SHOW_OA3_DOT = "is_show_oa3_dot";
    public static final String IS_SHOW_NOTICE_DOT = "is_show_notice_dot1";
    public static final String IS_SHOW_CAMPUS_DOT = "is_show_campus_dot";

    /**TODO 保存作业，草稿**/
    public static final String KEY_HOMEWORK = "key_homework";

    //上课铃声，震动，提前提醒时间
    public static final String WARNING_VOICE = "warning_voice";
    public static final String WARNING_SHOCK = "warning_shock";
    public static final String WARNING_TIME = "warning_time";

    //宿舍内容
    public static final String DORMITORY_PERSONNEL_TEACHER = "dormitory_personnel_teacher";
    public static final String DORMITORY_PERSONNEL_STUDENT = "dormitory_personnel_student";


    //智慧教学临时用到的历史记录
    public static final String MEMBER_HISTORY = "member_history";     // 选择成员历史记录
    public static final String INSPECT_HISTORY = "inspect_history";   // 巡课,终端历史记录
    public static final String DUTY_STATISTICS_HISTORY = "duty_statistics_history";       // 出勤统计教师搜索历史记录文件

    //失物招领记住老师是否选中丢失物品还是失物易主
    public static final String LOST_ARTICLE = "lost_article";
    public static final String LOST_OWNER = "lost_owner";

    /**TODO 登陆界面历史记录**/
    public static final String OFFICE_HISTORY = "office_history";     //教师登录历史记录
    public static final String LEARNING_HISTORY = "learning_history"; //学生名录历史记录
    public static final String RESOURCE_PICTURE = "resource_picture";     //资源中心--图片历史记录
    public static final String RESOURCE_VIDEO = "resource_video";         //资源中心--视频历史记录
    public static final String RESOURCE_AUDIO = "resource_audio";         //资源中心--音频历史记录
    public static final String RESOURCE_FILE = "resource_file";           //资源中心--文件历史记录
    public static final String RESOURCE_TOPIC = "resource_topic";         //资源中心--专题历史记录
    public static final String ACTIVITY_LIST= "activity_list";         //校园--校园活动--搜索历史
    public static final String KEY_HISTORY_PHOTO= "key_history_photo";         //保存照片的文件夹
    /**
     * Created eagerly when the class loads, so getInstance never returns null and never builds a
     * second object.
     */
    private static PreferencesHelper ourInstance = new PreferencesHelper();

    /**
     * Returns the one instance created above. The synchronized keyword only guards the return of a
     * field that is already set.
     */
    public static synchronized PreferencesHelper getInstance()
    {
        return ourInstance;
    }

    /**
     * Being private, it stops other classes from making instances, so all access goes through
     * getInstance.
     */
    private PreferencesHelper()
    {

    }



    /**
     * A missing key returns "", so a caller cannot tell a missing key from a stored empty string.
     * SharedPreferences throws ClassCastException if the key holds a non-String value.
     */
    public String getString(Context context, String key)
    {
        SharedPreferences pref1 = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        return pref1.getString(key, "");
    }

    /**
     * apply() updates the in-memory copy right away and writes to disk in the background. A
     * getString right after this returns the new value, but there is no result saying whether the
     * disk write worked.
     */
    public void setString(Context context, String key, String value)
    {
        SharedPreferences pref1 = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        pref1.edit().putString(key, value).apply();
    }

    public void setBoolean(Context context, String key, boolean value){
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        pref.edit().putBoolean(key, value).apply();

    }

    /**
     * A key that was never set reads as false, the same as a stored false.
     */
    public boolean getBoolean(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);

    }

    /**
     * The caller chooses the fallback. For example, getInt(ctx, MESSAGE_COUNT, 0) gives 0 when
     * nothing is stored yet.
     */
    public int getInt(Context context,String key,int defValue){       //defValue传递默认值
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(key,defValue);
    }

    public void setInt(Context context,String key, int value)
    {
        SharedPreferences pref1 = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        pref1.edit().putInt(key, value).apply();
    }

    /**
     * Returns true if any of the three OA dot flags is set. Each unset flag counts as false
     * through getBoolean. For example, if only IS_SHOW_OA2_DOT is true, the result is true. If
     * none has ever been set, the result is false.
     */
    public boolean getOADotShow(Context context){
        boolean P1 = PreferencesHelper.getInstance().getBoolean(context, PreferencesHelper.IS_SHOW_OA1_DOT);
        boolean P2 = PreferencesHelper.getInstance().getBoolean(context, PreferencesHelper.IS_SHOW_OA2_DOT);
        boolean P3 = PreferencesHelper.getInstance().getBoolean(context, PreferencesHelper.IS_SHOW_OA3_DOT);
        return P1 || P2 || P3;
    }


    /**
     * Deletes the entry, so later reads get the default again ("", false or defValue). Like the
     * setters, it uses apply() and so gives no result.
     */
    public void remove(Context context, String key)
    {
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        pref.edit().remove(key).apply();
    }

    /**
     * Returns "" when no token is stored, because getString falls back to that.
     */
    public String getToken(Context context)
    {
        return getString(context, KEY_TOKEN);
    }

    public void setToken(Context context, String token)
    {
        setString(context, KEY_TOKEN, token);
    }

    /**
     * After this call, getToken returns "" again.
     */
    public void removeToken(Context context)
    {
        remove(context, KEY_TOKEN);
    }
}

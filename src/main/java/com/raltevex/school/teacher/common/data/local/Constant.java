/*
 * Shared numeric and string constants: a storage path, the page size, request codes, and type
 * codes that separate tasks, tree pickers, list rows and other screens. Several groups reuse the
 * same small integers, so a code only means something together with the group it came from.
 */
package com.raltevex.school.teacher.common.data.local;

import android.os.Environment;

public class Constant {

    public static int TASK_AFFIRM = 0x00003;
    public static final String SD_DIR = "/SchoolTeacher";
    /**
     * Computed once when the class loads, from the external storage root plus SD_DIR and a
     * trailing slash.
     */
    public static final String SAVE_REAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + SD_DIR + "/";

    public static int FLASH_CLOSE = 0;
    public static int FLASH_OPEN = 1;

    public static final int PAGE_SIZE = 10;
    /**
     * 888 and 999 differ from each other and from the media request codes 101 to 105 in
     * MediaConstant.
     */
    public static final int REQUEST_CODE_ORGANIZATION = 888;
    public static final int REQUEST_CODE_ASSET = 999;


    /**
     * Task status codes 1 to 3; the task type codes below reuse 1 and 2.
     */
    public static final int TASK_STATUS_PUNCTUAL = 1;
    public static final int TASK_STATUS_NOT_SUBMIT = 2;
    public static final int TASK_STATUS_OVERDUE = 3;

    public static final int TASK_TYPE_ONLINE = 1;
    public static final int TASK_TYPE_OFFLINE = 2;



    public static String TASK_TYPE = "task_type";
    public static String REPAIRS_TYPE = "repairs_type";


    /**
     * The hex values group by family: modes use 0x001xx (257, 258) and selection targets use
     * 0x002xx (513 to 516), so no mode ever equals a target.
     */
    public static final int TREE_MODE_SINGLE = 0x00101;//单选
    public static final int TREE_MODE_MULTIPLE = 0x00102;//多选

    public static final int TREE_SELECT_DEPARTMENT = 0x00202;//选择部门(单选)
    public static final int TREE_SELECT_TEACHER = 0x00201;//选择老师（多选）
    public static final int TREE_SELECT_CLASS = 0x00203;//选择班级（单选）
    public static final int TREE_SELECT_DORMITORY_TEACHER = 0x00204;//宿舍老师（多选）

    public static final int PERSON_TYPE_TEACHER = 1;//老师类型
    public static final int PERSON_TYPE_STUDENT = 2;//学生类型

    /**
     * TYPE_ONE to TYPE_FIVE cover 1 to 5, and only 1 and 2 carry labels.
     */
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;


    public static final int TYPE_ONE = 1;//课程表
    public static final int TYPE_TWO = 2;//日程

    public static final int PATH_SELECT_TOPIC = 1;
    public static final int PATH_TOPIC_DETAIL = 2;


    public static final int TYPE_BOOK_ROOT = 0;//书本root
    public static final int TYPE_BOOK_CHILD = 1;//书本child


    public static final int DUTY_TYPE_PHOTO_SIGN_IN = 1;//拍照签到
    public static final int DUTY_TYPE_FEED_BACK = 2;//补签

    public static final int DORMITORY_TYPE_APPLY = 0;//申请
    public static final int DORMITORY_TYPE_PERSONNEL = 1;//人员
    public static final int DORMITORY_TYPE_APPROVAL = 2;//审批

    /**
     * Chapter levels run from 1 to 4.
     */
    public static final int MINILESSON_CHAPTER_LEVEL1 = 1;
    public static final int MINILESSON_CHAPTER_LEVEL2 = 2;
    public static final int MINILESSON_CHAPTER_LEVEL3 = 3;
    public static final int MINILESSON_CHAPTER_LEVEL4 = 4;


    /**
     * These row types overlap the party-building set below, where 0 and -1 appear again, so the
     * two sets stay distinct only when they are used by separate adapters.
     */
    public static final int TYPE_ITEM_DEPARTMENT_ROOT = 0;

    public static final int TYPE_ITEM_STAFF = 1;//员工


    /**
     * BottomFillEntity.getItemType returns this value.
     */
    public static final int TYPE_ITEM_BOTTOM = -1;


    public static final int TYPE_ITEM_PARTY_BUILDING_DEPARTMENT = 0;//党建科室
    public static final int TYPE_ITEM_PARTY_BUILDING_DEPARTMENT_ROOT = 1;//党建科室
    public static final int TYPE_ITEM_PARTY_BUILDING_STAFF = 2;//员工

    public static final int TYPE_ITEM_PARTY_BUILDING_BOTTOM = -1;

}

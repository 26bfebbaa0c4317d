/*
 * String keys for named parameters, kept in one place so the code that stores a value and the code
 * that reads it use the same spelling. A key only matches when the text is identical, case
 * included. The values mix snake_case and camelCase, so use the constant instead of typing the
 * string. Every value in this class is different from the others, so no two keys collide.
 */
package com.raltevex.school.teacher.common.data.local;

public class ExtraParam {

    public static final String COMPLETE_TIME = "complete_time";

    /**
     * Id and name keys for grade, course, exam, student and subject are separate keys, so passing
     * an id does not pass the matching name.
     */
    public static final String GRADE_ID = "grade_id";
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_NAME = "course_name";
    public static final String EXAMINATION_ID = "examination_id";
    public static final String STUDENT_ID = "student_id";
    public static final String STUDENT_NAME = "student_name";
    public static final String SUBJECT_NAME = "subject_name";
    public static final String GRADE_NAME = "grade_name";
    public static final String ISSUE_TIME = "issue_time";

    /**
     * Generic keys reused by unrelated features; what each one holds depends on the code that sets
     * it.
     */
    public static final String CONTENT = "content";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String POSITION = "position";
    public static final String ID = "id";
    /**
     * paperId is camelCase while most keys around it are snake_case.
     */
    public static final String PAPER_ID = "paperId";
    public static final String OBJECT = "object";


    public static final String DUTY_PUNCH_LATER = "punch_later";




    public static final String INITIATE_PORT = "initiatePort";
    public static final String STATUS = "status";
    public static final String JSON = "json";

    public static final String PATH = "path";
    public static final String YEAR = "year";
    /**
     * The value is fragment_month_statistics, not month_statistics, so search for the constant
     * rather than the string.
     */
    public static final String MONTH_STATISTICS = "fragment_month_statistics";

    /**
     * File and album pickers each have their own selected-count and max-limit keys, so the two
     * pickers never read each other's values.
     */
    public static final String FILE_MULTI_SELECTED_NUM="file_multi_selected_num";
    public static final String FILE_MULTI_SELECT_MAX_LIMIT="file_multi_select_max_limit";
    public static final String GRADE = "grade";
    public static final String PAPER_IMGS = "paperImgs";
    public static final String SUBJECT_MATERIAID = "subjectMateriaId";
    public static final String SUBJECT_MATERIA = "subjectMateria";
    public static final String IMAGEARR = "imageArr";
    public static final String ALBUM_MULTI_SELECTED_NUM="album_multi_selected_num";
    public static final String ALBUM_MULTI_SELECT_MAX_LIMIT="album_multi_select_max_limit";
    /**
     * The album picker also has a size limit key, which the file picker does not have.
     */
    public static final String ALBUM_MULTI_SELECT_SIZE_LIMIT="album_multi_select_size_limit";
    public static final String ALBUM_MEDIA_TYPE="album_media_type";
    public static final String ALBUM_PHOTO_LISTS="album_photo_list";
    public static final String ALBUM_MULTI_SELECT_MODE="album_multi_select_mode";
    public static final String IS_SELECT = "is_select";
    public static final String CREATE_TIME = "create_time";
    public static final String FOR_SELECT = "for_select";
    public static final String LIST = "list";
    public static final String PAGE = "page";
    public static final String TEACHER_ID = "teacher_id";
    public static final String TEACHER_NAME = "teacher_name";
    public static final String TEACHER_AVATAR = "teacher_avatar";
    public static final String KEY = "key";
    public static final String TOKEN = "token";
    public static final String TEL = "tel";
    public static final String ANSWER = "answer";
    public static final String CORRECT = "correct";
    public static final String NUM = "num";
    /**
     * The numbered variants id1, id2, name1 and type1 let a second value travel beside id, name
     * and type without reusing their keys.
     */
    public static final String ID1 = "id1";
    public static final String ID2 = "id2";
    public static final String NAME1 = "name1";
    public static final String TYPE1 = "type1";
    public static final String ORIENTATION = "orientation";
    public static final String VIDEO = "video";
    public static final String URL = "url";
    public static final String CUT_OFF_TIME = "cut_off_time";
    public static final String TOTAL = "total";
    public static final String SQ_ID = "sq_id";
    public static final String SORT = "sort";
    public static final String SUBJECT_ID = "subject_id";
    /**
     * The value is tagtag, not tag.
     */
    public static final String TAG = "tagtag";
    public static final String SHOW = "show";
    public static final String SERIAL_ENTITY = "serialEntity";
    public static final String CLOCK_DETAIL = "clock_detail";
    public static final String CLASS_NAME = "class_name";
    /**
     * nextTeacherId, serialEntity and selectList are camelCase; a snake_case spelling would not
     * match them.
     */
    public static final String NEXT_TEACHER_ID = "nextTeacherId";
    public static final String CLOCK_TYPE = "clock_type";
    public static final String CLASSES_ID = "classes_id";
    public static final String DUTY_DATE = "duty_date";
    public static final String DUTY_PLACE = "duty_place";
    public static final String DUTY_START = "duty_start";
    public static final String DUTY_END = "duty_end";
    public static final String SELECT_LIST = "selectList";

}

/*
 * Single JPush helper that initialises the SDK once and registers or removes the teacher's push
 * targets. bind adds the school id as a tag and sets the teacher id as alias; unBind issues delete
 * requests for both. Each request goes to TagAliasOperatorHelper with a freshly incremented shared
 * sequence number.
 */
package jiguang.chat.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.raltevex.school.teacher.common.data.entity.TeacherEntity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * jpush管理器
 */
public class JPushManager {
    private static final String TAG = JPushManager.class.getName();

    private static final JPushManager ourInstance = new JPushManager();
    /**
     * Set on the first initJPush call and never reset, so later calls skip SDK setup.
     */
    private boolean isInitJpush = false;



    public static JPushManager getInstance() {
        return ourInstance;
    }

    private JPushManager() {
    }

    /**
     * 初始化jpush
     */
    public void initJPush(Context context) {
        // Debug mode is switched on before init on every first initialisation.
        if (!isInitJpush) {
            isInitJpush = true;
            JPushInterface.setDebugMode(true);

            JPushInterface.init(context);

        }
    }

    /**
     * 绑定Alias和Tag
     */
    public void bind(final Context context, final TeacherEntity teacherEntity) {

        //在后台设置JPush教师学校相关信息(Tag与Alias)
        initJPush(context);

        // schoolId
        final Set<String> tags = new LinkedHashSet<>();
        // The tag set holds just one entry, the school id, in a LinkedHashSet.
        tags.add(teacherEntity.getSchoolId());

        final TagAliasOperatorHelper.TagAliasBean schoolTag = new TagAliasOperatorHelper.TagAliasBean();
        // 添加标签
        schoolTag.action = 1;
        // The shared static sequence is incremented before each handleAction call, so the
        // school-tag and alias requests are sent with different sequence numbers.
        TagAliasOperatorHelper.sequence++;
        schoolTag.tags = tags;
        schoolTag.isAliasAction = false;

        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, schoolTag);



        //teacherId
        final String aliasTag = teacherEntity.getId();

        final TagAliasOperatorHelper.TagAliasBean teacherTag = new TagAliasOperatorHelper.TagAliasBean();
        // 设置别名
        teacherTag.action = 2;
        TagAliasOperatorHelper.sequence++;
        teacherTag.alias = aliasTag;
        teacherTag.isAliasAction = true;

        // Alias requests are flagged with isAliasAction true, while tag requests use false.
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, teacherTag);

    }

    /**
     * 解绑Alias和Tag
     */
    public void unBind(final Context context, final TeacherEntity teacherEntity) {
        // Unlike bind, unBind does not call initJPush first.
        final Set<String> tags = new LinkedHashSet<>();
        tags.add(teacherEntity.getSchoolId());

        final TagAliasOperatorHelper.TagAliasBean schoolTag = new TagAliasOperatorHelper.TagAliasBean();
        // 删除标签
        schoolTag.action = 3;
        TagAliasOperatorHelper.sequence++;
        schoolTag.tags = tags;
        schoolTag.isAliasAction = false;

        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, schoolTag);



        //teacherId
        final String logoutAlias = teacherEntity.getId();

        final TagAliasOperatorHelper.TagAliasBean teacherTag = new TagAliasOperatorHelper.TagAliasBean();
        // 删除别名
        teacherTag.action = 3;
        TagAliasOperatorHelper.sequence++;
        teacherTag.alias = logoutAlias;
        teacherTag.isAliasAction = true;

        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, teacherTag);

    }
}

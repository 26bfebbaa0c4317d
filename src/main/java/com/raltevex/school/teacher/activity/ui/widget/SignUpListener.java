/*
 * Callbacks from a sign-up project row, each given that row's position.
 */
package com.raltevex.school.teacher.activity.ui.widget;

/**
 * desc   : 报名项目行的操作：添加学生、删除项目（参数为行位置）
 */
public interface SignUpListener {

    void addStudent(int position);

    void deleteItem(int position);
}

package com.raltevex.school.teacher.common.filepicker;

/**
 * 文件选择监听
 */
public interface OnUpdateDataListener {
    /**
     * 更新文件列表数据接口
     *
     * @param size 本次变化的数据大小
     */
    void update(long size);
}

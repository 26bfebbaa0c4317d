/*
 * Holds one shared file selection, reached through getInstance: toggle flips an entity's
 * isSelected flag and adds it to or removes it from files to match. The flag and the list change
 * together, and a new selection is refused once maxCount is reached. Both fields are public, so
 * callers may also set them directly.
 */
package com.raltevex.school.teacher.common.filepicker.util;

import com.raltevex.school.teacher.common.filepicker.model.FileEntity;

import java.util.ArrayList;

/**
 * 文件选择的共享状态：已选文件和可选上限（-1 为不限）。
 */
public class PickerManager {

    private static final PickerManager INSTANCE = new PickerManager();

    public int maxCount = -1;
    public ArrayList<FileEntity> files = new ArrayList<>();

    public static PickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Selects or unselects the entity. Returns false, changing nothing, when selecting it would
     * pass maxCount.
     */
    public boolean toggle(FileEntity entity) {
        // Only a new selection is capped. With maxCount 3 and three files held, a fourth entity is
        // refused, but unselecting one still works.
        if (!entity.isSelected && maxCount != -1 && files.size() >= maxCount) {
            return false;
        }
        entity.isSelected = !entity.isSelected;
        if (entity.isSelected) {
            files.add(entity);
        } else {
            files.remove(entity);
        }
        return true;
    }
}

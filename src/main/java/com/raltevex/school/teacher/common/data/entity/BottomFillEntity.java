/*
 * Reports Constant.TYPE_ITEM_BOTTOM, which is -1, as its item type so a multi-item adapter can
 * tell this row apart.
 */
package com.raltevex.school.teacher.common.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.data.local.Constant;

//底部填充物占位的类

public class BottomFillEntity implements MultiItemEntity {



    @Override
    public int getItemType() {
        return Constant.TYPE_ITEM_BOTTOM;
    }
}

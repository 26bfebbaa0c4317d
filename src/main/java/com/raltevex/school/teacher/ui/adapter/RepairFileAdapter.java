/*
 * Lists repair files, showing the scrap file name when the process type is "3" and the upkeep file
 * name for any other type.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;

import java.util.List;

/**
 * 列表
 */

public class RepairFileAdapter extends BaseQuickAdapter<RepairFileEntity, BaseViewHolder> {


    /**
     * Process type given at construction; it chooses which file name every row shows.
     */
    private String processType = "0";

    public RepairFileAdapter(String processType, @Nullable List<RepairFileEntity> data) {
        super(R.layout.item_repair_file, data);
        this.processType = processType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairFileEntity item) {
        Log.e("process_info", processType);
        if (processType.equals("3")) {
            helper.setText(R.id.tv_file_name, item.getScrapFileName()); // 报废文件
        } else {
            helper.setText(R.id.tv_file_name, item.getUpkeepFileName()); // 维修文件
        }
        Log.e("set_file", "---");
        // Only the first row shows the title view, so it acts as a header for the whole list;
        // setVisible keeps the view's space in the other rows.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.tv_title, true);
        } else {
            helper.setVisible(R.id.tv_title, false);
        }
    }


}

/*
 * Lists records with their creation time, a begin-to-end range and a type line. clockType, fixed
 * at construction, decides the type line: "6" builds a leave label from the row's statusType, "7"
 * and "8" write fixed labels, and any other value leaves tv_type untouched.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;

import java.util.List;

public class LeaveStatisticsNumberAdapter extends BaseQuickAdapter<TheManLeaveDetailListEntity,BaseViewHolder>{

    private String clockType;

    public LeaveStatisticsNumberAdapter(@Nullable List<TheManLeaveDetailListEntity> data, String clockType) {
        super(R.layout.item_leave_statistics, data);
        this.clockType = clockType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheManLeaveDetailListEntity item) {
        helper.setText(R.id.tv_time,item.getCreateTime());
        // The begin and end times are joined by a fixed separator character into one range text.
        helper.setText(R.id.tv_start_time,item.getBeginTime()+"至"+item.getEndTime());
        switch (clockType) {
            case "6" :
                // The starting 2 is always replaced, because every statusType reaches either a
                // case or the default.
                int type = 2;
                // statusType "0" to "7" map to the same number and "9" maps to 8; any other value
                // maps to -1. For example, "9" gives 8 and later the last named label.
                switch (item.getStatusType()) {
                    case "0":
                        type = 0 ;
                        break;
                    case "1":
                        type = 1 ;
                        break;
                    case "2":
                        type = 2 ;
                        break;
                    case "3":
                        type = 3 ;
                        break;
                    case "4":
                        type = 4 ;
                        break;
                    case "5":
                        type = 5 ;
                        break;
                    case "6":
                        type = 6 ;
                        break;
                    case "7":
                        type = 7 ;
                        break;
                    case "9":
                        type = 8 ;
                        break;
                    default:
                        type = -1 ;
                        break;
                }
                String typeStr;
                // Codes 0 to 8 each pick one named leave label, and -1 reaches the default, which
                // holds the catch-all label.
                switch (type) {
                    case 0:
                        typeStr = "事假";
                        break;
                    case 1:
                        typeStr = "年假";
                        break;
                    case 2:
                        typeStr = "病假";
                        break;
                    case 3:
                        typeStr = "婚假";
                        break;
                    case 4:
                        typeStr = "生育假";
                        break;
                    case 5:
                        typeStr = "陪产假";
                        break;
                    case 6:
                        typeStr = "丧假";
                        break;
                    case 7:
                        typeStr = "会议请假";
                        break;
                    case 8:
                        typeStr = "调休";
                        break;
                    default:
                        typeStr = "其他";
                        break;
                }
                // The chosen label goes in parentheses after a fixed prefix, so the line reads
                // prefix(label).
                helper.setText(R.id.tv_type,"类型 : 请假" + "(" + typeStr +")");
                break;
            case "7" :
                helper.setText(R.id.tv_type,"类型 : 公出");
                break;
            case "8" :
                helper.setText(R.id.tv_type,"类型 : 出差");
                break;
            default:
                break;
        }
    }
}

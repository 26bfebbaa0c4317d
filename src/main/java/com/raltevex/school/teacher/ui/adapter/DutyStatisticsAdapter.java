/*
 * Shows duty statistics as an expandable two-level list. Group rows carry a name and a count and
 * toggle their children; item rows show one teacher's sign-in record with a status color and icon.
 * Each row's view type comes from the entity's item type, which the constructor maps to one of two
 * layouts. A row whose object is not the expected class for its type is left unbound. Item rows
 * register a child click on their root for the host to handle.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.DutyStatisticsEntity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;

import java.util.List;

public class DutyStatisticsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * getItemType returns these values, and each one selects the layout registered for it in the
     * constructor.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    public DutyStatisticsAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.item_duty_group);
        addItemType(TYPE_ITEM, R.layout.item_duty_statistcs);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_GROUP:
                if (item instanceof DutyStatisticsEntity) {
                    final DutyStatisticsEntity dutyStatisticsEntity = (DutyStatisticsEntity) item;
                    helper.getView(R.id.iv_expand).setSelected(dutyStatisticsEntity.isExpanded());
                    helper.setText(R.id.tv_name, dutyStatisticsEntity.name);
                    helper.setText(R.id.tv_number, String.valueOf(dutyStatisticsEntity.count));
                    // The position is read at click time rather than captured at bind time,
                    // because expanding or collapsing a group shifts every row below it.
                    helper.itemView.setOnClickListener(v -> {
                        int pos = helper.getAdapterPosition();
                        if (dutyStatisticsEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    });
                }
                break;
            case TYPE_ITEM:
                // An item-type row that is not a DutyStatisticsObj is skipped without binding any
                // field.
                if (!(item instanceof DutyStatisticsObj)) return;
                DutyStatisticsObj obj = ((DutyStatisticsObj) item);
                // Shows how many detail records the teacher has, so three records give "3次".
                helper.setText(R.id.tv_status_time, obj.getCheckedDetailList().size() + "次");
                TextView textView = helper.getView(R.id.tv_status_time);
                // Types outside 1 to 3 change neither color nor icons, so the view keeps whatever
                // an earlier binding set.
                switch (obj.getType()) {
                    case 1: //状态：成功
                        helper.setTextColor(R.id.tv_status_time, mContext.getResources().getColor(R.color.main_green));
                        Drawable successDrawable = mContext.getResources().getDrawable(R.mipmap.sign_success_icon);
                        // setCompoundDrawables uses the drawable's bounds as given, so they must
                        // be set first.
                        successDrawable.setBounds(0, 0, successDrawable.getMinimumWidth(), successDrawable.getMinimumHeight());
                        textView.setCompoundDrawables(successDrawable, null, null, null);
                        break;
                    case 2: //状态：失败
                        helper.setTextColor(R.id.tv_status_time, mContext.getResources().getColor(R.color.main_red));
                        Drawable errorDrawable = mContext.getResources().getDrawable(R.mipmap.sign_fail_icon);
                        errorDrawable.setBounds(0, 0, errorDrawable.getMinimumWidth(), errorDrawable.getMinimumHeight());
                        // Only the failure state also gets a right-side arrow.
                        Drawable arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_more);
                        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                        textView.setCompoundDrawables(errorDrawable, null, arrowDrawable, null);
                        break;
                    case 3: //状态：迟到
                        helper.setTextColor(R.id.tv_status_time, mContext.getResources().getColor(R.color.main_yellow));
                        Drawable lateDrawable = mContext.getResources().getDrawable(R.mipmap.sign_late_icon);
                        lateDrawable.setBounds(0, 0, lateDrawable.getMinimumWidth(), lateDrawable.getMinimumHeight());
                        textView.setCompoundDrawables(lateDrawable, null, null, null);
                        break;
                }
                // The avatar uses the first detail's teacher id, so the detail list must be
                // non-empty or get(0) throws.
                ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.iv_avatar), obj.getCheckedDetailList().get(0).getTeacherId(), R.mipmap.portrait_man);
                helper.setText(R.id.tv_name, obj.getTeacherName());
                // A null or empty phone number shows as an empty string.
                helper.setText(R.id.tv_code, (TextUtils.isEmpty(obj.getTel()) ? "" : obj.getTel()));
                helper.addOnClickListener(R.id.root);
                break;
        }

    }
}

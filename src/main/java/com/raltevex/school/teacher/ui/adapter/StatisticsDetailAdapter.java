/*
 * Renders one row per approval record in a statistics list. Each row has an avatar, the applicant
 * name with an optional highlighted search keyword, a status badge, the department, the time, and
 * a nested list of detail lines. The detail lines are built from the record's form definitions and
 * form data, and `mType` decides which form fields are shown and how they are formatted. The
 * nested list gets a fresh `StatisticsDetailChildAdapter` on every bind and is filled at the end
 * of `convert`. `setType` refreshes all rows, while `setKey` needs a refresh from the caller
 * before the highlight appears.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.data.entity.StatisticsBaseInfoItem;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatisticsDetailAdapter extends BaseQuickAdapter<StatisticsDetailItemEntity, BaseViewHolder> {
    /**
     * Holds the context passed to the constructor, which hides the base adapter's field of the
     * same name. It is used for colors and for the nested layout manager.
     */
    private Context mContext;
    /**
     * This form-type id selects which fields become detail lines. While it is null, no detail
     * lines are produced except none at all, since the loop skips every field.
     */
    private String mType;
    /**
     * The search keyword highlighted in the subject. When it is empty, the subject is shown
     * plainly.
     */
    private String mKey;

    public StatisticsDetailAdapter(@Nullable List<StatisticsDetailItemEntity> data, Context context, String type) {
        super(R.layout.item_statistics_detail, data);
        this.mContext = context;
        this.mType = type;
    }

    /**
     * Rebinds every row because each row's detail lines depend on the type.
     */
    public void setType(String type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Only stores the keyword and does not notify, so rows already bound keep their old highlight
     * until the list is refreshed.
     */
    public void setKey(String key) {
        mKey = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsDetailItemEntity item) {
        // Records without an initiator id load their image URL directly. Otherwise the teacher
        // avatar is loaded by id, with portrait_man as the default.
        if (TextUtils.isEmpty(item.getInitiatorId())) {
            ImageHelper.load((ImageView) helper.getView(R.id.civ_status_avatar), CommonUtils.getFullPic(item.getImgUrl()));
        } else {
            ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_status_avatar), item.getInitiatorId(), R.mipmap.portrait_man);
        }
        // Prefers the teacherName form value and falls back to the initiator.
        String subject = item.getFormData().get("teacherName") == null ? item.getInitiator() : item.getFormData().get("teacherName").toString();
        // Only the first occurrence is coloured. Example: subject "张老师" with key "老" gives index
        // 1, before "张", the coloured "老", and after substring(2) "师", because 1 + 1 < 3.
        if (!TextUtils.isEmpty(mKey) && subject.contains(mKey)) {
            int index = subject.indexOf(mKey);
            String showTitle = "";
            String after = "";
            //要显示的标题
            if (index != 0) {
                String before = subject.substring(0, index);
                showTitle += before;
            }
            //需要变色的的关键字
            showTitle += "<font color='#0C8AFF'>" + mKey + "</font>";
            //其他的字
            if (index + mKey.length() < subject.length()) {
                after = subject.substring(index + mKey.length());
                showTitle += after;
            }
            helper.setText(R.id.tv_status_subject, Html.fromHtml(showTitle));
        } else {
            helper.setText(R.id.tv_status_subject, subject);
        }
        // Status 0 is pending, 1 is approved and 2 is rejected. Any other value sets nothing on
        // the badge.
        switch (item.getStatus()) {
            case 0:
                //待审批
                helper.setText(R.id.tv_status_status, R.string.stay_approval);
                helper.setTextColor(R.id.tv_status_status, mContext.getResources().getColor(R.color.main_yellow));
                helper.setBackgroundRes(R.id.tv_status_status, R.drawable.shape_oa_stay_status_bg);
                break;
            case 1:
                //已通过
                if (item.isClearLeave() && !TextUtils.isEmpty(item.getClearLeaveTime())) {
                    //已入校
                    helper.setText(R.id.tv_status_status, R.string.check_in_school);
                    helper.setBackgroundRes(R.id.tv_status_status, R.drawable.shape_oa_in_school_status_bg);
                } else {
                    helper.setText(R.id.tv_status_status, R.string.already_approval);
                    helper.setBackgroundRes(R.id.tv_status_status, R.drawable.shape_oa_success_status_bg);
                }
                // White text applies to both approved variants, so it is set after the branch.
                helper.setTextColor(R.id.tv_status_status, mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                //已拒绝
                helper.setText(R.id.tv_status_status, R.string.approval_failure);
                helper.setTextColor(R.id.tv_status_status, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_status_status, R.drawable.shape_oa_fail_status_bg);
                break;
        }
        if (item.getFormData().get("departmentName") != null) {
            helper.setText(R.id.tv_status_apartment, item.getFormData().get("departmentName").toString());
        } else {
            helper.setText(R.id.tv_status_apartment, "");
        }
        helper.setText(R.id.tv_status_time, DateTimeUtils.getShowTime(item.getCreateTime()));
        // Each bind installs a new layout manager and a new child adapter that starts empty and is
        // filled by `setNewData` at the end.
        RecyclerView recyclerView = helper.getView(R.id.rv_status_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StatisticsDetailChildAdapter childAdapter = new StatisticsDetailChildAdapter(null);
        recyclerView.setAdapter(childAdapter);
        helper.addOnClickListener(R.id.civ_status_avatar);
        // Touches on the nested list are also dispatched to the avatar view, whose child click was
        // registered just above. Returning false leaves the event for the list's own handling.
        recyclerView.setOnTouchListener((v, event) -> {
            helper.getView(R.id.civ_status_avatar).dispatchTouchEvent(event);
            return false;
        });
        // Lines are built in process-form order. A field is skipped when mType is null or the
        // record has no value for its name.
        List<StatisticsBaseInfoItem> childList = new ArrayList<>();
        for (ProcessFormsBean formsBean : item.getProcessForms()) {
            String formName = formsBean.getName();
            String label = formsBean.getLabel();
            String unit = formsBean.getUnit() == null ? "" : formsBean.getUnit();
            Object o = item.getFormData().get(formName);
            List<ItemEntity> datasource = formsBean.getLocalDatasource();
            if (mType == null || o == null) {
                continue;
            }
            // Duration is added for every type before the type switch, with its unit appended.
            if ("duration".equals(formName)) {
                //时长
                childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString() + unit));
            }
            // Each case lists the form-type ids that share one set of displayed fields. Ids not
            // listed add nothing beyond duration.
            switch (mType) {
                case "20181027163655002":
                case "20181027163655003":
                case "20181027163655010":
                case "20181027163655011":
                case "20181027163655005":
                case "20181027163655006":
                    // These four fields are shown raw, without units.
                    if ("beginTime".equals(formName) || "endTime".equals(formName)
                            || "travelAddress".equals(formName) || "room".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    break;
                case "20181027163655001":
                    // Sections get the unit appended.
                    if ("sections".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString() + unit));
                    }
                    if ("beginTime".equals(formName) || "endTime".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    // The leave type id is mapped to its name through the field's local
                    // datasource, and the raw id is kept when nothing matches. It is inserted at
                    // index 0 so it heads the list whichever fields came before it.
                    if ("leaveType".equals(formName)) {
                        String value = o.toString();
                        for (ItemEntity itemEntity : datasource) {
                            if (itemEntity.getId().equals(o.toString())) {
                                value = itemEntity.getName();
                                break;
                            }
                        }
                        if (childList.size() > 0) {
                            childList.add(0, new StatisticsBaseInfoItem(label + ": ", value));
                        } else {
                            childList.add(new StatisticsBaseInfoItem(label + ": ", value));
                        }
                    }
                    break;
                case "20181027163655009":
                    //申请时间
                    if ("applyTime".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    // The time interval id is mapped to a datasource name, falling back to the raw
                    // value.
                    if ("timeInterval".equals(formName)) {
                        String value = o.toString();
                        for (ItemEntity itemEntity : datasource) {
                            if (itemEntity.getId().equals(value)) {
                                value = itemEntity.getName();
                                break;
                            }
                        }
                        childList.add(new StatisticsBaseInfoItem(label + ": ", value));
                    }
                    //选择节次
                    if ("classHour".equals(formName)) {
                        StringBuilder showContent = new StringBuilder();
                        List<String> dateList = (List<String>) o;
                        // Names follow the datasource order, not the selection order. Example:
                        // datasource A(1), B(2), C(3) with selection ["3","1"] builds "A、C、", and
                        // the trailing mark is then cut to give "A、C".
                        for (ItemEntity itemEntity : datasource) {
                            for (String s : dateList) {
                                if (itemEntity.getId().equals(s)) {
                                    showContent.append(itemEntity.getName()).append("、");
                                    break;
                                }
                            }
                        }
                        // Drops the trailing "、"; if no id matches, the builder is empty and
                        // the value is shown empty.
                        childList.add(new StatisticsBaseInfoItem(label + ": ", showContent.substring(0, Math.max(showContent.length() - 1, 0))));
                    }
                    break;
                case "1121702486948855808":
                    // The sign-in point id is mapped to its datasource name, and sign-in time and
                    // reason are shown raw.
                    if ("signInPoint".equals(formName)) {
                        String value = o.toString();
                        for (ItemEntity itemEntity : datasource) {
                            if (itemEntity.getId().equals(o.toString())) {
                                value = itemEntity.getName();
                                break;
                            }
                        }
                        childList.add(new StatisticsBaseInfoItem(label + ": ", value));
                    }
                    if ("signInTime".equals(formName) || "reason".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    break;
                case "1121702486948855810":
                    // Same handling as the case above, with the adjustment date in place of the
                    // apply time.
                    if ("adjustmentDate".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    if ("timeInterval".equals(formName)) {
                        String value = o.toString();
                        for (ItemEntity itemEntity : datasource) {
                            if (itemEntity.getId().equals(value)) {
                                value = itemEntity.getName();
                                break;
                            }
                        }
                        childList.add(new StatisticsBaseInfoItem(label + ": ", value));
                    }
                    //选择节次
                    if ("classHour".equals(formName)) {
                        StringBuilder showContent = new StringBuilder();
                        List<String> dateList = (List<String>) o;
                        // Same ordering as the earlier classHour loop: datasource order, each
                        // matching name once, followed by "、".
                        for (ItemEntity itemEntity : datasource) {
                            for (String s : dateList) {
                                if (itemEntity.getId().equals(s)) {
                                    showContent.append(itemEntity.getName()).append("、");
                                    break;
                                }
                            }
                        }
                        childList.add(new StatisticsBaseInfoItem(label + ": ", showContent.substring(0, Math.max(showContent.length() - 1, 0))));
                    }
                    break;
                case "20181027163655004":
                    // The compensation type id is mapped to its name, or kept raw when nothing
                    // matches.
                    if ("compensateType".equals(formName)) {
                        String value = o.toString();
                        for (ItemEntity itemEntity : datasource) {
                            if (itemEntity.getId().equals(o.toString())) {
                                value = itemEntity.getName();
                                break;
                            }
                        }
                        childList.add(new StatisticsBaseInfoItem(label + ": ", value));

                    }
                    // Empty amounts are skipped. `toPlainString` avoids exponent form, so "1.5E+3"
                    // shows as "1500" before the unit is appended.
                    if ("compensateMoney".equals(formName) && !TextUtils.isEmpty(o.toString())) {
                        BigDecimal bigDecimal = new BigDecimal(o.toString());
                        String money = bigDecimal.toPlainString();
                        childList.add(new StatisticsBaseInfoItem(label + ": ", money.toString() + unit));
                    }
                    break;
                case "1121702486948855809":
                    if ("purchaseName".equals(formName)) {
                        //费用项目
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    // Same amount handling as the compensation money: empty values are skipped and
                    // the amount is printed in plain digits plus the unit.
                    if ("purchaseMoney".equals(formName) && !TextUtils.isEmpty(o.toString())) {
                        //费用金额
                        BigDecimal bigDecimal = new BigDecimal(o.toString());
                        String money = bigDecimal.toPlainString();
                        childList.add(new StatisticsBaseInfoItem(label + ": ", money.toString() + unit));
                    }
                    break;
                case "20181027163655008":
                    // Only the repair items field is shown, raw.
                    if ("repairItems".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    break;
                case "20181027163655007":
                    // Only the office items field is shown, raw.
                    if ("officeItems".equals(formName)) {
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    break;
                case "1121702486948855812":
                case "1121702486948855811":
                case "1121702486948855813":
                    // The asset value must be a Map. Each of its four keys adds a line with a
                    // fixed label only when that key is present.
                    if ("asset".equals(formName) || "assetFile".equals(formName)) {
                        Map map = (Map) o;
                        if (map.get("assetsName") != null) {
                            //资产名称
                            childList.add(new StatisticsBaseInfoItem("资产名称: ", map.get("assetsName").toString()));
                        }
                        if (map.get("assetsNo") != null) {
                            //资产编号
                            childList.add(new StatisticsBaseInfoItem("资产编号: ", map.get("assetsNo").toString()));
                        }
                        if (map.get("inventoryCode") != null) {
                            //存货编码
                            childList.add(new StatisticsBaseInfoItem("存货编码: ", map.get("inventoryCode").toString()));
                        }
                        if (map.get("assetsProperty") != null) {
                            //资产属性
                            double property = (Double) map.get("assetsProperty");
                            String asset;
                            if (property == 1) {
                                //固定资产
                                asset = "固定资产";
                            } else {
                                //易耗品
                                asset = "易耗品";
                            }
                            childList.add(new StatisticsBaseInfoItem("资产属性: ", asset));
                        }
                    }
                    // An empty repair fee is skipped; a non-numeric value still throws in
                    // BigDecimal.
                    if (mType.equals("1121702486948855812") && "repairFee".equals(formName) && !TextUtils.isEmpty(o.toString())) {
                        //维修费用
                        BigDecimal bigDecimal = new BigDecimal(o.toString());
                        o = bigDecimal.toPlainString();
                        childList.add(new StatisticsBaseInfoItem(label + ": ", o.toString()));
                    }
                    // Only the text before the first '.' is kept, so a Double 3.0 becomes "3.0"
                    // and then "3".
                    if (mType.equals("1121702486948855811") && "useCount".equals(formName)) {
                        //领用数量
                        childList.add(new StatisticsBaseInfoItem(label + ": ", String.valueOf(o).split("\\.")[0]));
                    }
                    break;
            }
        }
        // Replaces the child adapter's data, which is what makes the detail lines appear.
        childAdapter.setNewData(childList);
    }
}

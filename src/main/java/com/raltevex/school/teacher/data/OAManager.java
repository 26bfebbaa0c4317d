/*
 * Collects the fields of a dynamic form keyed by field name, then validates and serializes them.
 * Callers first register each field through a put overload, which copies its metadata from a
 * ProcessFormsBean and attaches its input view or range views. matches() then checks required
 * values and patterns in registration order. verifyLogic() compares an entered duration against
 * the begin and end times for some refTypes, and getFormData() turns the entries into a
 * name-to-value map. The self-built flag makes verifyLogic() pass without checks.
 */
package com.raltevex.school.teacher.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.OAItemEntity;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;

import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OAManager {
    private Context mContext;
    /**
     * A LinkedHashMap keeps registration order, so matches() reports the first invalid field in
     * the order it was added.
     */
    private LinkedHashMap<String, OAItemEntity> mFormDataViewMap;
    private boolean mIsSelfBuilt = false;

    public OAManager(Context context) {
        mContext = context;
        mFormDataViewMap = new LinkedHashMap<>();
    }

    public void setSelfBuilt(boolean isSelfBuilt) {
        this.mIsSelfBuilt = isSelfBuilt;
    }

    public boolean isSelfBuilt() {
        return mIsSelfBuilt;
    }

    public void put(ProcessFormsBean bean) {
        // The first registration of a name wins. Later bean puts with the same name leave the
        // existing entry, including its view, unchanged.
        if (mFormDataViewMap.get(bean.getName()) == null) {
            OAItemEntity itemEntity = new OAItemEntity();
            itemEntity.name = bean.getName();
            itemEntity.isRequired = bean.isRequired();
            itemEntity.label = bean.getLabel();
            itemEntity.dataType = bean.getDataType();
            itemEntity.formType = bean.getFormType();
            itemEntity.regexp = bean.getRegexp();
            itemEntity.regexpTip = bean.getRegexpTip();

            mFormDataViewMap.put(bean.getName(), itemEntity);
        }
    }

    public void put(ProcessFormsBean bean, View v) {
        if (mFormDataViewMap.get(bean.getName()) == null) {
            OAItemEntity itemEntity = new OAItemEntity();
            itemEntity.name = bean.getName();
            itemEntity.isRequired = bean.isRequired();
            itemEntity.label = bean.getLabel();
            itemEntity.dataType = bean.getDataType();
            itemEntity.formType = bean.getFormType();
            itemEntity.regexp = bean.getRegexp();
            itemEntity.regexpTip = bean.getRegexpTip();
            itemEntity.view = v;

            mFormDataViewMap.put(bean.getName(), itemEntity);
        }
    }

    /**
     * Stores a list of views under rangeView instead of a single view.
     */
    public void put(ProcessFormsBean bean, List<View> rangeView) {
        if (mFormDataViewMap.get(bean.getName()) == null) {
            OAItemEntity itemEntity = new OAItemEntity();
            itemEntity.name = bean.getName();
            itemEntity.isRequired = bean.isRequired();
            itemEntity.label = bean.getLabel();
            itemEntity.dataType = bean.getDataType();
            itemEntity.formType = bean.getFormType();
            itemEntity.regexp = bean.getRegexp();
            itemEntity.regexpTip = bean.getRegexpTip();
            itemEntity.rangeView = rangeView;

            mFormDataViewMap.put(bean.getName(), itemEntity);
        }
    }

    /**
     * Unlike the bean overloads, this one always replaces the view, creating an empty entry when
     * the key is new. Such an entry has no metadata, and a later bean put for the same key is
     * skipped because the key exists.
     */
    public void put(String key, View v) {
        if (mFormDataViewMap.get(key) == null) {
            mFormDataViewMap.put(key, new OAItemEntity());
        }
        Objects.requireNonNull(mFormDataViewMap.get(key)).view = v;
    }

    public OAItemEntity get(String key) {
        return mFormDataViewMap.get(key);
    }

    /**
     * Returns true only when every entry passes, and an empty map passes. It stops at the first
     * failure and shows one toast for it.
     */
    public boolean matches() {
        for (String key : mFormDataViewMap.keySet()) {
            OAItemEntity itemEntity = mFormDataViewMap.get(key);
            if (itemEntity == null) {
                return false;
            }

            // Each formType group checks its own holder: text-like types read getValue() as a
            // String, and choice types read getIds() as a String or a List. Uploads check the file
            // list, ranges the range value, and picker types the object. A required field whose
            // formType is in none of these groups passes without a check.
            if (itemEntity.isRequired) {
                switch (itemEntity.formType) {
                    case "text":
                    case "number":
                    case "date":
                    case "datetime":
                    case "textarea":
                        if (TextUtils.isEmpty((String) itemEntity.getValue())) {
                            ToastHelper.show(mContext, itemEntity.label + "必填");
                            return false;
                        }

                        // String.matches needs the whole value to match the pattern: \d+ accepts
                        // 123 but rejects 12a.
                        if (!TextUtils.isEmpty(itemEntity.regexp) && !((String) itemEntity.getValue()).matches(itemEntity.regexp)) {
                            ToastHelper.show(mContext, itemEntity.regexpTip);
                            return false;
                        }
                        break;
                    case "select":
                    case "radio":
                        if (itemEntity.getIds() == null || TextUtils.isEmpty((String) itemEntity.getIds())) {
                            ToastHelper.show(mContext, itemEntity.label + "必选");
                            return false;
                        }
                        break;
                    case "multiSelect":
                    case "checkbox":
                        if (itemEntity.getIds() == null || CommonUtils.isEmpty((List) itemEntity.getIds())) {
                            ToastHelper.show(mContext, itemEntity.label + "必选");
                            return false;
                        }
                        break;
                    case "imageUpload":
                    case "attachment":
                        if (CommonUtils.isEmpty(itemEntity.getFileList())) {
                            ToastHelper.show(mContext, itemEntity.label + "必选");
                            return false;
                        }
                        break;
                    case "dateRange":
                    case "datetimeRange":
                        if (CommonUtils.isEmpty(itemEntity.getRangeValue())) {
                            ToastHelper.show(mContext, itemEntity.label + "必选");
                            return false;
                        }
                        break;
                    case "selectDepartment":
                    case "multiSelectDepartment":
                    case "selectTeacher":
                    case "multiSelectTeacher":
                    case "map":
                    case "approval":
                    case "copySender":
                    case "selectAsset":
                    case "selectAssetFile":
                        if (itemEntity.getObject() == null) {
                            ToastHelper.show(mContext, itemEntity.label + "必选");
                            return false;
                        }
                        break;
                }
                // Required fields skip the optional check below.
                continue;
            }

            // Optional fields are checked only when they are text with a non-empty value. Here the
            // tip is prefixed with the label, while the required case shows the tip alone.
            if ("text".equals(itemEntity.formType)) {
                if (!TextUtils.isEmpty((String) itemEntity.getValue())) {
                    if (!TextUtils.isEmpty(itemEntity.regexp) && !((String) itemEntity.getValue()).matches(itemEntity.regexp)) {
                        ToastHelper.show(mContext, itemEntity.label + itemEntity.regexpTip);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns true at once for self-built forms and for the refTypes in the first switch. All
     * other refTypes need entries named beginTime, endTime and duration.
     */
    public boolean verifyLogic(String refType) {
        if (isSelfBuilt()) {
            return true;
        }

        switch (refType) {
            case "20181027163655004":
            case "1121702486948855810":
            case "1121702486948855811":
            case "20181027163655007":
            case "20181027163655008":
            case "20181027163655009":
            case "1121702486948855812":
            case "1121702486948855813":
            case "1121702486948855809":
            case "1121702486948855808":
                return true;
        }

        String strBeginTime = (String) get("beginTime").getValue();
        String strEndTime = (String) get("endTime").getValue();
        String strDuration = (String) get("duration").getValue();

        // span is end minus begin in milliseconds, and duration converts the entered hours to
        // milliseconds: "1.5" becomes 1.5*3600*1000 = 5400000. If either time fails to parse, span
        // stays 0 and duration becomes 0, so both checks below pass.
        long span = 0;
        long duration;
        try {
            long start = DateTimeUtils.parse(strBeginTime, DateTimeUtils.getFormatByTime(strBeginTime));
            span = DateTimeUtils.parse(strEndTime, DateTimeUtils.getFormatByTime(strEndTime)) - start;
            duration = (long) (Double.parseDouble(strDuration) * 3600 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            duration = 0;
        }

        // The toast texts depend on refType. For a refType named in neither switch they stay
        // empty, but the checks still run.
        String timeTip = "";
        String durationTip = "";
        switch (refType) {
            case "20181027163655001":
                timeTip = "开始时间不能大于结束时间！";
                durationTip = "请假时长有误！";
                break;
            case "20181027163655002":
                timeTip = "启程时间不能大于回程时间！";
                durationTip = "出差时长有误！";
                // 出差时长以天为单位
                duration = (long) (Double.parseDouble(strDuration) * 3600 * 1000 * 24);
                break;
            case "20181027163655003":
                timeTip = "开始时间不能大于结束时间！";
                durationTip = "加班时长有误！";
                break;
            case "20181027163655010":
                timeTip = "开始时间不能大于结束时间！";
                durationTip = "公出时长有误！";
                break;
            case "20181027163655011":
                timeTip = "开始时间不能大于结束时间！";
                durationTip = "私出时长有误！";
                break;
            case "20181027163655005":
                timeTip = "出发时间不能大于回程时间！";
                durationTip = "使用时长有误！";
                break;
            case "20181027163655006":
                timeTip = "开始时间不能大于结束时间！";
                durationTip = "使用时长有误！";
                break;
        }

        // A negative span means the end is before the begin; otherwise the entered duration must
        // not exceed the span. Begin 09:00 and end 11:00 give a span of 7200000 ms, so "3" hours
        // (10800000 ms) is rejected while "2" passes.
        if (span < 0) {
            ToastHelper.show(mContext, timeTip);
            return false;
        }
        if (span < duration) {
            ToastHelper.show(mContext, durationTip);
            return false;
        }
        return true;
    }

    public Map<String, Object> getFormData() {
        // A HashMap does not keep the registration order of the fields.
        Map<String, Object> formData = new HashMap<>();

        for (String key : mFormDataViewMap.keySet()) {
            OAItemEntity itemEntity = get(key);

            if (itemEntity == null) {
                continue;
            }

            // Each formType reads the same holder that matches() validates. approval and
            // copySender, which matches() checks, are not listed here, so they are left out of the
            // map along with any other formType not named in this switch.
            switch (itemEntity.formType) {
                case "text":
                case "number":
                case "date":
                case "datetime":
                case "textarea":
                    formData.put(key, itemEntity.getValue());
                    break;
                case "select":
                case "radio":
                case "multiSelect":
                case "checkbox":
                    formData.put(key, itemEntity.getIds());
                    break;
                case "imageUpload":
                case "attachment":
                    formData.put(key, itemEntity.getFileList());
                    break;
                case "dateRange":
                case "datetimeRange":
                    formData.put(key, itemEntity.getRangeValue());
                    break;
                case "selectDepartment":
                case "multiSelectDepartment":
                case "selectTeacher":
                case "multiSelectTeacher":
                case "map":
                case "selectAsset":
                case "selectAssetFile":
                    // A missing picker value is sent as an empty Object placeholder instead of
                    // null.
                    if (itemEntity.getObject() == null) {
                        formData.put(key, new Object());
                    } else {
                        formData.put(key, itemEntity.getObject());
                    }
                    break;
            }
        }

        return formData;
    }
}

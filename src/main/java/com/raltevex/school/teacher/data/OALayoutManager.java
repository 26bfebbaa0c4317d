/*
 * Builds the rows of a dynamic approval form into a LinearLayout, one inflated row per field, in
 * two modes. Editable rows take a ProcessFormsBean; read-only display rows take a title and a raw
 * value object, and most of them return without adding anything when that value is empty. Editable
 * rows write the user's choices to the entry that mOAManager.get returns for the field name.
 * Pickers that leave the screen record the field in mPickupFormName and mPickupFormType so a later
 * result, such as addFileResult, knows which field to fill. Map views created here are kept in
 * mMapViewList and need the host's onResume, onPause and onDestroy forwarded to them.
 */
package com.raltevex.school.teacher.data;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.xiaoleilu.hutool.util.ObjectUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.adapter.MapSearchAdapter;
import com.raltevex.school.teacher.common.asset_tree.adapter.OAAssetAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.FileUtil;
import com.raltevex.school.teacher.common.util.MapUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.MyRelLayout;
import com.raltevex.school.teacher.common.widget.OnRecyclerItemTouchListener;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.data.entity.ApplyScheduleEntity;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.ProcessCondition;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.ApprovalProgressAdapter;
import com.raltevex.school.teacher.ui.adapter.MultipleChooseAdapter;
import com.raltevex.school.teacher.ui.adapter.OACheckAdapter;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.page.oa.OAApplyAutoActivity;
import com.raltevex.school.teacher.ui.widget.DecimalValueFilter;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Holds the activity and inflater until onDestroy nulls them. Also keeps pick-up state that
 * outlives any single row: a field's name, form type and upload URL are stored when a picker
 * opens, the host reads them back through the getters, and cleanPickUp clears them.
 */
public class OALayoutManager {

    /**
     * Row side margin in dp. addLayout converts it with DisplayUtil.dip2px for both the left and
     * right margin of every field row.
     */
    private int mMargin = 15;
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Saved state handed to every MapView.onCreate call, so both map row builders restore from the
     * bundle given to the constructor.
     */
    private Bundle mCreateState;
    private OAManager mOAManager;
    /**
     * Replaced by a new wheel selector on each single-choice popup; only the latest one is
     * referenced.
     */
    private WheelSelector mSingleSelector;
    /**
     * Dismissed before a new multi-choice popup is built, and closed by that popup's confirm
     * button, so at most one is tracked at a time.
     */
    private CustomPopWindow mMultiPopWindow;
    /**
     * Form type of the field whose picker is open. It is null until set and becomes "" after
     * cleanPickUp; addFileResult switches on it.
     */
    private String mPickupFormType;
    /**
     * Name of the field whose picker is open. addFileResult returns at once while it is null or
     * empty.
     */
    private String mPickupFormName;
    /**
     * Upload path of the attachment field being picked. addFileResult drops its first character
     * before passing it on.
     */
    private String mPickupUrl;
    /**
     * Substituted into remote datasource URLs by getRemoteUrl. setInitiatorId must run before any
     * row with a remote source is built: String.replace throws a NullPointerException for a null
     * replacement, and string concatenation would insert the text "null".
     */
    private String mInitiatorId;
    /**
     * Every MapView created by the map rows, kept so the lifecycle methods at the end of the class
     * can reach all of them.
     */
    private List<MapView> mMapViewList;
    /**
     * Option lists keyed by field name, filled by putLocalData. Popups and radio handlers change
     * the select flags on these same ItemEntity objects, so a selection stays visible the next
     * time the popup opens.
     */
    private Map<String,List<ItemEntity>> mFormLocalData;

    /**
     * Stores its collaborators and creates empty map-view and option stores. No rows are built
     * until the add methods are called.
     */
    public OALayoutManager(BaseActivity activity, LayoutInflater layoutInflater,
                           Bundle savedInstanceState, OAManager OAManager){
        mActivity = activity;
        mLayoutInflater = layoutInflater;
        mCreateState = savedInstanceState;
        mOAManager = OAManager;
        mMapViewList = new ArrayList<>();
        mFormLocalData = new HashMap<>();
    }

    public void setInitiatorId(String initiatorId){
        mInitiatorId = initiatorId;
    }
    //默认的item布局格式
    private LinearLayout.LayoutParams getLinearLayoutParams(){
        // A new params object on each call, because callers then change its margins or height in
        // place.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //编辑最大限制长度
    private InputFilter[] newMaxTextLength(int maxLen){
        // Wraps a single MaxTextLengthFilter. Passing its result to setFilters replaces every
        // filter already on the view.
        return new InputFilter[]{new MaxTextLengthFilter(mActivity,maxLen)};
    }
    //动态添加条目布局
    private View addLayout(ViewGroup layout,int layoutId){
        // Inflated with no parent, so the root layout params from the XML are ignored; the params
        // built here set match-parent width, wrap-content height and mMargin on each side. Each
        // row builder appends through this method, so rows appear in the order the add methods are
        // called.
        View v = mLayoutInflater.inflate(layoutId,null);
        LinearLayout.LayoutParams layoutParams = getLinearLayoutParams();
        layoutParams.leftMargin = DisplayUtil.dip2px(mActivity,mMargin);
        layoutParams.rightMargin = DisplayUtil.dip2px(mActivity,mMargin);
        layout.addView(v,layoutParams);
        return v;
    }
    //是否是必填或显示必填
    private void showRequired(View v, boolean isRequired){
        // Every row layout passed here must contain tv_oa_item_required; a layout without it would
        // give a null view and a NullPointerException.
        if (!isRequired)
            v.findViewById(R.id.tv_oa_item_required).setVisibility(View.GONE);
        else
            v.findViewById(R.id.tv_oa_item_required).setVisibility(View.VISIBLE);
    }
    //设置条目前方的标题
    private void setLabel(View v,String label){
        // Also forces the label visible, in case the layout hides it by default.
        TextView tvLabel = v.findViewById(R.id.tv_oa_item_label);
        tvLabel.setText(label);
        tvLabel.setVisibility(View.VISIBLE);
    }
    //设置默认显示值
    private View setValue(View v, String objStr, boolean isEdit){
        // Picks the editable field or the plain text field depending on isEdit. A null or empty
        // string is written as "". The view is returned so callers can cast it to EditText and
        // configure it further.
        TextView tvValue = null;
        if (isEdit)
            tvValue = v.findViewById(R.id.et_oa_item_value);
        else
            tvValue = v.findViewById(R.id.tv_oa_item_value);
        tvValue.setText(TextUtils.isEmpty(objStr)? "": objStr);
        return tvValue;
    }
    //添加显示值
    private View setDefaultStr(View view, String dataType, Object defaultValue) {
        // Non-editable form: it targets tv_oa_item_value.
        return setDefaultStr(view, dataType, defaultValue, false);
    }
    /**
     * Returns null for any dataType other than String, Number or Double. Callers that cast the
     * result and use it straight away therefore need one of those three types. A null dataType
     * makes the switch throw a NullPointerException.
     */
    private View setDefaultStr(View view, String dataType, Object defaultValue, boolean isEdit) {
        switch (dataType) {
            case "String":
                // A non-String default with dataType "String" would fail this cast with a
                // ClassCastException.
                if (defaultValue == null)
                    return setValue(view, "", isEdit);
                else
                    return setValue(view, (String) defaultValue, isEdit);
            case "Number":
            case "Double":
                // The "0.0" check short-circuits before parsing; otherwise toString is parsed. For
                // example, an Integer 0 parses to 0.0 and is shown as "0", while 2.5 is shown as
                // "2.5". Text that is not numeric makes Double.valueOf throw a
                // NumberFormatException.
                if (defaultValue != null && !defaultValue.equals("0.0") && Double.valueOf(defaultValue.toString()) != 0.0)
                    return setValue(view, "" + defaultValue, isEdit);
                else
                    return setValue(view,"0", isEdit);
            default:
                return null;
        }
    }
    //添加分隔线
    public void addDivideLine(LinearLayout layout, String lineType){
        // Both line styles get 14dp above and 24dp below. A null lineType throws a
        // NullPointerException because equals is called on it.
        LinearLayout.LayoutParams layoutParams =  getLinearLayoutParams();
        layoutParams.setMargins(0, DisplayUtil.dip2px(mActivity, 14f), 0,
                DisplayUtil.dip2px(mActivity, 24f));
        if (lineType.equals("dashed")){
            // Only the exact value "dashed" gives the inflated 5dp dash layout; every other value
            // falls through to a plain 1dp view coloured with R.color.eee.
            layoutParams.height = DisplayUtil.dip2px(mActivity, 5f);
            layout.addView(mLayoutInflater.inflate(R.layout.item_oa_dash_line,null), layoutParams);
        }else{
            View v = new View(mActivity);
            v.setBackgroundResource(R.color.eee);
            layoutParams.height = DisplayUtil.dip2px(mActivity, 1f);
            layout.addView(v, layoutParams);
        }
    }


    public void addTextItem(LinearLayout layout, String title, Object value, String unit){
        // Display variant: a null value, or one whose toString is empty, adds no row at all.
        if (value == null || TextUtils.isEmpty(value.toString()))
            return;
        View v = addLayout(layout, R.layout.item_oa_edit_item);
        showRequired(v, false);
        setLabel(v, title);
        ((TextView) v.findViewById(R.id.et_oa_item_value)).setText(value.toString());
        // Reuses the edit layout but disables the field, so the value is shown in the edit style
        // and cannot be changed.
        v.findViewById(R.id.et_oa_item_value).setEnabled(false);
        TextView tvUnit = v.findViewById(R.id.tv_oa_item_unit);
        // The unit is hidden first and shown again only when non-empty, so layouts that show it by
        // default don't display an empty unit.
        tvUnit.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(unit)){
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(unit);
        }
    }
    public View addTextItem(LinearLayout layout,  ProcessFormsBean formBean, TextView valueAutoSetView){
        // The applicant-name field gets no row of its own. Its default is written into the
        // caller's view, which is then returned. String.valueOf writes "null" if the default is
        // null.
        if (formBean.getName().equals("teacherName") && formBean.getLabel().equals("申请人")){
            valueAutoSetView.setText(String.valueOf(formBean.getDefaultValue()));
            return valueAutoSetView;
        }
        View v = addLayout(layout, R.layout.item_oa_text_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        // Returns the value view, or null when the data type has no case in setDefaultStr. The row
        // has already been added to the layout either way.
        return setDefaultStr(v, formBean.getDataType(), formBean.getDefaultValue());
    }

    //添加编辑框
    public View addEditItem(LinearLayout layout, ProcessFormsBean formBean){
        String placeHolder = formBean.getPlaceholder();
        String unit = formBean.getUnit();
        View v = addLayout(layout, R.layout.item_oa_edit_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        EditText editText = (EditText) setDefaultStr(v, formBean.getDataType(), formBean.getDefaultValue(), true);
        // The row stays in the layout even when null is returned here, because it was added before
        // the type was checked.
        if (editText == null) return null;
        editText.setHint(placeHolder == null ? "" : placeHolder);
        // Numeric fields with no value come back as "0"; clearing that lets the hint show instead
        // of a zero.
        if (editText.getText().toString().equals("0")){
            editText.setText("");
        }
        //限制字符长度
        if (formBean.getLen() != 0)
            editText.setFilters(newMaxTextLength(formBean.getLen()));
        else if ("duration".equals(formBean.getName()))
            editText.setFilters(new InputFilter[]{new MaxTextLengthFilter(mActivity,7), new DecimalValueFilter(mActivity,1)});

        //特定类型编辑框软键盘显示
        if ("compensateMoney".equals(formBean.getName())
                || "purchaseMoney".equals(formBean.getName())
                || "duration".equals(formBean.getName())){
            // A decimal number keyboard for the listed money and duration fields.
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        }
        // Integer-only keyboard. The names checked here don't overlap with the ones above, so at
        // most one input type is applied.
        if ("linkNumber".equals(formBean.getName()) || "sections".equals(formBean.getName())){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        TextView tvUnit = v.findViewById(R.id.tv_oa_item_unit);
        tvUnit.setVisibility(View.GONE);
        //单位
        if (!TextUtils.isEmpty(unit)){
            tvUnit.setVisibility(View.VISIBLE);
            // With a unit present, the placeholder hint is overwritten by a prompt built from the
            // label.
            editText.setHint("请输入"+formBean.getLabel());
            tvUnit.setText(unit);
            // Tapping the unit text moves focus to the field and asks for the soft keyboard, so
            // the whole row acts as an input target.
            tvUnit.setOnClickListener(v1 -> {
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
            });
        }

        //请假时长针对特定条件处理
        if ("duration".equals(formBean.getName())){
            editText.setOnFocusChangeListener((v1, hasFocus) -> {
                if (!hasFocus){
                    String inputStr = editText.getText().toString().trim();
                    // Strips a trailing dot when focus leaves, e.g. "12." becomes "12" and "."
                    // becomes "". The length check is needed because lastIndexOf returns -1 on an
                    // empty string, which equals length()-1, so without it an empty field would
                    // reach substring with an end index of -1.
                    if (inputStr.lastIndexOf(".") == inputStr.length() - 1 && inputStr.length() != 0)
                        editText.setText(inputStr.substring(0, inputStr.length() - 1));
                }
            });
        }
        return editText;
    }
    //添加数字编辑框
    public View addNumberItem(LinearLayout layout, ProcessFormsBean formBean){
        // The cast below assumes dataType is String, Number or Double; any other type leaves et
        // null and the next line throws a NullPointerException.
        View v = addLayout(layout, R.layout.item_oa_number_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        EditText et = (EditText) setDefaultStr(v, formBean.getDataType(), formBean.getDefaultValue(), true);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        //处理大小限制
        int minNumber = formBean.getMin() == null ? 0 : formBean.getMin().intValue();
        int maxNumber = formBean.getMax() == null ? 0 : formBean.getMax().intValue();
        // Width in ems comes from the digit count of the max: a max of 100 gives (3+2)/2 = 2 ems,
        // and a missing max gives "0", so (1+2)/2 = 1 em.
        et.setEms((String.valueOf(maxNumber).length()+2)/2);
        // A read-only field is disabled and skips the rest of the method, so it gets no buttons,
        // clamping or watcher.
        et.setEnabled(!formBean.isReadonly());
        if (!formBean.isReadonly()){
            if (formBean.getMin() != null){
                // An empty or below-minimum start value is raised to the minimum, e.g. min 2 with
                // no default shows "2". Both branches write that same text.
                if (TextUtils.isEmpty(et.getText().toString().trim()) ||
                        Double.valueOf(et.getText().toString().trim()) < minNumber){
                    //判断min 是否0 处理显示为0的bug
                    if (minNumber == 0)
                        et.setText("0");
                    else
                        et.setText(String.valueOf(minNumber));
                }
            }

            View btnLess = v.findViewById(R.id.tv_oa_number_less);
            View btnPlus = v.findViewById(R.id.tv_oa_number_plus);
            // Decrement by one. Text with a dot is handled as a double, other text as an int, with
            // empty text counted as 0. For example, "3.5" becomes "2.5"; with min 2, "2.5" drops
            // to 1.5, is clamped to 2.0, and the minus button is disabled. Text that doesn't parse
            // throws.
            btnLess.setOnClickListener(v1 -> {
                //不是整数允许输入小数
                String s = et.getText().toString().trim();
                if (s.contains(".")){
                    //小数可以是限制之间的小数值
                    double value = Double.parseDouble(s);
                    value = value - 1;
                    if (formBean.getMin() != null){
                        if (value < minNumber)
                            value = minNumber;
                        if (value == minNumber)
                            v1.setEnabled(false);
                    }
                    et.setText(String.valueOf(value));
                }else {
                    int value = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
                    value = value - 1;
                    if (formBean.getMin() != null){
                        if (value < minNumber)
                            value = minNumber;
                        if (value == minNumber)
                            v1.setEnabled(false);
                    }
                    et.setText(String.valueOf(value));
                }
                // A decrement always leaves room below the max, so the plus button is enabled
                // again.
                btnPlus.setEnabled(true);
                // Moves the cursor to the end of the rewritten text.
                et.setSelection(et.getText().toString().length());
            });

            // Increment mirrors the decrement path. For example, with max 10, "9" becomes 10 and
            // the plus button is disabled; a decimal "9.5" becomes 10.5 and is clamped to 10.0.
            btnPlus.setOnClickListener(v12 -> {
                String s = et.getText().toString().trim();
                if (s.contains(".")){
                    //小数可以是限制之间的小数值
                    double value = Double.parseDouble(s);
                    value = value + 1;
                    if (formBean.getMax() != null){
                        if (value > maxNumber)
                            value = maxNumber;
                        if (value == maxNumber)
                            v12.setEnabled(false);
                    }
                    et.setText(String.valueOf(value));
                }else {
                    int value = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
                    value = value + 1;
                    if (formBean.getMax() != null){
                        if (value > maxNumber)
                            value = maxNumber;
                        if (value == maxNumber)
                            v12.setEnabled(false);
                    }
                    et.setText(String.valueOf(value));
                }
                btnLess.setEnabled(true);
                et.setSelection(et.getText().toString().length());
            });

            // Keeps typed text within the bounds as it changes. Each setText here runs this
            // callback again with the new text, so a corrected value goes through the same checks
            // on the next pass.
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String strS = s.toString();
                    if (TextUtils.isEmpty(strS)) return;
                    // A leading dot gets a zero in front, e.g. ".5" becomes "0.5". The method then
                    // returns, and the re-entered callback checks "0.5".
                    if (strS.startsWith(".")){
                        et.setText("0"+strS);
                        et.setSelection(et.getText().toString().length());
                        return;
                    }
                    // Both buttons are enabled first and then disabled again only when the text
                    // sits exactly on a bound.
                    btnPlus.setEnabled(true);
                    btnLess.setEnabled(true);
                    if (formBean.getMax() != null){
                        // Text above the max is replaced with the max; for example, with max 10,
                        // typing "15" becomes "10" and the plus button turns off on the re-entered
                        // pass.
                        if (Double.valueOf(strS) > maxNumber){
                            et.setText(String.valueOf(maxNumber));
                            et.setSelection(String.valueOf(maxNumber).length());
                        }
                        if(Double.valueOf(strS) == maxNumber) btnPlus.setEnabled(false);
                    }
                    if (formBean.getMin() != null){
                        // Text below the min is replaced with the min right away. With min 5,
                        // typing a first digit of 1 is rewritten to 5 at once.
                        if (Double.valueOf(strS) < minNumber){
                            et.setText(String.valueOf(minNumber));
                            et.setSelection(String.valueOf(minNumber).length());
                        }
                        if(Double.valueOf(strS) == minNumber) btnLess.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        return et;
    }
    //添加时间范围
    public void addTimeRangeItem(LinearLayout layout, String title, Object timeRange){
        // Display variant: the value must be a List<String>. It is skipped when null, empty or
        // when its first entry is empty; otherwise both index 0 and index 1 are read, so it needs
        // two entries.
        if (timeRange == null ) return;
        List<String> o = (List<String>) timeRange;
        if (CommonUtils.isEmpty(o) || TextUtils.isEmpty(o.get(0)))
            return;
        View v = addLayout(layout, R.layout.item_oa_time_range_show_item);
        showRequired(v, false);
        setLabel(v, title);
        TextView tvStartTime = v.findViewById(R.id.tv_start_time);
        TextView tvEndTime = v.findViewById(R.id.tv_end_time);
        tvStartTime.setText(o.get(0));
        tvEndTime.setText(o.get(1));
    }
    /**
     * Shows start and end text from a two-entry default list. A click opens the picker with
     * position 0 for the start or 1 for the end. The picker does not write the text itself: it
     * reports the position and the formatted time to timePickerCallBack, and the caller uses the
     * returned [start, end] views to set it.
     */
    public List<View> addTimeRangeItem(LinearLayout layout, ProcessFormsBean formBean, TimePickerCallBack timePickerCallBack){
        View v = addLayout(layout, R.layout.item_oa_time_range_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        final String startPlaceholder = formBean.getStartPlaceholder(); //起
        final String endPlaceholder = formBean.getEndPlaceholder();     //止
        final String format = formBean.getTimeFormat();                  //显示格式
        //默认值
        List<String> timeRange = new ArrayList<>();
        if (formBean.getDefaultValue() != null)
            timeRange.addAll((List<String>) formBean.getDefaultValue());

        TextView tvStartTime = v.findViewById(R.id.tv_start_time);
        TextView tvEndTime = v.findViewById(R.id.tv_end_time);
        tvStartTime.setHint(TextUtils.isEmpty(startPlaceholder) ? "" : startPlaceholder);
        tvEndTime.setHint(TextUtils.isEmpty(endPlaceholder) ? "" : endPlaceholder );
        // A non-empty default must hold two entries, because index 1 is read unconditionally.
        if (!timeRange.isEmpty()){
            tvStartTime.setText(timeRange.get(0));
            tvEndTime.setText(timeRange.get(1));
        }
        if (!formBean.isReadonly()) {
            // format is passed as is; a null time format makes initTimePicker throw when
            // format.contains is called on click.
            tvStartTime.setOnClickListener(v1 ->
                    initTimePicker(tvStartTime.getText().toString(), format, timePickerCallBack, 0));
            tvEndTime.setOnClickListener(v1 ->
                    initTimePicker(tvEndTime.getText().toString(), format, timePickerCallBack, 1));
        }

        List<View> viewList = new ArrayList<>();
        viewList.add(tvStartTime);
        viewList.add(tvEndTime);
        return viewList;
    }
    //添加地图
    public void addMapItem(ScrollView scrollView, LinearLayout layout, ProcessFormsBean itemEntity, MapUtil.MapLongClickCallBack longClickCallBack){
        // Editable map row: search box, result list and an optional long-press listener. The
        // chosen point is stored on the field entry as a map with Double values under "lng" and
        // "lat".
        View v = addLayout(layout, R.layout.item_oa_map_item);
        showRequired(v, itemEntity.isRequired());
        setLabel(v, itemEntity.getLabel());
        //通知外层关闭滑动拦截
        MyRelLayout mrlItemMap = v.findViewById(R.id.mrl_item_map);
        mrlItemMap.setScrollView(scrollView);

        MapView mapView = v.findViewById(R.id.mv_oa_item_map);
        //此方法必须调用
        mapView.onCreate(mCreateState);
        // Registering here is what lets onResume, onPause and onDestroy reach this map.
        mMapViewList.add(mapView);
        //创建普通地图样式
        MapUtil.getInstance().setNormalMap(mapView);
        //初始化的定位
        MapUtil.getInstance().startLocation(mapView.getMap(), new MapUtil.LocationCallBack() {
            @Override
            public void locationComplete(LatLng latLng, String address) {
                //定位完成后处理默认位置
                if (itemEntity.getDefaultValue() != null){
                    // The default must be a Map holding Double values under "lng" and "lat", the
                    // same shape the search click below stores.
                    Map<String, Double> defaultLocationXY = (Map<String, Double>) itemEntity.getDefaultValue();
                    new Handler().postDelayed(() -> MapUtil.getInstance().setLocation(
                            mapView.getMap(), defaultLocationXY.get("lng"),defaultLocationXY.get("lat")
                    ), 500);
                }
            }
            @Override
            public void locationFailed(int failCode, String tip) {
            }
        });
        //搜索
        EditText etSearch = v.findViewById(R.id.et_map_search);
        RecyclerView rvSearch = v.findViewById(R.id.rv_item_map_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(mActivity));
        MapSearchAdapter searchAdapter = new MapSearchAdapter(null);
        rvSearch.setAdapter(searchAdapter);

        // Blank queries are ignored. Otherwise the keyboard is hidden and the search results go
        // into rvSearch.
        v.findViewById(R.id.tv_submit).setOnClickListener(v1 -> {
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                hideInput(v1);
                MapUtil.getInstance().doSearchQuery(mActivity, etSearch.getText().toString().trim(),mapView.getMap(), rvSearch);
            }
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a result stores the coordinates on the field entry, moves the map there,
            // then hides and empties the result list.
            PoiItem item = searchAdapter.getItem(position);
            if (item == null) return;
            Map<String, Double> locationXY = new HashMap<>();
            locationXY.put("lng", item.getLatLonPoint().getLongitude());
            locationXY.put("lat", item.getLatLonPoint().getLatitude());
            // mOAManager must already hold an entry for this field name, or get returns nothing to
            // store into.
            mOAManager.get(itemEntity.getName()).setObject(locationXY);
            //处理定位显示
            MapUtil.getInstance().setLocation(mapView.getMap(), locationXY.get("lng"), locationXY.get("lat"));
            rvSearch.setVisibility(View.GONE);
            searchAdapter.setNewData(null);
        });
        //可编辑事件
        if (!itemEntity.isReadonly())
            MapUtil.getInstance().addLongClickListener(mapView.getMap(),longClickCallBack);
    }
    //展示地图
    public void addMapItem(ScrollView scrollView, LinearLayout layout, String title, Object itemEntity){
        // Display map row. It needs a Map with a non-null "lng", else no row is added. The search
        // bar is hidden.
        if (itemEntity == null) return;
        Map<String, Object> map = (Map<String, Object>) itemEntity;
        if (map.get("lng") == null) return;
        View v = addLayout(layout, R.layout.item_oa_map_item);
        showRequired(v, false);
        v.findViewById(R.id.ll_oa_map_search).setVisibility(View.GONE);
        setLabel(v, title);
        //通知外层关闭滑动拦截
        MyRelLayout mrlItemMap = v.findViewById(R.id.mrl_item_map);
        mrlItemMap.setScrollView(scrollView);
        MapView mapView = v.findViewById(R.id.mv_oa_item_map);
        //此方法必须调用
        mapView.onCreate(mCreateState);
        mMapViewList.add(mapView);
        //创建普通地图样式
        MapUtil.getInstance().setNormalMap(mapView);
        //展示选中的位置
        new Handler().postDelayed(() -> {
            try {
                MapUtil.getInstance().setLocation(
                        mapView.getMap(), (Double) map.get("lng"), (Double) map.get("lat"));
            } catch (Exception e) {
                MapUtil.getInstance().setLocation(
                        mapView.getMap(), Double.valueOf((String) map.get("lng")),
                        Double.valueOf((String) map.get("lat")));
            }
        }, 1000);

    }

    //添加单选控件
    public View addSelectItem(LinearLayout layout, ProcessFormsBean formBean, ItemUrlCallBack itemUrlCallBack){
        // Single- or multi-choice row that opens a popup on click. The tag stores the field name
        // under the row's own id as key.
        View v = addLayout(layout, R.layout.item_oa_click_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);
        v.setTag(v.getId(),formBean.getName());
        // A remote source is resolved with getRemoteUrl and handed to itemUrlCallBack. Nothing is
        // stored in mFormLocalData here, so until putLocalData runs for this name a click shows
        // the missing-data message.
        if (formBean.getRemoteDatasource() != null){
            String url = getRemoteUrl(formBean.getRemoteDatasource());
            if (itemUrlCallBack != null)
                itemUrlCallBack.getLocalDataFromUrl(formBean.getName(), url, formBean.getDataType(),
                            formBean.getDefaultValue(), formBean.isReadonly());
        }else {
            putLocalData(formBean.getName(), tvValue, formBean.getLocalDatasource(),
                    formBean.getDataType(), formBean.getDefaultValue(), formBean.isReadonly());
        }

        if (!formBean.isReadonly()){
            // Options are looked up at click time, so a list stored after the row was built is the
            // one shown.
            v.setOnClickListener(v1 -> {
                hideInput(v1);
                //显示选择框值
                if (CommonUtils.isEmpty(mFormLocalData.get(formBean.getName()))){
                    String msg = "数据缺失，请联系管理员进行设置！";
                    // The field's tip replaces the default missing-data message when it is set.
                    if (!TextUtils.isEmpty(formBean.getTip()))
                        msg = formBean.getTip();
                    ToastHelper.show(mActivity, msg);
                }else{
                    // The popup kind depends on formType: "select" gives the wheel, anything else
                    // the multi-choice list.
                    showPopupWindow(v1, mFormLocalData.get(formBean.getName()),
                            formBean.getName(), formBean.getFormType());
                }
            });
        }
        return tvValue;
    }
    /**
     * Display variant. It returns the value view, or null without adding a row when there is
     * nothing to show.
     */
    public TextView addSelectItem(LinearLayout layout, String formName, String title,
                                  Object selectItem, List<ItemEntity> localList, String urlStr,
                                  ItemUrlToShowCallBack itemUrlCallBack) {
        //检测有效性
        if (selectItem == null) return null;
        List<String> valueList = new ArrayList<>();
        try {
            // selectItem may be a single id String or a List of ids. For a list, the String cast
            // throws a ClassCastException and the catch reads it as a list instead. An empty
            // string or an empty list adds no row.
            if (!TextUtils.isEmpty((String) selectItem))
                valueList.add((String) selectItem);
            else
                return null;
        }catch (Exception e){
            List<String> s = (List<String>) selectItem;
            if (CommonUtils.isEmpty(s)) return null;
            if (!CommonUtils.isEmpty(s)) valueList.addAll(s);
        }

        View v = addLayout(layout, R.layout.item_oa_text_item);
        showRequired(v, false);
        setLabel(v, title);
        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);

        // With a URL, name resolution is left to the callback, which gets the raw ids. Otherwise
        // names come from localList, which must be non-null here.
        if (!TextUtils.isEmpty(urlStr)) {
            String url = getRemoteUrl(urlStr);
            if (itemUrlCallBack != null)
                itemUrlCallBack.getLocalDataFromUrl(formName, url, valueList);
        }else{
            String valueName = "";
            // Names follow the order of the ids, with unknown ids skipped, then the trailing
            // separator is removed. For example, ids ["2","1"] with options 1→A and 2→B give
            // "B、A".
            for (String id : valueList){
                for (ItemEntity item : localList){
                    if (id.equals(item.getId())){
                        valueName = valueName + item.getName() + "、";
                        break;
                    }
                }
            }
            if (valueName.length() > 0)
                valueName = valueName.substring(0, valueName.length() - 1);
            tvValue.setText(valueName);
        }
        return tvValue;
    }

    public View addTimeItem(LinearLayout layout, ProcessFormsBean formBean, TimePickerCallBack timePickerCallBack) {
        // Clicking opens the picker seeded with the current text at position 0; the chosen value
        // reaches timePickerCallBack and is not written here, so the caller sets it on the
        // returned view.
        View v = addLayout(layout, R.layout.item_oa_click_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);
        if (!formBean.isReadonly())
            v.setOnClickListener(v1 -> {
                hideInput(v1);
                initTimePicker(tvValue.getText().toString(), formBean.getTimeFormat(),
                        timePickerCallBack, 0);
            });
        return tvValue;
    }
    //添加多行文本输入
    public View addMarkItem(LinearLayout layout, ProcessFormsBean formBean){
        // Multi-line input. The cast needs a String, Number or Double dataType; a read-only field
        // is just disabled, and a non-zero len caps its length.
        View v = addLayout(layout, R.layout.item_oa_mark_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        EditText etValue = (EditText) setDefaultStr(v, formBean.getDataType(), formBean.getDefaultValue(),true);
        etValue.setHint(formBean.getPlaceholder() == null? "" : formBean.getPlaceholder());
        etValue.setEnabled(!formBean.isReadonly());
        if (formBean.getLen() != 0)
            etValue.setFilters(new InputFilter[]{new MaxTextLengthFilter(mActivity,formBean.getLen())});
        return etValue;
    }
    public void addMarkItem(LinearLayout layout, String title, Object itemEntity){
        // Display variant: skipped for null or empty text; otherwise shown as a plain text row.
        if (itemEntity == null || TextUtils.isEmpty(itemEntity.toString())) return;
        View v = addLayout(layout, R.layout.item_oa_text_item);
        showRequired(v, false);
        setLabel(v, title);
        setValue(v, itemEntity.toString(), false);
    }
    //添加资产
    public View addAsset(LinearLayout layout, ProcessFormsBean formBean, ItemAssetCallBack itemAssetCallBack) {
        // Asset row whose content area starts hidden. The click is wired whether or not the field
        // is read-only.
        View v = addLayout(layout, R.layout.item_oa_asset_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        v.findViewById(R.id.rl_oa_asset_content).setVisibility(View.GONE);
        // Records which field the asset picker is for, then asks the callback. The flag is true
        // only for form type "selectAssetFile"; a null form type throws on equals.
        v.setOnClickListener(v1 -> {
            mPickupFormName = formBean.getName();
            mPickupFormType = formBean.getFormType();
            if (itemAssetCallBack != null){
                itemAssetCallBack.getAssetData(formBean.getFormType().equals("selectAssetFile"));
            }
        });

        //显示默认值
        if (formBean.getDefaultValue() != null)
            setAssetContent(v,formBean.getDefaultValue());
        return v;
    }
    //规定map的key
    private void putMap(List<Map<String,String>> contentList, String key, String value){
        // Skips null and the literal "null", which String.valueOf in setAssetContent produces for
        // a missing map value. Each kept entry is a two-key map with "key" for the label and
        // "value" for the text.
        if (value == null || "null".equals(value)) return;
        Map<String, String> map = new HashMap<>();
        map.put("key",key);
        map.put("value",value);
        contentList.add(map);
    }
    //处理显示资产的内容
    public void setAssetContent(View assetItem, Object assetContent){
        // A null content hides the area. Any other value must be a Map and is shown as label/value
        // pairs in a new adapter on each call.
        if (assetContent == null){
            assetItem.findViewById(R.id.rl_oa_asset_content).setVisibility(View.GONE);
            return;
        }
        assetItem.findViewById(R.id.rl_oa_asset_content).setVisibility(View.VISIBLE);
        RecyclerView rvContent = assetItem.findViewById(R.id.rv_oa_asset_content);
        OAAssetAdapter oaAssetAdapter = new OAAssetAdapter(null);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(oaAssetAdapter);
        Map<String, Object> contentMap = (Map<String, Object>) assetContent;
        List<Map<String, String>> contentList = new ArrayList<>();
        // Only the listed keys produce lines and all others are skipped. Line order follows the
        // map's own iteration order.
        for (String key : contentMap.keySet()){
            String value = String.valueOf(contentMap.get(key));
            switch (key){
                case "assetsNo":
                case "inventoryCode":
                    if (key.equals("inventoryCode"))
                        putMap(contentList, "存货编码", value);
                    else
                        putMap(contentList, "资产编号", value);
                    break;
                case "assetsName":
                    putMap(contentList, "资产名称", value);
                    break;
                case "assetsProperty":
                    // Any value containing "1" gets the first property label and everything else,
                    // including "null", gets the second, so a missing property still shows a line.
                    if (value.contains("1"))
                        putMap(contentList, "资产属性", "固定资产");
                    else
                        putMap(contentList, "资产属性", "易耗品");
                    break;
                case "assetsPrice":
                    putMap(contentList, "采购价格", value);
                    break;
                case "assetsBuyTime":
                    putMap(contentList, "采购时间", value);
                    break;
                case "useTimeLimitDate":
                    putMap(contentList, "报废时间", value);
                    break;
                default:
                    break;
            }
            // The same growing list is handed to the adapter on every pass, so after the loop it
            // holds every collected line.
            oaAssetAdapter.setNewData(contentList);
        }
    }
    public void addAsset(LinearLayout layout, String title, Object assetContent){
        // Display variant: it needs a Map with a non-empty "assetsName", else no row is added.
        if (assetContent == null) return;
        Map<String, Object> contentMap = (Map<String, Object>) assetContent;
        if (contentMap.get("assetsName") == null || TextUtils.isEmpty(contentMap.get("assetsName").toString()))
            return;
        View v = addLayout(layout, R.layout.item_oa_asset_item);
        showRequired(v, false);
        setLabel(v, title);
        ((TextView) v.findViewById(R.id.tv_oa_item_label)).setCompoundDrawables(null, null, null, null);
        setAssetContent(v, assetContent);
    }

    //添加单选
    public View addRadioItem(LinearLayout layout,  ProcessFormsBean formBean, ItemUrlCallBack itemUrlCallBack) {
        // Radio group row. The form type stored under oa_item_type is what tells putLocalData to
        // build buttons, and only the value "radio" does so.
        View v = addLayout(layout, R.layout.item_oa_radio_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        RadioGroup radioGroup = v.findViewById(R.id.rg_oa_item_radio_group);
        radioGroup.setTag(R.id.oa_item_type,formBean.getFormType());
        // With a remote source no buttons are added here. The group is returned so options can
        // later be put into it with putLocalData.
        if (formBean.getRemoteDatasource() != null){
            String url = getRemoteUrl(formBean.getRemoteDatasource());
            if (itemUrlCallBack != null)
                itemUrlCallBack.getLocalDataFromUrl(formBean.getName(), url, formBean.getDataType(),
                        formBean.getDefaultValue(), formBean.isReadonly());
        }else{
            putLocalData(formBean.getName(),radioGroup,formBean.getLocalDatasource(),
                    formBean.getDataType(),formBean.getDefaultValue(), formBean.isReadonly());
        }
        return radioGroup;
    }
    //添加radio按钮
    private void addRadioButton(String formName, View radioGroup, List<ItemEntity> radioList, boolean isEdit){
        // The isEdit parameter receives the readonly flag from putLocalData: when it is true,
        // buttons are disabled and get no touch handler. Each call appends buttons without
        // clearing the group first.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DisplayUtil.dip2px(mActivity, 45f);
        layoutParams.leftMargin = DisplayUtil.dip2px(mActivity, 11f);
        for (ItemEntity entity : radioList){
            RadioButton rb = new RadioButton(mActivity);
            rb.setTextColor(mActivity.getResources().getColor(R.color.title_color));
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            rb.setText(entity.getName());
            // The option id is stored as the button's tag and read back on touch.
            rb.setTag(entity.getId());
            rb.setPadding(DisplayUtil.dip2px(mActivity, 14), 0,0,0);
            rb.setChecked(entity.isSelect());
            rb.setEnabled(!isEdit);
            rb.setButtonDrawable(R.drawable.selector_oa_radio_style);
            if (!isEdit)
                rb.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        //当前rb的值
                        String idNow = (String) v.getTag();
                        //默认值处理
                        for (ItemEntity itemEntity : radioList){
                            if (itemEntity.getId().equals(idNow))
                                itemEntity.setSelect(true);
                            else
                                itemEntity.setSelect(false);
                        }
                        RadioGroup group = (RadioGroup) radioGroup;
                        //处理选择样式
                        for (int i = 0; i < group.getChildCount(); i++) {
                            // The cast assumes the group holds only the buttons added here.
                            RadioButton button = (RadioButton) group.getChildAt(i);
                            button.setChecked(button == v);
                        }
                        mOAManager.get(formName).setIds(idNow);
                    }
                    return true;
                });
            ((RadioGroup) radioGroup).addView(rb, layoutParams);
        }
    }
    //添加多选
    public View addCheckItem(LinearLayout layout, ProcessFormsBean formBean, ItemUrlCallBack itemUrlCallBack) {
        // Checkbox list row. Its form type tag makes putLocalData fill the adapter only when the
        // type is "checkbox".
        View v = addLayout(layout, R.layout.item_oa_check_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        RecyclerView rvCheck = v.findViewById(R.id.rv_oa_item_check_group);
        OACheckAdapter oaCheckAdapter = new OACheckAdapter(null);
        rvCheck.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCheck.setAdapter(oaCheckAdapter);

        rvCheck.setTag(R.id.oa_item_type,formBean.getFormType());
        // On click the row's CheckBox state is copied into its item, then the ids of every
        // selected item are stored as a list in adapter order.
        oaCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckBox cb = view.findViewById(R.id.cb_check_name);
            ItemEntity item = oaCheckAdapter.getItem(position);
            item.setSelect(cb.isChecked());
            List<String> ids = new ArrayList<>();
            for (ItemEntity e : oaCheckAdapter.getData()){
                if (e.isSelect())
                    ids.add(e.getId());
            }
            mOAManager.get(formBean.getName()).setIds(ids);
        });
        if (formBean.getRemoteDatasource() != null){
            String url = getRemoteUrl(formBean.getRemoteDatasource());
            if (itemUrlCallBack != null)
                itemUrlCallBack.getLocalDataFromUrl(formBean.getName(), url, formBean.getDataType(),
                        formBean.getDefaultValue(), formBean.isReadonly());
        }else{
            putLocalData(formBean.getName(),rvCheck,formBean.getLocalDatasource(),
                    formBean.getDataType(),formBean.getDefaultValue(), formBean.isReadonly());
        }
        return rvCheck;
    }
    //添加多选按钮
    private void addCheckButton(View checkGroup, List<ItemEntity> checkList, boolean isEdit) {
        // isEdit again carries the readonly flag. The adapter is given the same list object stored
        // in mFormLocalData, so the select flags it changes are the ones the stored options see.
        OACheckAdapter adapter = (OACheckAdapter) ((RecyclerView) checkGroup).getAdapter();
        adapter.setReadOnly(isEdit);
        adapter.setNewData(checkList);
    }
    //添加radio或check选项显示
    public void addRadioOrCheckItem(LinearLayout layout,String title,Object itemEntity, List<ItemEntity> localList, boolean isCheck){
        // Display variant. When isCheck is true the value must be a List of ids, otherwise a
        // single id String; an empty value adds no row.
        if (itemEntity == null) return;
        if (isCheck && CommonUtils.isEmpty((List)itemEntity)) return;
        if (!isCheck && TextUtils.isEmpty((String)itemEntity)) return;
        View v = addLayout(layout, R.layout.item_oa_click_item);
        showRequired(v, false);
        setLabel(v, title);

        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);
        tvValue.setCompoundDrawables(null, null, null, null);

        List<String> valueList = new ArrayList<>();
        if (isCheck){
            for (String id : (List<String>)itemEntity){
                valueList.add(id);
            }
        }else{
            valueList.add((String) itemEntity);
        }
        String valueName = "";
        // Names follow the order of localList, not of the ids. For example, ids ["2","1"] with
        // options [1→A, 2→B] give "A、B". localList must be non-null.
        for (ItemEntity item : localList){
            for (String id : valueList){
                if (id.equals(item.getId())){
                    valueName = valueName + item.getName() + "、";
                    break;
                }
            }
        }
        if (valueName.length() > 0)
            valueName = valueName.substring(0, valueName.length() - 1);
        tvValue.setText(valueName);
    }
    //添加附件
    public View addAttachmentItem(LinearLayout layout, ProcessFormsBean formBean, boolean isAttachmentList) {
        // Attachment row that lists files when isAttachmentList is true and shows a four-column
        // image grid otherwise.
        View v = addLayout(layout, R.layout.item_oa_attachment_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        int numberLimit = formBean.getLimit();
        TextView tvPlaceholder = v.findViewById(R.id.tv_oa_item_placeholder);
        //限制添加提示
        if (!TextUtils.isEmpty(formBean.getPlaceholder())){
            // The placeholder is shown together with the upload limit count; when there is no
            // placeholder, the line is hidden.
            tvPlaceholder.setText("("+formBean.getPlaceholder()+"，允许上传"+numberLimit+"个文件"+")");
            tvPlaceholder.setVisibility(View.VISIBLE);
        }else
            tvPlaceholder.setVisibility(View.GONE);
        //底部提示
        TextView tvTip = v.findViewById(R.id.tv_oa_item_tip);
        // An empty tip hides both the tip text and the line above it.
        if (TextUtils.isEmpty(formBean.getTip())){
            v.findViewById(R.id.view_oa_line_bottom).setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }else{
            tvTip.setText(formBean.getTip());
        }
        //列表显示
        List<String> resultList = new ArrayList<>();
        // The single empty entry is the add slot. Clicks on an empty entry open the picker;
        // non-empty entries are file paths or URLs.
        resultList.add("");
        RecyclerView attachmentList = v.findViewById(R.id.view_oa_attachment);
        attachmentList.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter;
        if (isAttachmentList){
            attachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new AddFileAdapter(resultList, numberLimit, formBean.getUploadSize());
        }else{
            attachmentList.setLayoutManager(new GridLayoutManager(mActivity,4));
            adapter = new AddImageAdapter(resultList, numberLimit, formBean.getUploadSize());
        }
        attachmentList.setAdapter(adapter);

        if (!formBean.isReadonly()){
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // onAttachmentAddClick reads the adapter back through mOAManager.get(name).view,
                // so the returned RecyclerView must be registered there under this field name
                // before the add slot is tapped.
                if (TextUtils.isEmpty((String) adapter.getItem(position))){
                    onAttachmentAddClick(view, isAttachmentList, formBean.getName(),
                            formBean.getFormType(), formBean.getUploadUrl());
                }else{
                    if (position > -1){
                        List<String> list = new ArrayList<>();
                        list.addAll(adapter.getData());
                        // The trailing empty add slot is dropped from the copy, so positions
                        // passed to the viewer match real files only.
                        if (TextUtils.isEmpty((String) adapter.getItem(list.size() -1 )))
                            list.remove(list.size() - 1);
                        onAttachmentOpenClick(isAttachmentList, list,position);
                    }
                }
            });
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.iv_remove){
                    // Adapter and stored files are removed at the same position, so they must stay
                    // in the same order. If the last remaining entry is not the empty add slot,
                    // one is appended so adding is possible again.
                    adapter.remove(position);
                    mOAManager.get(formBean.getName()).removeFile(position);
                    if (!TextUtils.isEmpty((String)adapter.getItem(adapter.getItemCount()-1)))
                        adapter.addData("");
                }
            });
        }
        return attachmentList;
    }
    public void addAttachmentItem(LinearLayout layout, String title, Object itemEntity, boolean isAttachmentList){
        // Display variant: the value must be a List of paths, and an empty one adds no row.
        if (itemEntity == null) return;
        List<String> fileList = (List<String>) itemEntity;
        if (CommonUtils.isEmpty(fileList)) return;

        View v = addLayout(layout, R.layout.item_oa_attachment_item);
        showRequired(v, false);
        setLabel(v, title);
        v.findViewById(R.id.tv_oa_item_placeholder).setVisibility(View.GONE);
        v.findViewById(R.id.view_oa_line_bottom).setVisibility(View.GONE);
        v.findViewById(R.id.tv_oa_item_tip).setVisibility(View.GONE);
        List<String> imageList = new ArrayList<>();
        for (String url : fileList){
            // Entries that do not already count as full picture paths are expanded; full paths are kept as they are.
            imageList.add(CommonUtils.isFullPic(url) ? url : CommonUtils.getFullPic(url));
        }
        RecyclerView attachmentList = v.findViewById(R.id.view_oa_attachment);
        attachmentList.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter;
        // Read-only adapters built with the two-argument constructors; a click opens the full list
        // at the clicked position.
        if (isAttachmentList){
            attachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new AddFileAdapter(imageList,true);
        }else{
            attachmentList.setLayoutManager(new GridLayoutManager(mActivity,4));
            adapter = new AddImageAdapter(imageList,false);
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (position > -1){
                List<String> list = new ArrayList<>();
                list.addAll(adapter.getData());
                onAttachmentOpenClick(isAttachmentList, list,position);
            }
        });

        attachmentList.setAdapter(adapter);
    }
    //展示部门
    public void addDepartmentItem(LinearLayout layout, String title, Object itemEntity, boolean isDepartment){
        // isDepartment expects a List of maps and joins their "name" values with "、"; otherwise a
        // single Map whose non-empty "name" is shown alone. An empty value adds no row.
        if (itemEntity == null) return;
        if (isDepartment && CommonUtils.isEmpty((List<Map<String, String>>)itemEntity)) return;
        if (!isDepartment && 
                TextUtils.isEmpty(((Map<String, String>) itemEntity).get("name"))) return;
        
        View v = addLayout(layout, R.layout.item_oa_click_item);
        showRequired(v, false);
        setLabel(v, title);
        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);
        tvValue.setCompoundDrawables(null, null, null, null);
        if (!isDepartment){
            tvValue.setText(((Map<String, String>) itemEntity).get("name"));
            return;
        }
        List<Map<String,String>> depList = (List<Map<String, String>>) itemEntity;
        String departmentName = "";
        for (Map<String,String> depMap : depList){
            departmentName = departmentName + depMap.get("name") + "、";
        }
        if (departmentName.length() > 0)
            departmentName = departmentName.substring(0, departmentName.length() - 1);
        tvValue.setText(departmentName);
    }
    public View addDepartmentItem(LinearLayout layout, ProcessFormsBean formBean) {
        // Department picker row. A click opens the organization tree for a result; the value text
        // is not filled here.
        View v = addLayout(layout, R.layout.item_oa_click_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        TextView tvValue = v.findViewById(R.id.tv_oa_item_value);
        if (!formBean.isReadonly())
            v.setOnClickListener(v1 -> {
                mPickupFormName = formBean.getName();
                mPickupFormType = formBean.getFormType();
                // Only form type "selectDepartment" opens the tree in single-select mode; any
                // other type opens it in multi-select mode.
                boolean toSelectDepartment = formBean.getFormType().equals("selectDepartment");

                // A stored value is converted to OrganizationEntity items and sent as "list". Data
                // type "Object" means one {id, name} map; any other type is read as a List of such
                // maps.
                Object itemEntity = mOAManager.get(formBean.getName()).getObject();
                if (itemEntity == null){
                    ARouter.getInstance().build("/common/OrganizationTreeActivity")
                            .withInt("for_select", Constant.TREE_SELECT_DEPARTMENT)
                            .withString("title", formBean.getLabel())
                            .withInt("type", toSelectDepartment ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE)
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }else{
                    ArrayList<OrganizationEntity> selectDepList = new ArrayList<>();
                    //是显示单值还是多值
                    if (formBean.getDataType().equals("Object")){
                        Map<String, String> idAndName = (Map<String, String>) mOAManager.get(formBean.getName()).getObject();
                        OrganizationEntity entity = new OrganizationEntity();
                        entity.setId(idAndName.get("id"));
                        entity.setName(idAndName.get("name"));
                        selectDepList.add(entity);
                    }else {
                        List<Map<String, String>> itemEntityList =
                                (List<Map<String, String>>) mOAManager.get(formBean.getName()).getObject();
                        for (Map<String, String> tmp : itemEntityList) {
                            OrganizationEntity entity = new OrganizationEntity();
                            entity.setId(tmp.get("id"));
                            entity.setName(tmp.get("name"));
                            selectDepList.add(entity);
                        }
                    }
                    //初始值不为空的状况
                    ARouter.getInstance()
                            .build("/common/OrganizationTreeActivity")
                            .withInt("type", toSelectDepartment ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE)
                            .withInt("for_select", Constant.TREE_SELECT_DEPARTMENT)
                            .withString("title", formBean.getLabel())
                            .withParcelableArrayList("list", selectDepList)
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }
            });
        return tvValue;
    }
    //添加人员
    public View addStaffItem(LinearLayout layout, ProcessFormsBean formBean) {
        // Staff picker row. Index 0 of the avatar list is a blank entity that acts as the add
        // button, and only clicks on it open the tree.
        View v = addLayout(layout, R.layout.item_oa_condition_item);
        showRequired(v, formBean.isRequired());
        setLabel(v,formBean.getLabel());
        List<OrganizationEntity> staffList = new ArrayList<>();
        staffList.add(new OrganizationEntity());
        RecyclerView rvStaff = v.findViewById(R.id.rv_oa_content_list);
        rvStaff.setLayoutManager(new GridLayoutManager(mActivity, 4));
        SenderAvatarAdapter senderAvatarAdapter = new SenderAvatarAdapter(staffList);
        if (!formBean.isReadonly()) {
            senderAvatarAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == 0) {
                    mPickupFormName = formBean.getName();
                    mPickupFormType = formBean.getFormType();
                    // Only form type "selectTeacher" opens the tree in single-select mode.
                    boolean toSelectTeacher = formBean.getFormType().equals("selectTeacher");

                    if (mOAManager.get(formBean.getName()).getObject() == null){
                        ARouter.getInstance()
                                .build("/common/OrganizationTreeActivity")
                                .withInt("type", toSelectTeacher ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE)
                                .withString("title", formBean.getLabel())
                                .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                                .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                    }else{
                        ArrayList<OrganizationEntity> selectTeacherList = new ArrayList<>();

                        //初始值拷贝
                        if (formBean.getDataType().equals("String")){
                            Map<String, String> idAndName = (Map<String, String>) mOAManager.get(formBean.getName()).getObject();
                            OrganizationEntity entity = new OrganizationEntity();
                            entity.setId(idAndName.get("id"));
                            entity.setName(idAndName.get("name"));
                            selectTeacherList.add(entity);
                        } else if (formBean.getDataType().equals("Object")){
                            Map<String, String> idAndName = (Map<String, String>) mOAManager.get(formBean.getName()).getObject();
                            OrganizationEntity entity = new OrganizationEntity();
                            entity.setId(idAndName.get("id"));
                            entity.setName(idAndName.get("name"));
                            selectTeacherList.add(entity);
                        } else {
                            List<Map<String, String>> itemEntityList =
                                    (List<Map<String, String>>) mOAManager.get(formBean.getName()).getObject();
                            for (Map<String, String> tmp : itemEntityList) {
                                OrganizationEntity entity = new OrganizationEntity();
                                entity.setId(tmp.get("id"));
                                entity.setName(tmp.get("name"));
                                selectTeacherList.add(entity);
                            }
                        }
                        //初始值不为空的状况
                        ARouter.getInstance()
                                .build("/common/OrganizationTreeActivity")
                                .withInt("type", toSelectTeacher ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE)
                                .withString("title", formBean.getLabel())
                                .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                                .withParcelableArrayList("list", selectTeacherList)
                                .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                    }
                }
            });
            //删除
            senderAvatarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_sender_remove) {
                    // For "selectTeacher" the whole value is cleared. Otherwise the list entry at
                    // position - 1 is removed, because adapter index 0 is the add button: tapping
                    // remove at position 2 removes list index 1.
                    if (formBean.getFormType().equals("selectTeacher")){
                        mOAManager.get(formBean.getName()).setObject(null);
                    }else{
                        List<Map<String,String>> itemList = (List<Map<String, String>>)
                                mOAManager.get(formBean.getName()).getObject();
                        itemList.remove(position - 1);
                        mOAManager.get(formBean.getName()).setObject(itemList);
                    }
                    senderAvatarAdapter.remove(position);
                }
            });
        }
        rvStaff.setAdapter(senderAvatarAdapter);
        // Registering the list under this field name is what makes later mOAManager.get lookups in
        // the click handlers work.
        mOAManager.put(formBean,rvStaff);
        return rvStaff;
    }
    //展示人员
    public void addStaffItem(LinearLayout layout, String title, Object itemEntity){
        // A single {id, name} Map or a List of them. For a List, the Map cast throws a
        // ClassCastException and the catch branch reads it as a list. A missing id, or an empty
        // list whose first entry has no id, adds no row.
        if (itemEntity == null) return;
        try{
            if (TextUtils.isEmpty(((Map<String, String>) itemEntity).get("id")))
                return;
        }catch (Exception e){
            List<Map<String, String>> i = (List<Map<String, String>>) itemEntity;
            if (CommonUtils.isEmpty(i) || TextUtils.isEmpty(i.get(0).get("id")))
                return;
        }
        View v = addLayout(layout, R.layout.item_oa_condition_item);
        showRequired(v, false);
        setLabel(v, title);
        List<OrganizationEntity> staffList = new ArrayList<>();
        try {
            Map<String, String> item = (Map<String, String>) itemEntity;
            OrganizationEntity entity = new OrganizationEntity();
            entity.setId(item.get("id"));
            entity.setName(item.get("name"));
            staffList.add(entity);
        }catch (Exception e){
            List<Map<String, String>> itemList = (List<Map<String, String>>) itemEntity;
            for (Map<String,String> tmp : itemList){
                OrganizationEntity entity = new OrganizationEntity();
                entity.setId(tmp.get("id"));
                entity.setName(tmp.get("name"));
                staffList.add(entity);
            }
        }
        RecyclerView rvStaff = v.findViewById(R.id.rv_oa_content_list);
        rvStaff.setLayoutManager(new GridLayoutManager(mActivity,4));
        SenderAvatarAdapter senderAvatarAdapter = new SenderAvatarAdapter(staffList);
        // Avatars are shown without remove buttons.
        senderAvatarAdapter.setShowRemove(false);
        rvStaff.setAdapter(senderAvatarAdapter);
    }

    //审批人列表
    public void addApprovalLayout(LinearLayout layout, List<ApproverBean> approverList){
        // Approver row built from a synthetic, required field named "approval". Long-press drags
        // reorder the approvers, and the stored value is the same list object given as
        // approverList.
        ProcessFormsBean formBean = new ProcessFormsBean();
        formBean.setLabel("审批人");
        formBean.setName("approval");
        formBean.setFormType("approval");
        formBean.setRequired(true);
        formBean.setDefaultValue(approverList);

        View v = addLayout(layout, R.layout.item_oa_condition_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        // Makes visible the tip view that the condition row layout contains.
        v.findViewById(R.id.ll_oa_item_tip).setVisibility(View.VISIBLE);
        List<OrganizationEntity> staffList = new ArrayList<>();
        staffList.add(new OrganizationEntity());
        RecyclerView rvStaff = v.findViewById(R.id.rv_oa_content_list);
        rvStaff.setLayoutManager(new GridLayoutManager(mActivity, 4));
        SenderAvatarAdapter senderAvatarAdapter = new SenderAvatarAdapter(staffList);
        senderAvatarAdapter.setShowTransfer(true);
        rvStaff.setAdapter(senderAvatarAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //获取事件的标识
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // A grid layout allows dragging in all four directions, any other layout only up
                // and down; swipe flags are 0, so swiping is off.
                return makeMovementFlags(
                        recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
            //当我们拖动时候回调的方法
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
                final int fromPos = srcHolder.getAdapterPosition();
                final int toPos = targetHolder.getAdapterPosition();
                // Dropping onto position 0 reports success without moving, so the add button stays
                // first.
                if (toPos == 0)
                    return true;
                List<OrganizationEntity> infoList = senderAvatarAdapter.getData();
                // Adapter indices are one higher than approver indices because of the add button,
                // hence the -1 offsets. For example, dragging from 1 to 3 swaps adapter
                // (1,2),(2,3) and approvers (0,1),(1,2), so the first approver ends at index 2.
                if (fromPos < toPos) {
                    //往下拖动
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(infoList, i, i + 1);
                        Collections.swap((List<ApproverBean>)
                                mOAManager.get(formBean.getName()).getObject(), i - 1, i);
                    }
                } else {
                    //往上拖动
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(infoList, i, i - 1);
                        Collections.swap((List<ApproverBean>)
                                mOAManager.get(formBean.getName()).getObject(), i - 1, i - 2);
                    }
                }
                senderAvatarAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }
            //拖动结束后刷新列表
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A full refresh after the drop redraws items that were moved one step at a time.
                senderAvatarAdapter.notifyDataSetChanged();
            }
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
            @Override
            public boolean isLongPressDragEnabled() {
                // Automatic long-press drag is off; drags start only from the touch listener
                // below, which skips the add button.
                return false;
            }
        });
        touchHelper.attachToRecyclerView(rvStaff);

        rvStaff.addOnItemTouchListener(new OnRecyclerItemTouchListener(rvStaff) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //去掉第一项
                if (vh.getLayoutPosition() != 0){
                    touchHelper.startDrag(vh);
                    Vibrator vib = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);
                    vib.vibrate(70);   //震动70ms
                }
            }
        });
        mOAManager.put(formBean,rvStaff);
        // The stored value is the caller's list itself, so the drag swaps and removals above
        // change that list directly.
        mOAManager.get(formBean.getName()).setObject(approverList);

        senderAvatarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tree in multi-select mode, pre-filled with the current approvers when a
            // value is stored.
            if (position == 0){
                mPickupFormName = formBean.getName();
                mPickupFormType = formBean.getFormType();
                List<ApproverBean> selectedApprovers;
                if ((selectedApprovers = (List<ApproverBean>) mOAManager.get(formBean.getName()).getObject()) == null){
                    //初始值为空的状况
                    ARouter.getInstance().build("/common/OrganizationTreeActivity")
                            .withInt("type", Constant.TREE_MODE_MULTIPLE)
                            .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                            .withString("title", formBean.getLabel())
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }else{
                    ArrayList<OrganizationEntity> selectApproverList = new ArrayList<>();
                    for (ApproverBean temp : selectedApprovers){
                        OrganizationEntity entity = new OrganizationEntity();
                        entity.setId(temp.getId());
                        entity.setName(temp.getName());
                        selectApproverList.add(entity);
                    }
                    //初始值不为空的状况
                    ARouter.getInstance().build("/common/OrganizationTreeActivity")
                            .withInt("type", Constant.TREE_MODE_MULTIPLE)
                            .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                            .withString("title", formBean.getLabel())
                            .withParcelableArrayList("list", selectApproverList)
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }
            }
        });
        senderAvatarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_sender_remove) {
                List<ApproverBean> itemList = (List<ApproverBean>) mOAManager.get(formBean.getName()).getObject();
                // Position 0 is the add button, so only positions of 1 or more remove an approver
                // at position - 1.
                if (position - 1 > (-1)){
                    itemList.remove(position - 1);
                    mOAManager.get(formBean.getName()).setObject(itemList);
                    senderAvatarAdapter.remove(position);
                }
            }
        });
        // Fills the avatars after the listeners are set. An empty approverList leaves only the add
        // button.
        setObjData(senderAvatarAdapter, staffList, approverList);
    }
    //抄送人列表
    public void addCopySenderItem(LinearLayout layout, List<ApproverBean> ccList){
        // Carbon-copy row: the same avatar list as the approver row, but not required and without
        // dragging.
        ProcessFormsBean formBean = new ProcessFormsBean();
        formBean.setLabel("抄送人");
        formBean.setName("copySender");
        formBean.setFormType("copySender");
        formBean.setRequired(false);
        formBean.setDefaultValue(ccList);

        View v = addLayout(layout, R.layout.item_oa_condition_item);
        showRequired(v, formBean.isRequired());
        setLabel(v, formBean.getLabel());
        List<OrganizationEntity> staffList = new ArrayList<>();
        staffList.add(new OrganizationEntity());
        RecyclerView rvStaff = v.findViewById(R.id.rv_oa_content_list);
        rvStaff.setLayoutManager(new GridLayoutManager(mActivity, 4));
        SenderAvatarAdapter senderAvatarAdapter = new SenderAvatarAdapter(staffList);
        rvStaff.setAdapter(senderAvatarAdapter);

        mOAManager.put(formBean,rvStaff);
        mOAManager.get(formBean.getName()).setObject(ccList);

        // Avatars are filled from ccList before the click handlers are attached.
        setObjData(senderAvatarAdapter, senderAvatarAdapter.getData(), ccList);
        //mPickupFormName 标识当前选择的表单项
        senderAvatarAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0){
                mPickupFormName = formBean.getName();
                mPickupFormType = formBean.getFormType();
                if (mOAManager.get(formBean.getName()).getObject() == null){
                    ARouter.getInstance()
                            .build("/common/OrganizationTreeActivity")
                            .withInt("type", Constant.TREE_MODE_MULTIPLE)
                            .withString("title", formBean.getLabel())
                            .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }else{
                    ArrayList<OrganizationEntity> selectTeacherList = new ArrayList<>();
                    List<ApproverBean> list = (List<ApproverBean>) mOAManager.get(formBean.getName()).getObject();
                    for (ApproverBean tmp : list) {
                        OrganizationEntity entity = new OrganizationEntity();
                        entity.setId(tmp.getId());
                        entity.setName(tmp.getName());
                        selectTeacherList.add(entity);
                    }
                    //初始值不为空的状况
                    ARouter.getInstance()
                            .build("/common/OrganizationTreeActivity")
                            .withInt("type", Constant.TREE_MODE_MULTIPLE)
                            .withString("title", formBean.getLabel())
                            .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                            .withParcelableArrayList("list", selectTeacherList)
                            .navigation(mActivity, Constant.REQUEST_CODE_ORGANIZATION);
                }
            }
        });
        senderAvatarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_sender_remove) {
                List<ApproverBean> itemList = (List<ApproverBean>) mOAManager.get(formBean.getName()).getObject();
                // Adapter index 0 is the add button, so the stored list is removed at position -
                // 1.
                itemList.remove(position - 1);
                mOAManager.get(formBean.getName()).setObject(itemList);
                senderAvatarAdapter.remove(position);
            }
        });
    }
    //审批进度列表
    //为返回当前审批人ID
    public String addApprovalItem(String title, LinearLayout layout, List<ApproverBean> itemList,
                                  boolean isCancel, boolean auto, String creator, String createTime,
                                  String creatDate, int currentNode, String cancelReason){
        // Builds a progress timeline and returns the id of the approver whose status is 0, or ""
        // when there is none or when auto is false.
        View v = mLayoutInflater.inflate(R.layout.item_apply_details_progress, null);
        RecyclerView rvSchedule;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtil.dip2px(mActivity,15f);
        layoutParams.rightMargin = DisplayUtil.dip2px(mActivity,15f);
        layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity,15f);
        layout.addView(v, layoutParams);
        TextView tvLabel = v.findViewById(R.id.tv_approval_progress_label);
        tvLabel.setText(title);
        rvSchedule = v.findViewById(R.id.rv_oa_schedule);
        rvSchedule.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSchedule.setHasFixedSize(false);
        String currentApproverId = "";
        List<ApplyScheduleEntity> scheduleList = new ArrayList<>();

        //提交状态
        ApplyScheduleEntity createEntity = new ApplyScheduleEntity();
        // A synthetic first entry for the creator with status -1, always placed before the
        // approvers.
        createEntity.status = -1;//-1代表提交状态
        createEntity.name = creator;
        createEntity.time = createTime;
        scheduleList.add(createEntity);
        // In auto mode the walk stops at the first approver with a null status and remembers that
        // one name. It also stops after adding an approver with status 2, and the last status-0
        // approver seen is the current one. For example, A(1), B(0), C(null) gives creator, A, B,
        // with B shown as "B,C" and B's id returned.
        if (auto){
            //包含循环审批状况
            String unloadedApprovers = "";
            for (ApproverBean approver : itemList){
                ApplyScheduleEntity entity = getScheduleItem(approver);
                //审批状态
                Integer status = approver.getStatus();
                // Checking null first matters: the comparisons below unbox status, which would
                // throw a NullPointerException for null.
                if (status == null){
                    //将未加载的节点名字添加到当前审批人
                    unloadedApprovers = entity.name + ",";
                    break;
                }
                scheduleList.add(entity);
                //获取当前审批人
                if (status == 0)
                    currentApproverId = approver.getId();
                //中断或者拒绝状态跳出
                if (status == 2)
                    break;
            }
            // The remembered name minus its trailing comma is appended to the first status-0 entry
            // only.
            if (!TextUtils.isEmpty(unloadedApprovers)){
                for (ApplyScheduleEntity tmp : scheduleList){
                    if (tmp.status == 0){
                        tmp.name = tmp.name+","+unloadedApprovers.substring(0, unloadedApprovers.length() - 1);
                        break;
                    }
                }
            }
        }else{
            // Outside auto mode every approver is listed as is and no current id is taken.
            for (ApproverBean approver : itemList){
                scheduleList.add(getScheduleItem(approver));
            }
        }
        //添加是否是流程作废流程
        ApprovalProgressAdapter adapter = new ApprovalProgressAdapter(scheduleList);
        adapter.setCancelReason(cancelReason);
        adapter.setIsCancelForm(isCancel);
        rvSchedule.setAdapter(adapter);
        return currentApproverId;
    }
    /**
     * Copies id, status, name, approve time and reason into a new timeline entry.
     */
    public static ApplyScheduleEntity getScheduleItem(ApproverBean approver){
        ApplyScheduleEntity entity = new ApplyScheduleEntity();
        entity.id = approver.getId();
        entity.status = approver.getStatus();
        entity.name = approver.getName();
        entity.time = approver.getApproveTime();
        entity.reason = approver.getReason();
        return entity;
    }
    public void addInSchool(String content, LinearLayout layout, String time){
        // Label takes content and the value text takes time, with the usual row margins.
        View v = addLayout(layout,R.layout.item_oa_in_school_item);
        setLabel(v, content);
        setValue(v, time,false);
    }

    //默认的提交按钮
    public void addSubmitButton(LinearLayout layout, View.OnClickListener listener){
        // Added without side margins, unlike field rows, at 51dp high with a 15dp top gap.
        View v = mLayoutInflater.inflate(R.layout.view_btn, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DisplayUtil.dip2px(mActivity, 51f);
        layoutParams.topMargin = DisplayUtil.dip2px(mActivity, 15);
        layout.addView(v, layoutParams);
        v.setEnabled(true);
        v.setOnClickListener(listener);
    }




    //刷新图标
    private void setObjData(BaseQuickAdapter adapter, List<OrganizationEntity> staffList, List<ApproverBean> selectedApprover){
        // A null or empty list leaves the avatars unchanged. Otherwise the given list is rebuilt
        // as a blank add entity followed by one entity per approver with id, name and image URL.
        // This puts approver i at adapter index i + 1, which the drag and remove handlers rely on.
        if (CommonUtils.isEmpty(selectedApprover)) return;
        List<OrganizationEntity> tmpList = new ArrayList<>();
        for (ApproverBean temp : selectedApprover){
            OrganizationEntity entity = new OrganizationEntity();
            entity.setId(temp.getId());
            entity.setName(temp.getName());
            entity.setImgUrl(temp.getImgUrl());
            tmpList.add(entity);
        }
        //防止数据混乱，先清空集合
        staffList.clear();
        //加号
        staffList.add(new OrganizationEntity());
        //数据
        staffList.addAll(tmpList);
        adapter.notifyDataSetChanged();
    }

    public ProcessCondition conditionForm(List<ProcessCondition> conditions) {
        // Returns the lowest-weight condition whose initiators include someone with the current
        // teacher's name, or null. For example, with weights 3 and 1 both containing the name, the
        // weight-1 condition is returned. Names are compared, not ids.
        if (CommonUtils.isEmpty(conditions)) return null;
        String teacherName = UserManager.getInstance().getTeacherEntity(mActivity).getName();
        ProcessCondition condition = null;
        //决定排序
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below API 24 the caller's list is sorted in place; the stream path below sorts a
            // copy and leaves the caller's order as it was.
            Collections.sort(conditions, (o1, o2) -> o1.getWeight() - o2.getWeight());
            for (ProcessCondition tmp : conditions){
                if (!CommonUtils.isEmpty(tmp.getInitiators())){
                    for (ApproverBean bean : tmp.getInitiators()){
                        if (bean.getName().equals(teacherName)){
                            condition = tmp;
                            return condition;
                        }
                    }
                }
            }
        } else {
            Optional<ProcessCondition> optional = conditions.stream()
                    .sorted(Comparator.comparing(ProcessCondition::getWeight))
                    .filter(item -> {
                        if (!CommonUtils.isEmpty(item.getInitiators())) {
                            return item.getInitiators().stream()
                                    .anyMatch(approverBean -> ObjectUtil.equal(teacherName, approverBean.getName()));
                        } else
                            return false;
                    }).findFirst();
            if (optional.isPresent()) {
                condition = optional.get();
            }
        }
        return condition;
    }

    private void onAttachmentAddClick(View view, boolean isAttachmentList, String formName, String formType, String uploadUrl) {
        // Remembers the field and upload URL for addFileResult. The count passed on leaves out the
        // add slot: two files plus the slot gives 2. Nothing is opened unless the host activity is
        // an OAApplyAutoActivity.
        mPickupFormName = formName;
        mPickupFormType = formType;
        mPickupUrl = uploadUrl;
        if (isAttachmentList){
            AddFileAdapter fileAdapter = (AddFileAdapter)((RecyclerView) mOAManager.get(mPickupFormName).view).getAdapter();
            if (mActivity instanceof OAApplyAutoActivity)
                ((OAApplyAutoActivity)mActivity).takeFile(fileAdapter.getLimit(), fileAdapter.getItemCount()-1);
        }else{
            AddImageAdapter imageAdapter = (AddImageAdapter)((RecyclerView) mOAManager.get(mPickupFormName).view).getAdapter();
            if (mActivity instanceof OAApplyAutoActivity)
                ((OAApplyAutoActivity)mActivity).takeSelectMedia(view, imageAdapter.getLimit(), imageAdapter.getItemCount()-1);
        }
    }
    private void onAttachmentOpenClick(boolean isAttachmentList, List<String> fileList, int position){
        //打开文件或图片大图
        if (isAttachmentList){
            String fileUrl = fileList.get(position);
            // Paths without a network scheme are opened as local files.
            if (!URLUtil.isNetworkUrl(fileUrl)){
                CallOtherOpenFile.openFile(mActivity, new File(fileUrl));
            }else{
                //可以查看的图片
                String suffix = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
                if (CommonUtils.isImage(suffix)){
                    mActivity.startActivity(LookLargerImageActivity.getIntent(mActivity,2, fileUrl));
                }else {
                    //下载文件，调用第三方程序打开文件
                    CommonUtils.downloadOffice(mActivity, fileUrl);
                }
            }
        }else{
            // Image grids open the viewer on the whole list at the clicked position.
            mActivity.startActivity(LookLargerImageActivity.getIntent(mActivity, position, 2, fileList));
        }
    }
    //文件上传的接口
    public interface FileUploadCallBack {
        /**
         * Receives the trimmed upload path, the field name, the files that passed the size check
         * and whether the field is a file list.
         */
        void uploadFile(String uploadUrl, String formName, List<File> fileList, boolean isAttachmentList);
    }
    //选择图片文件的拍摄或选择需要的文件处理结果
    public void addFileResult(List<File> fileList, FileUploadCallBack callBack) {
        // Only attachment and imageUpload fields are handled, and only after their add slot
        // recorded a pick-up; after cleanPickUp the empty name makes this return at once.
        if (TextUtils.isEmpty(mPickupFormName)) return;
        switch (mPickupFormType) {
            case "attachment"://附件判断是图片还是文件列表
            case "imageUpload":
                boolean isAttachmentList = mPickupFormType.equals("attachment");
                long maxSize;
                List<File> resultFileList = new ArrayList<>();
                for (File file : fileList){
                    long fileSize = FileUtil.getFileLength(file);
                    if (isAttachmentList){//获取文件最大
                        // Files with an empty path are skipped with a toast. Toasts go through
                        // runOnUiThread, so this method may be called from a background thread.
                        if (TextUtils.isEmpty(file.getPath())){
                            mActivity.runOnUiThread(() -> ToastHelper.show(mActivity,"无效的资源文件~"));
                            continue;
                        }
                        maxSize = ((AddFileAdapter) ((RecyclerView)
                                mOAManager.get(mPickupFormName).view).getAdapter()).getMaxSize();
                    }else
                        maxSize = ((AddImageAdapter) ((RecyclerView)
                                mOAManager.get(mPickupFormName).view).getAdapter()).getMaxSize();
                    //根据fileSize 做出过滤文件判断

                    if (fileSize / 1024 / 1024 > maxSize){
                        mActivity.runOnUiThread(() -> ToastHelper.show(mActivity,"文件超出指定大小~"));
                    }else
                        resultFileList.add(file);
                }
                //上传文件
                if (callBack != null)
                    callBack.uploadFile(mPickupUrl.substring(1), mPickupFormName, resultFileList, isAttachmentList);
                break;
        }
    }
    private void showPopupWindow(View v, List<ItemEntity> itemList, String formName, String formType){
        if (formType.equals("select"))
            showSinglePopupWindow(v, itemList, formName);
        else
            showMultiPopupWindow(v, itemList, formName);
    }
    private void showSinglePopupWindow(View view, List<ItemEntity> itemList, String name) {
        //获取初始值
        String initSelectId = "";
        // The first selected option seeds the wheel; with none selected the seed is "".
        for (ItemEntity entity : itemList){
            if (entity.isSelect()){
                initSelectId = entity.getId();
                break;
            }
        }
        String finalInitSelectId = initSelectId;
        mSingleSelector = new WheelSelector.PopupWindowBuilder(mActivity)
                .setContent(itemList)
                .setCancel("取消", (selector, item, index) -> selector.setCurrentData(finalInitSelectId))
                .setConfirm("确定", (selector, item, index) -> {
                    //处理选择值
                    for (ItemEntity entity : itemList){
                        // On confirm only the option whose id equals the chosen item is marked
                        // selected, then the item and index are stored on the field entry.
                        entity.setSelect(item.equals(entity.getId()));
                    }
                    mOAManager.get(name).setValue(item,index);
                }).create();
        mSingleSelector.setCurrentData(initSelectId);
        mSingleSelector.show(view);
    }
    //多选
    private void showMultiPopupWindow(View view, List<ItemEntity> itemList, String name) {
        // Any earlier multi-choice popup is dismissed first, so only one is tracked at a time.
        if (mMultiPopWindow != null)
            mMultiPopWindow.dissmiss();
        View popView = mLayoutInflater.inflate(R.layout.pop_application_status, null);
        initMultiPopupWindowView(popView, itemList, name);
        mMultiPopWindow = PopUtils.buildPopWindow(mActivity, view, popView);
    }
    private void initMultiPopupWindowView(View view, List<ItemEntity> itemList, String name) {
        View btnConfirm = view.findViewById(R.id.tv_pop_confirm);
        View btnCancel = view.findViewById(R.id.tv_pop_cancel);
        RecyclerView rvContent = view.findViewById(R.id.rv_application_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        MultipleChooseAdapter adapter = new MultipleChooseAdapter(R.layout.item_multi_select, itemList, mActivity);
        rvContent.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Toggling changes the shared ItemEntity at once, so a selection made here persists
            // even if the popup is closed without confirming.
            ItemEntity entity = (ItemEntity) adapter1.getItem(position);
            entity.setSelect(!entity.isSelect());
            adapter1.notifyDataSetChanged();
        });

        btnConfirm.setOnClickListener(v -> {
            // Confirm collects the ids and the names joined with "," in list order, e.g. A and C
            // selected gives "A,C", stores both, and closes the popup.
            List<String> ids = new ArrayList<>();
            String names = "";
            for (ItemEntity entity : adapter.getData()) {
                if (entity.isSelect()){
                    ids.add(entity.getId());
                    if (TextUtils.isEmpty(names))
                        names = entity.getName();
                    else
                        names = names + ","+entity.getName();
                }
            }
            //处理值
            mOAManager.get(name).setValue(ids,names);
            mMultiPopWindow.dissmiss();
        });
        btnCancel.setOnClickListener(v -> {
            // Cancel clears every selection but neither stores a value nor closes the popup.
            for (ItemEntity entity : adapter.getData()) {
                entity.setSelect(false);
            }
            adapter.notifyDataSetChanged();
        });
    }
    public interface TimePickerCallBack {
        /**
         * currentPosition is 0 for a single time or range start, 1 for a range end.
         */
        void getTimeValue(int currentPosition, String result);
    }
    private void initTimePicker(String currentDate, String format, TimePickerCallBack timeCallBack, int currentPosition) {
        // A format containing "HH:mm" adds hour and minute labels and uses the other set of text
        // offsets.
        final boolean timeItem = format.contains("HH:mm");
        // The chosen date is formatted back with the same format and passed on together with the
        // position.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> {
            String time = DateTimeUtils.dateToString(date, format);
            if (timeCallBack != null)
                timeCallBack.getTimeValue(currentPosition, time);
        })
                .setType(format)
                .setLabel("年", "月","日",timeItem? "时":"", timeItem? "分":"", "")
                .isCenterLabel(false)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.WHITE)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTextXOffset(timeItem? 20: -20, timeItem? 10:0 , timeItem? 5:20, -5, -10, -20)
                .isCyclic(true)
                .build();

        // Current text is parsed with the same format to preselect the wheels; a parse failure is
        // logged and the picker keeps its default date.
        if (!TextUtils.isEmpty(currentDate)) {
            try {
                Date date = DateTimeUtils.stringToDate(currentDate, format);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                pvTime.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        pvTime.show();
    }

    public void onResume(){
        // Each registered map must get the host's resume call, null entries skipped.
        for (MapView mv : mMapViewList){
            if (mv != null)
                mv.onResume();
        }
    }

    public void onPause(){
        // Each registered map must get the host's pause call as well.
        for (MapView mv : mMapViewList){
            if (mv != null)
                mv.onPause();
        }
    }

    public void onDestroy() {
        // After this the activity and inflater are gone, so no row may be built and no click
        // needing them may run. The maps are destroyed and the MapUtil singleton is shut down too,
        // but the list itself is not cleared.
        mActivity = null;
        mLayoutInflater = null;
        for (MapView mv : mMapViewList){
            if (mv != null)
                mv.onDestroy();
        }
        MapUtil.getInstance().onDestroy();
    }


    public void putLocalData(String formName, View viewContent, List<ItemEntity> localDatasource,
                             String dataType, Object defaultValue, boolean readonly){
        // Stores the option list itself under the field name. For "String" the first option whose
        // id matches is marked selected and its name shown. For "Array" every matching option is
        // marked and the names are joined with "、" in option order: options 1→A, 2→B, 3→C with
        // default ["3","1"] give "A、C". Other types set nothing.
        mFormLocalData.put(formName, localDatasource);
        switch (dataType){
            case "String":
                //设置初始值
                if (defaultValue != null){
                    String selectId = (String) defaultValue;
                    // A non-null default with a null option list would throw a
                    // NullPointerException in this loop.
                    for (ItemEntity entity : localDatasource){
                        if (entity.getId().equals(selectId)){
                            String selectName = entity.getName();
                            entity.setSelect(true);
                            if (viewContent instanceof TextView)
                                ((TextView)viewContent).setText(selectName);
                            break;
                        }
                    }
                }
                break;
            case "Number":
                break;
            case "Double":
                break;
            case "Array":
                if (defaultValue != null){
                    List<String> selectIds = (List<String>) defaultValue;
                    String selectName = "";
                    for (ItemEntity entity : localDatasource){
                        for (String id : selectIds){
                            if (entity.getId().equals(id)){
                                entity.setSelect(true);
                                selectName = selectName + entity.getName()+ "、";
                            }
                        }
                    }
                    if (selectName.length() > 0)
                        selectName = selectName.substring(0, selectName.length() - 1);
                    if (viewContent instanceof TextView)
                        ((TextView)viewContent).setText(selectName);
                }
                break;
            case "Object":
                break;
            default:
                break;
        }
        String itemType;
        // Only views tagged "radio" or "checkbox" get option children; the plain select row
        // carries no such tag, so only its text is set.
        if (viewContent.getTag(R.id.oa_item_type) != null)
            itemType = (String) viewContent.getTag(R.id.oa_item_type);
        else itemType = "";
        if (itemType.equals("radio"))
            addRadioButton(formName, viewContent, localDatasource, readonly);
        if (itemType.equals("checkbox"))
            addCheckButton(viewContent, localDatasource, readonly);
    }

    private String getRemoteUrl(String remoteDatasource){
        // The first character is always dropped. "{initiatorId}" is replaced with mInitiatorId and
        // the result returned; otherwise a URL containing "getMyDepartments" gets "/" and the id
        // appended. For example, "/x/{initiatorId}" with id 42 gives "x/42".
        String urlAfter = remoteDatasource.substring(1);
        if (urlAfter.contains("{initiatorId}"))
            return urlAfter.replace("{initiatorId}", mInitiatorId);
        if (urlAfter.contains("getMyDepartments"))
            return urlAfter + "/" + mInitiatorId;
        return urlAfter;
    }
    //在点击动作中调用此方法addFileResult更改内容
    //根据不同的formType选择不同的处理方式，formName id标识
    public String getPickUpFormType(){
        // The form type recorded when the last picker opened, or null or "" when none.
        return mPickupFormType;
    }
    public String getPickUpFormName(){
        // The field name recorded when the last picker opened; the host uses it to route a picker
        // result to the right field.
        return mPickupFormName;
    }
    public void cleanPickUp(){
        // Sets the fields to "" rather than null, which makes addFileResult return early until the
        // next pick.
        mPickupFormName = "";
        mPickupFormType = "";
        mPickupUrl = "";
    }
    
    /**
     * Hides the keyboard for the window that holds v before a popup or picker opens.
     */
    private void hideInput(View v){
        ((InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    
    //回调接口
    public interface ItemAssetCallBack{
        /**
         * The flag is true only for the "selectAssetFile" form type.
         */
        void getAssetData(boolean toSelectAsset);
    }
    public interface ItemUrlToShowCallBack{
        /**
         * Receives the ids to show, so the implementer resolves names from the fetched data.
         */
        void getLocalDataFromUrl(String formName, String urlStr, List<String> valueList);
    }
    public interface ItemUrlCallBack{
        /**
         * Receives everything putLocalData needs; it is public, so fetched options can be applied
         * the same way local ones are.
         */
        void getLocalDataFromUrl(String formName, String urlStr, String dataType,
                                 Object defaultValue,boolean readonly);
    }
    
}

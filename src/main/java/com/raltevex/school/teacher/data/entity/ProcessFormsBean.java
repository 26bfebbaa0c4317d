/*
 * Describes one form field: its name and label, its input type, validation rules (required flag,
 * regexp with tip, length and numeric bounds), option sources and upload limits. Only name, label,
 * formType, defaultValue and required have setters, so those are the only values a caller can
 * change after the object is built; everything else is read-only here. Java serialization of the
 * object succeeds only if the runtime values behind defaultValue and localDatasource are
 * themselves serializable.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import java.io.Serializable;
import java.util.List;

public class ProcessFormsBean implements Serializable {
    private String name;
    private String label;
    private String placeholder;
    private String formType;
    private boolean readonly;
    /**
     * Typed as Object so it can hold any kind of value. Readers must check its runtime type before
     * casting, because a wrong cast throws ClassCastException.
     */
    private Object defaultValue;
    private String dataType;
    private boolean required;
    private String regexp;
    private String regexpTip;
    private String unit;
    private int len;
    /**
     * Unlike len and limit, min and max are boxed Integers, so an absent bound stays null instead
     * of becoming 0. Unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer min;
    private Integer max;
    private String startPlaceholder;
    private String endPlaceholder;
    private String timeFormat;
    private String remoteDatasource;
    private List<ItemEntity> localDatasource;
    private String tip;
    private int limit;
    /**
     * Declared long, so sizes above Integer.MAX_VALUE still fit.
     */
    private long uploadSize;
    private String uploadUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getRegexp() {
        return regexp;
    }

    public String getRegexpTip() {
        return regexpTip;
    }

    public String getUnit() {
        return unit;
    }

    public int getLen() {
        return len;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    public String getStartPlaceholder() {
        return startPlaceholder;
    }

    public String getEndPlaceholder() {
        return endPlaceholder;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getRemoteDatasource() {
        return remoteDatasource;
    }

    public List<ItemEntity> getLocalDatasource() {
        return localDatasource;
    }

    public String getTip() {
        return tip;
    }

    public int getLimit() {
        return limit;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}

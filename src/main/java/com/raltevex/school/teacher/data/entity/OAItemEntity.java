/*
 * Describes one dynamic form field and binds it to its Android view. Values are written to and
 * read back from a TextView, and an id travels as a view tag. A range field uses two views.
 * Attached file URLs collect in a list created on first use. The value methods return early, or
 * return null, while view or rangeView is unset, so a view must be attached before any value
 * sticks.
 */
package com.raltevex.school.teacher.data.entity;

import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加控件实体类
 */
public class OAItemEntity {
    public String formType; //控件类型
    public String label; //控件名
    public String name; //与后台交流的表单名
    public String dataType;//控件数据类型，string，date, int
    public String regexp;//正则表达式
    public String regexpTip;//表达式验证提醒
    public boolean isRequired;//是否为必填字段
    /**
     * Must be a TextView or a subclass, since every value method casts it.
     */
    public View view;//控件视图，用于取值
    public List<View> rangeView;//控件视图，用于取值
    public List<String> fileList;
    public Object object;

    /**
     * Creates the list on first use; urls must not be null.
     */
    public void addFileList(List<String> urls) {
        if (fileList == null)
            fileList = new ArrayList<>();
        fileList.addAll(urls);
    }

    public void removeFile(int i) {
        if (fileList == null)
            return;
        // Removes by index, not by value; an index outside the list throws
        // IndexOutOfBoundsException.
        fileList.remove(i);
    }

    public void setValue(Object id, String value) {
        if (view == null)
            return;
        // getIds later reads back the tag stored under R.id.oa_item_id.
        view.setTag(R.id.oa_item_id, id);
        ((TextView) view).setText(value);
    }

    public void setObject(Object object, String value) {
        if (view == null)
            return;
        // Unlike setObject(Object), this stores nothing while no view is attached.
        this.object = object;
        ((TextView) view).setText(value);
    }

    public void setValue(String value) {
        if (view == null)
            return;
        ((TextView) view).setText(value);
    }

    public void setIds(Object id) {
        if (view == null)
            return;
        view.setTag(R.id.oa_item_id, id);
    }

    public void setValueByIndex(int i, String value) {
        if (rangeView == null)
            return;
        ((TextView) rangeView.get(i)).setText(value);
    }

    /**
     * Reads only the first two range views, trimmed, so " a " and "b" give [a, b]; fewer than two
     * views throws.
     */
    public List<String> getRangeValue() {
        if (rangeView == null)
            return null;
        List<String> list = new ArrayList<>();
        list.add(((TextView) rangeView.get(0)).getText().toString().trim());
        list.add(((TextView) rangeView.get(1)).getText().toString().trim());
        return list;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void addFile(String url) {
        if (fileList == null)
            fileList = new ArrayList<>();
        fileList.add(url);
    }

    public Object getIds() {
        if (view == null)
            return null;
        return view.getTag(R.id.oa_item_id);
    }

    /**
     * Returns the trimmed text typed as Object, or null before a view is attached.
     */
    public Object getValue() {
        if (view == null)
            return null;
        return ((TextView) view).getText().toString().trim();
    }

    public List<String> getFileList() {
        return fileList;
    }

    public Object getObject() {
        return object;
    }
}

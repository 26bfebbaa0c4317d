/*
 * Holds the choices of one report filter and the set of selected positions, and draws each choice
 * as a grid cell marked selected when its position is in the set. Callers change the selection
 * with setSelectedPosition, selectAll or toggleSelection and read it back as ids through
 * getSelectedIds. Of these, only setData redraws by itself, so after the other three the caller
 * must notify the grid. id and name turn any of the five entity types into a cell's id and label.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.data.entity.ReportTimeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one filter of the learning report (time, grade, class, exam type, course) in a
 * grid. Mode 0 holds one selected position; mode 1 holds several, entry 0 being "全部".
 */
public class FilterAdapter extends BaseAdapter {
    /**
     * Never null: both the constructor and setData replace a null list with an empty one.
     */
    private List data;
    private final Context context;
    private final int mode;
    /**
     * Holds positions rather than ids, so it is valid only for the current data; setData clears it
     * for that reason.
     */
    private final List<Integer> selected = new ArrayList<>();

    public FilterAdapter(List data, Context context, int mode) {
        this.data = data == null ? new ArrayList() : data;
        this.context = context;
        this.mode = mode;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected.clear();
        notifyDataSetChanged();
    }

    public List getData() {
        return data;
    }

    public void setSelectedPosition(int position) {
        selected.clear();
        // A position at or beyond the list size leaves the selection empty.
        if (position < data.size()) selected.add(position);
    }

    public void selectAll() {
        // Includes position 0, the "全部" entry, so every cell shows as selected.
        selected.clear();
        for (int i = 0; i < data.size(); i++) selected.add(i);
    }

    /** Picks or drops one entry; a single pick is no longer "全部". */
    public void toggleSelection(int position) {
        // remove(Integer) removes by value, whereas remove(int) would remove by index. Example:
        // after selectAll on four entries the set is {0,1,2,3}; toggling 2 gives {0,1,3}, and
        // dropping 0 leaves {1,3}. Toggling 0 itself adds it and then drops it, leaving the set
        // unchanged.
        if (!selected.remove(Integer.valueOf(position))) selected.add(position);
        selected.remove(Integer.valueOf(0));
    }

    /** The ids of the selected entries, in list order. */
    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        // Walks the data rather than the set, so ids come in list order: a selection of [3, 1]
        // yields the id of entry 1, then of entry 3.
        for (int i = 0; i < data.size(); i++) {
            if (selected.contains(i)) ids.add(id(data.get(i)));
        }
        return ids;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the offered cell when there is one; setText and setSelected below overwrite it
        // fully.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_pop_combination_selector, parent, false);
        TextView name = view.findViewById(R.id.tv_selector_name);
        name.setText(name(data.get(position)));
        name.setSelected(selected.contains(position));
        return view;
    }

    /**
     * An item that is none of the first four types is cast to CourseEntity, so any other type
     * throws ClassCastException.
     */
    private static String id(Object item) {
        if (item instanceof ReportTimeEntity) return ((ReportTimeEntity) item).id;
        if (item instanceof GradeData) return ((GradeData) item).getId();
        if (item instanceof ReportClassEntity) return ((ReportClassEntity) item).getId();
        if (item instanceof ExamTypeEntity) return ((ExamTypeEntity) item).getId();
        return ((CourseEntity) item).getId();
    }

    private static String name(Object item) {
        if (item instanceof ReportTimeEntity) return ((ReportTimeEntity) item).name;
        if (item instanceof GradeData) return ((GradeData) item).getName();
        if (item instanceof ReportClassEntity) {
            ReportClassEntity clazz = (ReportClassEntity) item;
            // A class with a null name is labelled with its enrollment year instead.
            return clazz.getClassName() != null ? clazz.getClassName() : clazz.getEnrollYear();
        }
        if (item instanceof ExamTypeEntity) return ((ExamTypeEntity) item).getName();
        return ((CourseEntity) item).getAlias();
    }
}

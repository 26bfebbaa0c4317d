/*
 * Backs a grid of choice chips, labelling each entry by its runtime type and highlighting it in
 * single-select or multi-select mode, fixed by the type passed in. Single mode keeps the chosen
 * index as a string in selectedPosition, and multi mode keeps one flag per entry in isCheck. Both
 * modes collect the chosen items in nList, which getSelectedList returns. The selection methods do
 * not refresh the grid; only setData calls notifyDataSetChanged.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.data.entity.ReportTimeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DrawerGridAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mList = new ArrayList<>();
    /**
     * 单选 被选中的position
     */
    private String selectedPosition = "0";
    /**
     * 多选 选中的项的状态
     */
    private boolean[] isCheck;

    /**
     * 最终选中的数据
     */
    private List<T> nList = new ArrayList();

    // type 0:单选； 其他:多选
    private int type;

    /**
     * In multi mode isCheck is sized to the given list; in single mode it stays null, so the
     * multi-select methods cannot be used then. An empty or null list leaves mList as the
     * adapter's own empty list.
     */
    public DrawerGridAdapter(List<T> list, Context mContext, int type) {
        this.mContext = mContext;

        if (!CommonUtils.isEmpty(list))
            this.mList = list;
        this.type = type;
        if (type != 0 && list != null) {
            isCheck = new boolean[list.size()];
            for (int i = 0; i < list.size(); i++) {
                isCheck[i] = false;
            }
            nList.clear();
        }
    }

    /**
     * Returns the live nList, which later selection calls keep changing.
     */
    public List<T> getSelectedList() {
        return nList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A view is inflated only when convertView is null, and its holder travels with it in the
        // view's tag.
        ViewHolder holder = null;

        // 判断viewholder中是否有记录
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_drawer, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name = (TextView) view.findViewById(R.id.style_tv);
        holder.style_ll = (LinearLayout) view.findViewById(R.id.style_ll);

        // The label depends on the entry's runtime class, and anything unmatched falls back to its
        // string form, so plain strings show as themselves.
        T t = mList.get(i);
        if (t instanceof ReportTimeEntity) {
            ReportTimeEntity reportTimeEntity = (ReportTimeEntity) t;
            holder.name.setText(reportTimeEntity.name);
        } else if (t instanceof ExamTypeEntity) {
            ExamTypeEntity examTypeEntity = (ExamTypeEntity) t;
            holder.name.setText(examTypeEntity.getName());
        } else if (t instanceof CourseEntity) {
            CourseEntity courseEntity = (CourseEntity) t;
            holder.name.setText(courseEntity.getAlias());
        } else if (t instanceof ReportClassEntity) {
            ReportClassEntity reportcls = (ReportClassEntity) t;
            //展示全部班级
            if (i == 0) {
                holder.name.setText(reportcls.getEnrollYear());
            } else {
                holder.name.setText(reportcls.getClassName());
            }
        } else if (t instanceof GradeData) {
            GradeData gradedata = (GradeData) t;
            holder.name.setText(gradedata.getName());
        } else {
            holder.name.setText(mList.get(i) + "");
        }


        // Both branches set the background and the text colour so a reused view never keeps the
        // other state. In single mode a chip is highlighted when its index string equals
        // selectedPosition; after cleanSelection that value is "" and no chip matches.
        if (type == 0) {
            if (Objects.equals(selectedPosition, String.valueOf(i))) {
                holder.style_ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_corners_fill));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.style_ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_gray_stroke));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
        } else {
            if (isCheck[i]) {
                holder.style_ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_corners_fill));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.style_ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_gray_stroke));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
        }
        return view;
    }

    /**
     * 若明确为单选 则用此方法，表明选中position
     */
    public void clearSelection(int position) {
        // Tapping the current choice again resets to index 0 with an empty nList, unless the
        // choice is already 0, which stays as it is. Tapping another index makes it the only
        // choice. Example: with "2" selected, tapping 2 gives "0" and an empty nList, and tapping
        // 3 gives "3" and nList [item 3].
        if (selectedPosition.equals(String.valueOf(position))) {
            if (position == 0) return;
            selectedPosition = "0";
            nList.clear();
        } else {
            selectedPosition = String.valueOf(position);
            nList.clear();
            nList.add(mList.get(position));
        }


    }

    /**
     * 若明确为多选 则用此方法，表明选中某项
     */
    public void addSelection(int position) {
        //当点击选中其它数据时，“全部”数据取消
        isCheck[0] = false;
        // Every toggle first unchecks index 0 and drops its item, then flips the tapped index.
        // Example: flags [true,false,false] and a tap on 1 give [false,true,false] with nList
        // [item 1]. Tapping 0 always leaves it checked, because it is cleared first and then set.
        // isCheck must exist and position must be in range.
        nList.remove(mList.get(0));
        if (isCheck[position]) {
            isCheck[position] = false;
            nList.remove(mList.get(position));
        } else {
            isCheck[position] = true;
            nList.add(mList.get(position));
        }

    }

    /**
     * 清除单选的选中位置和已选数据
     */
    public void cleanSelection() {
        // Setting "" rather than "0" means no index matches in getView, so no chip is highlighted;
        // the initial state highlights index 0.
        selectedPosition = "";
        nList.clear();
    }

    /**
     * 删除全部选项并且保留“全部”项
     */
    public void deleteAllToReset() {
        // Leaves only index 0 checked and in nList, which needs a non-empty list.
        deleteAll();
        isCheck[0] = true;
        nList.add(mList.get(0));
    }

    /**
     * 删除全部选项(包括“全部”选项)
     */
    public void deleteAll() {
        // The flags are rebuilt at the current list size, which also creates isCheck in single
        // mode.
        isCheck = new boolean[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            isCheck[i] = false;
        }

        nList.clear();
    }

    public void setData(List<T> list) {
        // New entries are appended into the same mList object after it is emptied, so references
        // from getmList stay attached to it.
        if (getCount() > 0) {
            mList.clear();
        }
        mList.addAll(list);
        // In multi mode all flags are reset and nList is emptied so no old selection points at
        // replaced entries; single mode keeps selectedPosition as it was.
        if (type != 0 && mList != null) {
            isCheck = new boolean[mList.size()];
            for (int i = 0; i < mList.size(); i++) {
                isCheck[i] = false;
            }
            nList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<T> getmList() {
        return mList;
    }

    private static class ViewHolder {
        TextView name;
        LinearLayout style_ll;
    }
}

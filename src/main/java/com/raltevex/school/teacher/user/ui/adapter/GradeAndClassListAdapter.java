/*
 * Renders one flat list that mixes grade headings and class entries, telling them apart by each
 * entity's type field. Class rows show the name with a class suffix and highlight when their id
 * matches the stored selected class id. Taps on class rows go to an OnItemClickListener. The host
 * stores the chosen grade and class ids through setSelectedId and reads them back, and reset
 * clears both and redraws.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.ClassScreenEntity;

import java.util.List;

public class GradeAndClassListAdapter extends RecyclerView.Adapter {

    /**
     * These must match the type values carried by ClassScreenEntity, because getItemViewType
     * returns that field as it is.
     */
    public static int TYPE_TITLE = 1;
    public static int TYPE_ITEM = 2;

    private List<ClassScreenEntity> mClassScreenList;
    private OnItemClickListener mOnItemClickListener;
    private String mSelectedParentId;
    private String mSelectedId;

    public GradeAndClassListAdapter(List<ClassScreenEntity> classList) {
        mClassScreenList = classList;
    }

    @Override
    public int getItemViewType(int position) {
        ClassScreenEntity vo = mClassScreenList.get(position);
        return vo.type;
    }
    @Override
    public int getItemCount() {
        return mClassScreenList.size();
    }

    public ClassScreenEntity getItem(int position){
        return mClassScreenList.get(position);
    }
    /**
     * Only classId affects drawing; gradeId is just stored for getParentId. No refresh happens
     * here, so the caller must notify afterwards.
     */
    public void setSelectedId(String gradeId,String classId) {
        mSelectedParentId=gradeId;
        mSelectedId = classId;
    }
    public String getParentId() {
        return mSelectedParentId;
    }
    public String getSelectedId() {
        return mSelectedId;
    }
    /**
     * Empty strings match no class id here, so on the redraw that follows every row loses its
     * highlight.
     */
    public void reset() {
        mSelectedParentId="";
        mSelectedId = "";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // TYPE_TITLE gets the title layout and any other type gets the item layout. Both layouts
        // must contain tv_class_list_name for ClassHolder.
        View inflate = viewType == TYPE_TITLE ? LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.user_pw_item_class_list_title, viewGroup, false) : LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.user_pw_item_class_list_item, viewGroup, false);
        return new ClassHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ClassScreenEntity classScreen = mClassScreenList.get(position);
        ClassHolder holder = (ClassHolder) viewHolder;
        if (classScreen.type == TYPE_ITEM) {
            // The click handler is attached only if the listener was set before binding, so rows
            // bound earlier have none. The lambda captures the position at bind time.
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> GradeAndClassListAdapter.this.mOnItemClickListener.onItemClick(GradeAndClassListAdapter.this, view, position));
            }
            // equals is called on the entity id, so a class row with a null id throws, while a
            // null selected id just gives false.
            if (classScreen.id.equals(mSelectedId)) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
            // For example, a name of "3" shows as "3 班".
            holder.setText(classScreen.name+" 班");
        } else {
            holder.setText(classScreen.name);
        }
    }

    public static class ClassHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ClassHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_class_list_name);
        }

        public void setText(String name) {
            tvName.setText(name);
        }

        public void setSelected(boolean select) {
            tvName.setSelected(select);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }
}

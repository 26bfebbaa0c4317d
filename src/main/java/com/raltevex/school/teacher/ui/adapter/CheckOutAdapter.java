/*
 * Shows signed-out members in a grid, backed by a list of maps. getView reuses a row when the grid
 * offers one and fills its name and avatar from the map at that position.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

import java.util.List;
import java.util.Map;

/**
 * Grid of members who signed out: each map holds a "name" and an "img" drawable id.
 */
public class CheckOutAdapter extends BaseAdapter {

    private List<Map<String, Object>> mList;
    private Context mContext;

    /**
     * Keeps the caller's list itself, so later changes to that list appear only after
     * notifyDataSetChanged.
     */
    public CheckOutAdapter(List<Map<String, Object>> list, Context context) {
        mList = list;
        mContext = context;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    /**
     * The map's "name" must be a String and its "img" an Integer drawable id, or the casts below
     * throw.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when no row is offered; a reused row has both its views overwritten below.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_member_grid, null);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText((String) mList.get(i).get("name"));
        ((ImageView) view.findViewById(R.id.civ_avatar)).setImageResource((Integer) mList.get(i).get("img"));
        return view;
    }
}

/*
 * Fills a MyGridView for a duty record. In onAttach the fragment stores the host activity and the
 * "sq_id" argument. initView then builds a list of name-and-image maps and gives it, together with
 * that activity, to a CheckOutAdapter. The grid content does not depend on sqId.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseLayoutFragment;
import com.raltevex.school.teacher.ui.adapter.CheckOutAdapter;
import com.raltevex.school.teacher.ui.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOutFragment extends BaseLayoutFragment {


    @BindView(R.id.grid_view)
    MyGridView noScrollGridView;

    private String sqId;

    private CheckInDetailsActivity activity;
    private CheckOutAdapter adapter;

    /**
     * Returns the argument Bundle that onAttach reads; it must be set on the fragment before the
     * fragment is attached.
     */
    public static Bundle newInstance(String sqId) {
        Bundle args = new Bundle();
        args.putString("sq_id", sqId);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only CheckInDetailsActivity can host this fragment; any other host makes this cast throw
        // ClassCastException.
        activity = (CheckInDetailsActivity) context;
        sqId = (String) getArguments().get("sq_id");
    }

    @Override
    protected void initView(View view) {
        // Each map holds a "name" string and an "img" drawable resource id. Two identical maps are
        // added, so the grid shows two cells.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> studentInfo;
        studentInfo = new HashMap<String, Object>();
        studentInfo.put("name", "张三");
        studentInfo.put("img", R.mipmap.ic_launcher);
        list.add(studentInfo);

        studentInfo = new HashMap<String, Object>();
        studentInfo.put("name", "张三");
        studentInfo.put("img", R.mipmap.ic_launcher);
        list.add(studentInfo);
        // The adapter receives the host activity stored in onAttach.
        adapter = new CheckOutAdapter(list, activity);
        noScrollGridView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_check_out;
    }
}

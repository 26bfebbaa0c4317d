package com.raltevex.school.teacher.ui.widget.card;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * Swiping the top card away in any direction puts it at the back of the stack: its item moves to
 * the end of the list the adapter shows.
 */
public class CardCallback<T> extends ItemTouchHelper.SimpleCallback {

    protected RecyclerView mRv;
    protected RecyclerView.Adapter mAdapter;
    protected List<T> mDatas;

    public CardCallback(RecyclerView rv, RecyclerView.Adapter adapter, List<T> datas) {
        // Drag directions are 0, so cards are only swiped, never dragged.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        mRv = rv;
        mAdapter = adapter;
        mDatas = datas;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // mDatas must be the adapter's own mutable list. The swiped item is moved to its end.
        T remove = mDatas.remove(viewHolder.getLayoutPosition());
        mDatas.add(remove);
        // A full refresh rebinds every card, which also brings back the view that was swiped off.
        mAdapter.notifyDataSetChanged();
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter that binds
// each item through convert(holder, item), fires item and item-child clicks, and shows an empty view,
// footer views and a load-more row. Written from the project's calls.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int LOADING_VIEW = 0x00000222;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private SpanSizeLookup mSpanSizeLookup;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private RecyclerView mRecyclerView;

    private FrameLayout mEmptyLayout;
    private LinearLayout mFooterLayout;
    private LoadMoreView mLoadMoreView;
    private int mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;
    private boolean mOnlyWhenFullPage = false;
    private boolean mOpenAnimation = false;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) return mData.get(position);
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // Every data change in this stub redraws the whole list with notifyDataSetChanged. The
        // library reports the exact change with calls such as notifyItemInserted and
        // notifyItemRemoved, so per-row insert and remove animations do not run here.
        notifyDataSetChanged();
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    // ---- listeners ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        if (mRecyclerView != null) attachSpanSizeLookup(mRecyclerView);
    }

    // ---- empty view, footer ----

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        mEmptyLayout.addView(emptyView, lp != null ? lp : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notifyDataSetChanged();
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        mLoadMoreView = loadingView;
        notifyDataSetChanged();
    }

    /** The next page is asked for only once the list is longer than the screen and scrolled to its end. */
    public void disableLoadMoreIfNotFullPage() {
        // The library turns load-more off and hides the row, then turns it back on only if a later
        // check finds that the visible rows fill the screen. This stub keeps the row and only
        // skips the request in autoLoadMore while the list cannot scroll up.
        mOnlyWhenFullPage = true;
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT, false);
    }

    /** No more pages; with gone true the end row is not shown. */
    public void loadMoreEnd(boolean gone) {
        setLoadMoreStatus(LoadMoreView.STATUS_END, gone);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL, false);
    }

    private void setLoadMoreStatus(int status, boolean endGone) {
        mLoadMoreStatus = status;
        mLoadMoreEndGone = endGone;
        notifyDataSetChanged();
    }

    private boolean hasLoadMoreRow() {
        return mRequestLoadMoreListener != null && !mData.isEmpty()
                && !(mLoadMoreStatus == LoadMoreView.STATUS_END && mLoadMoreEndGone);
    }

    private void autoLoadMore() {
        if (mLoadMoreStatus != LoadMoreView.STATUS_DEFAULT || mRequestLoadMoreListener == null) return;
        if (mOnlyWhenFullPage && (mRecyclerView == null || !mRecyclerView.canScrollVertically(-1))) return;
        mLoadMoreStatus = LoadMoreView.STATUS_LOADING;
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> {
                notifyItemChanged(mData.size());
                mRequestLoadMoreListener.onLoadMoreRequested();
            });
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    // ---- expandable items ----

    /** Shows the sub-items of the item at position below it; returns how many rows were added. */
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof AbstractExpandableItem)) return 0;
        AbstractExpandableItem expandable = (AbstractExpandableItem) item;
        if (expandable.isExpanded() || !expandable.hasSubItem()) {
            notifyItemChanged(position);
            return 0;
        }
        expandable.setExpanded(true);
        List<T> rows = new ArrayList<>();
        addVisibleSubItems(expandable, rows);
        mData.addAll(position + 1, rows);
        notifyDataSetChanged();
        return rows.size();
    }

    /** Hides the sub-items shown below the item at position; returns how many rows were removed. */
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof AbstractExpandableItem)) return 0;
        AbstractExpandableItem expandable = (AbstractExpandableItem) item;
        if (!expandable.isExpanded()) {
            notifyItemChanged(position);
            return 0;
        }
        List<T> rows = new ArrayList<>();
        addVisibleSubItems(expandable, rows);
        expandable.setExpanded(false);
        int count = Math.min(rows.size(), mData.size() - position - 1);
        mData.subList(position + 1, position + 1 + count).clear();
        notifyDataSetChanged();
        return count;
    }

    @SuppressWarnings("unchecked")
    private void addVisibleSubItems(AbstractExpandableItem parent, List<T> out) {
        if (parent.getSubItems() == null) return;
        for (Object sub : parent.getSubItems()) {
            out.add((T) sub);
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                addVisibleSubItems((AbstractExpandableItem) sub, out);
            }
        }
    }

    // ---- row types ----

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    protected int getDefItemViewType(int position) {
        if (mMultiTypeDelegate != null) return mMultiTypeDelegate.getDefItemViewType(mData, position);
        return super.getItemViewType(position);
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        int count = showsEmpty() ? 1 : mData.size();
        if (hasLoadMoreRow()) count++;
        if (mFooterLayout != null) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions here start at the data, because this stub has no header views. The library
        // puts its header rows first and shifts data positions by their count.
        int rows = showsEmpty() ? 1 : mData.size();
        if (position < rows) return showsEmpty() ? EMPTY_VIEW : getDefItemViewType(position);
        // In this stub the load-more row comes before the footer. In the library the footer views
        // come right after the data and the load-more row is always the last position.
        if (position == rows && hasLoadMoreRow()) return LOADING_VIEW;
        return FOOTER_VIEW;
    }

    private static boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case LOADING_VIEW:
                View row = mLoadMoreView != null
                        ? mLayoutInflater.inflate(mLoadMoreView.getLayoutId(), parent, false)
                        : new View(mContext);
                holder = createBaseViewHolder(row);
                row.setOnClickListener(v -> {
                    if (mLoadMoreStatus == LoadMoreView.STATUS_FAIL) {
                        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
                        boolean onlyFull = mOnlyWhenFullPage;
                        mOnlyWhenFullPage = false;
                        autoLoadMore();
                        mOnlyWhenFullPage = onlyFull;
                    }
                });
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mLayoutResId;
        if (mMultiTypeDelegate != null) layoutId = mMultiTypeDelegate.getLayoutId(viewType);
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder and casts it unchecked. The library uses
        // reflection to create the adapter's own K subclass, so with a subclass of K the cast
        // fails only where the holder is used as that subclass.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            autoLoadMore();
            if (mLoadMoreView != null) {
                mLoadMoreView.setLoadMoreStatus(mLoadMoreStatus);
                mLoadMoreView.setLoadMoreEndGone(mLoadMoreEndGone);
                mLoadMoreView.convert(holder);
            }
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams) {
                ((android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (mOpenAnimation && position > mLastAnimatedPosition) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            mLastAnimatedPosition = position;
        }
    }

    /** Rows fade in the first time they appear. */
    public void openLoadAnimation() {
        mOpenAnimation = true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        attachSpanSizeLookup(recyclerView);
    }

    private void attachSpanSizeLookup(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isFixedViewType(getItemViewType(position))) return manager.getSpanCount();
                // With no SpanSizeLookup set, data rows take one span here. The library instead
                // asks the lookup the GridLayoutManager had before it was replaced.
                return mSpanSizeLookup != null ? mSpanSizeLookup.getSpanSize(manager, position) : 1;
            }
        });
    }
}

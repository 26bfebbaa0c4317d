/*
 * A popup for moving down a tree of space groups. It has a horizontal title path and a list of the
 * current level's non-leaf children. items holds the path of group ids, starting from a root entry
 * added in create. spaceInfos follows each id in items through entity's nested maps to reach the
 * level to list. Tapping an item either adds it to the path or marks it selected. Tapping a title
 * cuts the path back to that title. Confirm passes the last tapped groupId to
 * mSelectGroupListener, and cancel closes the popup.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SpaceSelectorPop {

    private CustomPopWindow mPopWindow;
    private Activity mActivity;
    public CallBack mConfirmListener;
    public View mContentView;
    /**
     * Set by the last tapped item or title. It is 0 until something is tapped, so confirming
     * straight away reports 0.
     */
    private int groupId;
    private SpaceGroupEntity entity;

    public CallBack mSelectGroupListener;
    public int mLayoutResId = R.layout.pop_space_switcher;
    private SelectorTitleAdapter mTitleAdapter;
    private SelectorItemAdapter mItemAdapter;
    /**
     * The path from the root to the current level. Each entry's id is a key in the map of the
     * level above it.
     */
    private List<TitileItem > items = new ArrayList<>();


    public SpaceSelectorPop(Activity activity) {
        this.mActivity = activity;
    }

    public void show(View view) {
        // Every call builds a new window and stores it in mPopWindow, the one that dismiss()
        // closes.
        mPopWindow = PopUtils.buildPopWindow(mActivity,view,mContentView);
    }

    public void dismiss() {
        if (mPopWindow != null) {
            mPopWindow.dissmiss();
        }
    }

    public static class PopupWindowBuilder {

        private SpaceSelectorPop mPop;
        private LayoutInflater mLayoutInflater;

        public PopupWindowBuilder(Activity activity) {
            this.mPop = new SpaceSelectorPop(activity);
            mLayoutInflater = activity.getLayoutInflater();
        }

        public PopupWindowBuilder setSpaceEntity(SpaceGroupEntity entity) {
            this.mPop.entity = entity;
            return this;

        }

        /**
         * spaceInfos returns the SpaceInfo objects held in the entity itself, so clearing the
         * flags here clears them in the shared entity.
         */
        private void setNotSelect(List<SpaceGroupEntity.SpaceInfo> spaceInfos){
            for (SpaceGroupEntity.SpaceInfo spaceInfo :spaceInfos){
                spaceInfo.setSelect(false);
            }
        }


        public PopupWindowBuilder setGroupListener(CallBack selectGroupListener) {
            this.mPop.mSelectGroupListener = selectGroupListener;
            return this;
        }

        /**
         * Returns true as soon as any child is a non-leaf. A map whose children are all leaves, or
         * an empty map, gives false.
         */
        private boolean haveChildSpace(HashMap<String, SpaceGroupEntity.SpaceInfo> children) {
            //遍历map
            Iterator iter = children.keySet().iterator();
            while (iter.hasNext()) {
                Log.e("has_next",children.size()+"-------");
                String key = (String) iter.next();
                SpaceGroupEntity.SpaceInfo spaceInfo = children.get(key);
                if (!spaceInfo.isLeaf()){
                    return true;
                }
            }
            return false;

        }


        /**
         * setSpaceEntity and setGroupListener must be called before this. spaceInfos reads entity
         * right away, and confirm calls the listener without a null check.
         */
        public SpaceSelectorPop create() {

            // The root path entry. Its id must be a key in entity.getData() for spaceInfos to go
            // down from it.
            this.mPop.items.add(new TitileItem("2","\u603b\u7a7a\u95f4"));


            this.mPop.mContentView = mLayoutInflater.inflate(mPop.mLayoutResId, null);

            RecyclerView recyclerView=this.mPop.mContentView.findViewById(R.id.connector_content);
            TextView tvCancel = (TextView) this.mPop.mContentView.findViewById(R.id.tv_selector_cancel);
            TextView tvConfirm = (TextView) this.mPop.mContentView.findViewById(R.id.tv_selector_confirm);

            tvConfirm.setOnClickListener(((v)-> {
                // Confirm only reports the id and does not close the popup.
                mPop.mSelectGroupListener.callBack(mPop.groupId);
            }));

            tvCancel.setOnClickListener(((v)-> {
                mPop.dismiss();
            }));

            recyclerView.setLayoutManager(new LinearLayoutManager(mPop.mActivity));
            mPop.mItemAdapter=new SelectorItemAdapter(null);
            recyclerView.setAdapter(mPop.mItemAdapter);
            mPop.mItemAdapter.setNewData(spaceInfos(this.mPop.entity,this.mPop.items));
            mPop.mItemAdapter.setOnItemClickListener(((adapter2, v, position) -> {
                SpaceGroupEntity.SpaceInfo spaceInfo=(SpaceGroupEntity.SpaceInfo) adapter2.getItem(position);
                this.mPop.groupId=spaceInfo.getGroupId();
                // Tapping a leaf only records its groupId. Leaves never reach this list anyway,
                // because spaceInfos filters them out.
                if(!spaceInfo.isLeaf()){
                    setNotSelect(spaceInfos(this.mPop.entity,this.mPop.items));
                    // Example: if the tapped group has at least one non-leaf child, it joins the
                    // path and the list moves down to its children. If its children are all leaves
                    // or it has none, the group is marked selected at the current level.
                    if (spaceInfo.getChildren() != null && spaceInfo.getChildren().size() > 0 && haveChildSpace(spaceInfo.getChildren())){
                        this.mPop.items.add(new TitileItem(""+spaceInfo.getGroupId(),spaceInfo.getName()));
                        // mTitleAdapter is assigned further down in create. Taps can only arrive
                        // after create returns, so it is set by then.
                        this.mPop.mTitleAdapter.notifyDataSetChanged();
                    }else {
                        spaceInfo.setSelect(true);
                    }
                    this.mPop.mItemAdapter.setNewData(spaceInfos(this.mPop.entity,this.mPop.items));
                }
            }));

            RecyclerView recyclerTitle=this.mPop.mContentView.findViewById(R.id.connector_title);
            LinearLayoutManager layoutManager=new LinearLayoutManager(mPop.mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTitle.setLayoutManager(layoutManager);
            mPop.mTitleAdapter=new SelectorTitleAdapter(this.mPop.items);
            recyclerTitle.setAdapter(mPop.mTitleAdapter);
            mPop.mTitleAdapter.setOnItemClickListener((adapter2, view, position) -> {

                setNotSelect(spaceInfos(this.mPop.entity,this.mPop.items));
                TitileItem titileItem=(TitileItem) adapter2.getItem(position);
                // Title ids are strings because they double as map keys. The root's id is parsed
                // to the int 2.
                this.mPop.groupId=Integer.valueOf(titileItem.getId());
                // When only the root is in the path, a tap on it only clears selections and sets
                // groupId.
                if (mPop.items.size()>1) {
                    // keep the path up to and including the clicked title
                    for (int i = mPop.items.size() - 1; i > position; i--) {
                        mPop.items.remove(i);
                    }

                    // Example: with the path [root, A, B], tapping position 1 removes index 2,
                    // which leaves [root, A], and the list shows A's non-leaf children.
                    mPop.mTitleAdapter.setNewData(mPop.items );
                    mPop.mItemAdapter.setNewData(spaceInfos(this.mPop.entity, this.mPop.items));
                }


            });

            return mPop;
        }

    }

    /**
     * Starts from the top-level map and replaces it with each path id's children in turn. Example:
     * for the path ["2", "5"], it takes data["2"].children and then that map's ["5"].children.
     * Only non-leaf entries are returned, in HashMap order. If the top-level map is empty, the
     * result is an empty list.
     */
    private static List<SpaceGroupEntity.SpaceInfo> spaceInfos(SpaceGroupEntity entity,List<TitileItem> titileItems) {
        List<SpaceGroupEntity.SpaceInfo> spaceInfos = new ArrayList<>();
        HashMap<String, SpaceGroupEntity.SpaceInfo> data = entity.getData();
        if (entity.getData().size()>0){
            for (int i=0;i<titileItems.size();i++) {
                data = data.get(titileItems.get(i).getId()).getChildren();
            }
            //遍历map
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext()) {
                Log.e("has_next",data.size()+"-------");
                String key = (String) iter.next();
                SpaceGroupEntity.SpaceInfo spaceInfo = data.get(key);

                if (!spaceInfo.isLeaf()) {
                    spaceInfos.add(spaceInfo);
                }
            }
        }

        return spaceInfos;

    }


    /**
     * Shows each space's name and drives the iv_choose selected state from the item's select flag.
     */
    public static class SelectorItemAdapter extends BaseQuickAdapter<SpaceGroupEntity.SpaceInfo, BaseViewHolder> {

         public SelectorItemAdapter(@Nullable List<SpaceGroupEntity.SpaceInfo> data) {
            super(R.layout.item_space_selector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpaceGroupEntity.SpaceInfo item) {
            ImageView ivChoose = helper.getView(R.id.iv_choose);
            helper.setText(R.id.tv_space, "" + item.getName());
            ivChoose.setSelected(item.isSelect());
        }
    }


    /**
     * Renders each path entry's name in the horizontal title list.
     */
    public static class SelectorTitleAdapter extends BaseQuickAdapter<TitileItem, BaseViewHolder> {

        public SelectorTitleAdapter(@Nullable List<TitileItem> data) {
            super(com.raltevex.school.teacher.common.R.layout.item_pop_wheel_connector_title, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TitileItem item) {
            NewItemText tvTitle = helper.getView(com.raltevex.school.teacher.common.R.id.tv_connector_title);
            tvTitle.setText(item.getName());
        }
    }



    public interface CallBack{
        public void callBack(int groupId);
    }

    /**
     * One step of the path: a group id kept as a string map key, and the name shown for it.
     */
    private static class TitileItem{
        private String name;
        private String id;

        public TitileItem(String id,String name) {
            this.name = name;
            this.id=id;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}

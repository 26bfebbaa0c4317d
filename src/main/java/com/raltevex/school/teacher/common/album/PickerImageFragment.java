/*
 * Shows a four-column grid of photos from the fragment arguments and lets the user view an item or
 * toggle its selection under two limits. Arguments are read in onActivityCreated before the
 * adapter is built, because the adapter takes the same list and the mode flag. Selection toggles
 * come from the per-item hotspot through onItemChildClick or from a RefreshAlbumEvent; both update
 * mHasSelected and report the item to the host activity. The host can push state back with
 * resetFragment, updateGridview and updateSelectedForAdapter. The fragment registers with EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.raltevex.school.teacher.common.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.album.adapter.PickerPhotoAdapter;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.base.BaseAlbumFragment;
import com.raltevex.school.teacher.common.data.entity.event.RefreshAlbumEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickerImageFragment extends BaseAlbumFragment implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{
	
	private RecyclerView mRvPickerImageGrid;
	private PickerPhotoAdapter mPhotoAdapter;
	private List<PhotoInfo> mPhotoInfoList;
	private boolean mIsMultiMode;
	private int mMultiSelectLimitSize;
	private OnPhotoSelectClickListener mPhotoSelectClickListener;
	/**
	 * Number of items selected in this grid; only the toggle paths and the two setter methods
	 * change it.
	 */
	private int mHasSelected =0;

	/**
	 * Overall cap that also counts mSelectedNum; -1 turns the check off.
	 */
	private int mMaxSelectLimitSize;
	private int mSelectedNum=0;
	/**
	 * Only the value 9 changes behaviour, in onItemClick.
	 */
	private int mediaType = 8;


	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement OnPhotoSelectClickListener, or this cast throws
		// ClassCastException; a listener that is already set is kept.
		if(mPhotoSelectClickListener == null){
			mPhotoSelectClickListener = (OnPhotoSelectClickListener) activity;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_picker_images,container,false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		proceedExtra();
		findViews();
	}

	/**
	 * Also creates mPhotoInfoList, so it has to run before findViews hands that list to the
	 * adapter.
	 */
	private void proceedExtra() {
		Bundle bundle = getArguments();
		mPhotoInfoList = new ArrayList<>();
		List<PhotoInfo> photoInfoList = getPhotos(bundle);
		mPhotoInfoList.addAll(photoInfoList);
		mIsMultiMode = bundle.getBoolean("album_multi_select_mode");
		mMultiSelectLimitSize = bundle.getInt("album_multi_select_size_limit",9);
		mMaxSelectLimitSize = bundle.getInt("album_multi_select_max_limit",-1);
		mSelectedNum = bundle.getInt("album_multi_selected_num",0);
	}

	private void findViews() {
		mRvPickerImageGrid = (RecyclerView) findView(R.id.rv_picker_images_grid);
		mPhotoAdapter = new PickerPhotoAdapter(mPhotoInfoList,mIsMultiMode);
		mRvPickerImageGrid.setLayoutManager(new GridLayoutManager(getActivity(),4));
		mRvPickerImageGrid.setAdapter(mPhotoAdapter);
		mPhotoAdapter.setOnItemClickListener(this);
		mPhotoAdapter.setOnItemChildClickListener(this);
	}

	/**
	 * Refills the same list the adapter was given and replaces the counter, so findViews must have
	 * run first.
	 */
	public void resetFragment(List<PhotoInfo> photoInfoList,int hasSelected){
		mPhotoInfoList.clear();
		mPhotoInfoList.addAll(photoInfoList);
		mHasSelected = hasSelected;
		mPhotoAdapter.notifyDataSetChanged();
	}

	/**
	 * Copies the choose flag onto the first local item with a matching image id; ids with no match
	 * are ignored. mHasSelected is not recounted here, so callers sync it with
	 * updateSelectedForAdapter.
	 */
	public void updateGridview(List<PhotoInfo> photoInfoList) {
		if (photoInfoList == null || mPhotoInfoList == null) {
			return;
		}
		for (int k = 0; k < photoInfoList.size(); k++) {
			PhotoInfo photoInfo = photoInfoList.get(k);
			int imgId = photoInfo.getImageId();
			boolean choose = photoInfo.isChoose();
			for (int i = 0; i < mPhotoInfoList.size(); i++) {
				PhotoInfo info = mPhotoInfoList.get(i);
				if (info.getImageId() == imgId) {
					info.setChoose(choose);
					break;
				}
			}
		}
		if (mPhotoAdapter != null) {
			mPhotoAdapter.notifyDataSetChanged();
		}
	}
	public void updateSelectedForAdapter(int hasSelected){
		this.mHasSelected = hasSelected;
	}


	/**
	 * 根据传入的参数获得查看的相片集合
	 */
	public List<PhotoInfo> getPhotos(Bundle bundle) {
		return toPhotos(bundle.getSerializable("album_photo_list"));
	}
	@SuppressWarnings("unchecked")
	private List<PhotoInfo> toPhotos(Serializable object) {
		if (object == null || !(object instanceof List<?>))
			return null;
		else
			return (List<PhotoInfo>) object;
	}

	public interface OnPhotoSelectClickListener{
		void onPhotoSelectClick(PhotoInfo photoInfo);
		void onPhotoSingleClick(List<PhotoInfo> photoInfos, int position);
	}




	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		PhotoInfo photoInfo = mPhotoInfoList.get(position);
		if(photoInfo.isChoose()){
			photoInfo.setChoose(false);
			mHasSelected--;
		}else{
			if(mHasSelected >= mMultiSelectLimitSize){
				Toast.makeText(getActivity(), String.format(getActivity().getString(R.string.picker_image_exceed_max_image_select), mMultiSelectLimitSize), Toast.LENGTH_SHORT).show();
				return;
			}
			// When nothing is picked here, the earlier selections alone have used up the cap, so a
			// different message is shown.
			if(mMaxSelectLimitSize != -1 && mHasSelected + mSelectedNum >= mMaxSelectLimitSize){
				if(mHasSelected == 0){
					Toast.makeText(getActivity(), R.string.picker_image_exceed_max_not_more, Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(getActivity(), String.format(getActivity().getString(R.string.picker_image_exceed_max_image_select), mHasSelected), Toast.LENGTH_SHORT).show();
				}
				return;
			}
			photoInfo.setChoose(true);
			mHasSelected++;
		}
		// Only a real change reaches this point, so the host is told only when the flag flipped.
		mPhotoAdapter.notifyItemChanged(position);
		mPhotoSelectClickListener.onPhotoSelectClick(photoInfo);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		//查看大图
		mPhotoSelectClickListener.onPhotoSingleClick(mPhotoInfoList, position);
		if(mediaType == 9){
			//点击跳转视频详情页面
			ARouter.getInstance().build("/user/ClassVideoDetailActivity")
					.withString("title", mPhotoInfoList.get(position).getAbsolutePath())
					.withString("url", mPhotoInfoList.get(position).getAbsolutePath())
					.withInt("position",position)
					.navigation();



		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshAlbumEvent(RefreshAlbumEvent event) {
		Log.e("get_positon",event.getPosition()+"-----"+event.getVideoDesc());
		int position = event.getPosition();
		PhotoInfo photoInfo = mPhotoInfoList.get(position);
		photoInfo.setVideoDesc(event.getVideoDesc());
		if(photoInfo.isChoose()){
			photoInfo.setChoose(false);
			mHasSelected--;
		}else{
			if(mHasSelected >= mMultiSelectLimitSize){
				Toast.makeText(getActivity(), String.format(getActivity().getString(R.string.picker_image_exceed_max_image_select), mMultiSelectLimitSize), Toast.LENGTH_SHORT).show();
				return;
			}
			photoInfo.setChoose(true);
			mHasSelected++;
		}
		mPhotoAdapter.notifyItemChanged(position);
		mPhotoSelectClickListener.onPhotoSelectClick(photoInfo);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}

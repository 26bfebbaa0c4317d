/*
 * Binds each PhotoInfo to a square grid cell sized to a quarter of the screen width, to match the
 * fragment's four columns. A select hotspot half that size carries the selected or normal icon.
 * Clicks on the hotspot are registered as child clicks and go to the fragment's onItemChildClick.
 */
package com.raltevex.school.teacher.common.album.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.album.ThumbnailsUtil;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.util.ScreenUtil;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class PickerPhotoAdapter extends BaseQuickAdapter<PhotoInfo,BaseViewHolder> {

	private boolean mIsMutiMode;
	/**
	 * Worked once, when the adapter is built. With a 1080-pixel screen, cells are 270 pixels and
	 * the hotspot is 135.
	 */
	private int mWidth = ScreenUtil.screenWidth/4;
	public PickerPhotoAdapter(@Nullable List<PhotoInfo> data,boolean isMutiMode) {
		super(R.layout.item_picker_photo_grid, data);
		mIsMutiMode = isMutiMode;
	}
	@Override
	protected void convert(BaseViewHolder helper, PhotoInfo item) {
		// The hotspot is visible only in multi-select mode and is gone otherwise.
		helper.setGone(R.id.rl_picker_photo_grid_select_hotpot,mIsMutiMode);
		ViewGroup.LayoutParams params = helper.getView(R.id.rl_picker_photo_grid_select_hotpot).getLayoutParams();
		params.width = mWidth / 2;
		params.height = mWidth / 2;
		helper.getView(R.id.rl_picker_photo_grid_select_hotpot).setLayoutParams(params);
		// Sends hotspot taps to the child-click listener instead of the item-click listener, so a
		// tap there toggles the selection rather than opening the item.
		helper.addOnClickListener(R.id.rl_picker_photo_grid_select_hotpot);
		if(item.isChoose()){
			helper.setImageResource(R.id.iv_picker_photo_grid_select,R.mipmap.picker_image_selected);
		}else{
			helper.setImageResource(R.id.iv_picker_photo_grid_select,R.mipmap.picker_image_normal);
		}
		//相片
		ViewGroup.LayoutParams photoParams = helper.getView(R.id.iv_picker_photo_img).getLayoutParams();
		photoParams.width = mWidth;
		photoParams.height = mWidth;
		helper.getView(R.id.iv_picker_photo_img).setLayoutParams(photoParams);
		// Uses the cached thumbnail when its file exists, and otherwise the photo's own file path.
		String thumbailPath = ThumbnailsUtil.getThumbnailWithImageID(item.getImageId(), item.getFilePath());
		ImageHelper.load((ImageView) helper.getView(R.id.iv_picker_photo_img),thumbailPath);
	}


}

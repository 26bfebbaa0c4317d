/*
 * Fills one album row per AlbumInfo: a cover thumbnail looked up by image id, the album name, and
 * the item count of its list written into a format string.
 */
package com.raltevex.school.teacher.common.album.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.album.ThumbnailsUtil;
import com.raltevex.school.teacher.common.album.data.AlbumInfo;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class PickerAlbumAdapter extends BaseQuickAdapter<AlbumInfo,BaseViewHolder> {


	public PickerAlbumAdapter(@Nullable List<AlbumInfo> data) {
		super(R.layout.item_picker_photofolder, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AlbumInfo item) {
		// If no cached thumbnail file exists, the album's own file path is used as the cover.
		String thumbailPath = ThumbnailsUtil.getThumbnailWithImageID(item.getImageId(), item.getFilePath());
		ImageHelper.load((ImageView)helper.getView(R.id.picker_cover),thumbailPath);
		helper.setText(R.id.picker_info,item.getAlbumName());
		// The number comes from the album's list size, so an album with 12 photos fills the string
		// with 12.
		helper.setText(R.id.picker_num,String.format(mContext.getResources().getString(R.string.picker_image_folder_info), item.getList().size()));
	}
}

/*
 * Binds a photo or video album list whose rows are either section titles or square cover
 * thumbnails, each sized to a third of the screen width. The imgType passed to the constructor
 * applies to the whole adapter and decides whether covers come from a video frame or from an image
 * URL. When selection mode is on, each thumbnail shows a choose mark. Tapping it toggles the
 * entity's own select flag and then calls back through SelectItem so the host can recount the
 * chosen items.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.ScreenUtil;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;

import java.util.List;

public class ClassAlbumAdapter extends BaseMultiItemQuickAdapter<ClassAlbumEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 3;

    private SelectItem selectItem;
    private boolean canSelect = false;
    /**
     * One third of ScreenUtil.screenWidth, read once when the adapter is created; a width of 1080
     * gives 360.
     */
    private int mWidth = ScreenUtil.screenWidth / 3;
    private int imgType;

    public boolean isCanSelect() {
        return canSelect;
    }

    /**
     * Only rows bound after this call use the new mode, so the caller must refresh the list after
     * changing it.
     */
    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public ClassAlbumAdapter(@Nullable List<ClassAlbumEntity> data, int imgType) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.user_item_class_album_list_title);
        addItemType(TYPE_ITEM, R.layout.user_item_class_album_list_cover);
        this.imgType = imgType;
    }

    public void setSelectItem(SelectItem selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAlbumEntity item) {
        ImageView acoverId = helper.getView(R.id.iv_class_album_cover);
        ImageView choose = helper.getView(R.id.iv_choose);

        // Any type other than TYPE_ITEM is drawn as a title row, and title rows carry their
        // heading text in the imgUrl field.
        switch (item.getItemType()) {
            default:
                helper.setText(R.id.tv_album_list_time, item.getImgUrl());
                break;
            case TYPE_ITEM:
                ViewGroup.LayoutParams layoutParams = helper.getView(R.id.fl_class_album_cover).getLayoutParams();
                // Subtracting 4 leaves a small gap between the three cells, so 360 becomes a 356
                // by 356 cover.
                layoutParams.width = mWidth - 4;
                layoutParams.height = mWidth - 4;
                helper.getView(R.id.fl_class_album_cover).setLayoutParams(layoutParams);

                // Per the existing comment, imgType 4 is the video case. The thumbnail is the
                // frame at 1 microsecond, centre-cropped, taken from the video path appended to
                // the resource host, with a default image shown while it loads.
                if (imgType == 4) {//视频
                    helper.setVisible(R.id.iv_icon, true);
                    Glide.with(mContext)
                            .setDefaultRequestOptions(
                                    new RequestOptions().frame(1L).centerCrop()
                            ).load("https://res.school.example" + item.getVideoUrl())
                            .apply(new RequestOptions().placeholder(com.raltevex.school.teacher.common.R.mipmap.ic_default))
                            .into(acoverId);
                } else {//图片
                    ImageHelper.load(helper.getView(R.id.iv_class_album_cover), CommonUtils.getFullPic(item.getImgUrl()));
                }
                if (canSelect) {
                    choose.setVisibility(View.VISIBLE);
                    if (item.isSelect()) {
                        choose.setSelected(true);
                    } else {
                        choose.setSelected(false);
                    }
                } else {
                    choose.setVisibility(View.GONE);
                }
                // The listener is reattached on every bind so it always captures the current row's
                // entity. The entity's flag, not the view, holds the selection, so it survives
                // recycling. setSelectItem must be called before any tap, because selectNum is
                // invoked without a null check.
                choose.setOnClickListener(v -> {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        choose.setSelected(false);
                    } else {
                        item.setSelect(true);
                        choose.setSelected(true);
                    }
                    selectItem.selectNum();
                });
                break;
        }
    }

    /**
     * Fired after each toggle with no count, so the listener has to work out the total from the
     * entities.
     */
    public interface SelectItem {
        void selectNum();
    }
}

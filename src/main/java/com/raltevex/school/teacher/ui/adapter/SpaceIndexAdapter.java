/*
 * Binds space comments: author avatar and role, time, likes, text that either folds or is cut off
 * with a look-all link, and a nested image grid. Avatar, delete, look-all and like taps go to the
 * adapter's child click listener. Image taps open SpaceImgDetailActivity at the tapped picture.
 * Delete is offered only on comments whose user id matches the signed-in teacher.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.ExpandableTextView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.Album;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.ui.page.space.SpaceImgDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SpaceIndexAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public SpaceIndexAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        // Shows delete only when the current teacher wrote the comment; a null teacher id throws
        // here.
        helper.setVisible(R.id.tv_delete, UserManager.getInstance().getTeacherEntity(mContext).getId().equals(item.getUserId()));
        helper.addOnClickListener(R.id.iv_avatar).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_look_all);
        ExpandableTextView expandTv = (ExpandableTextView) helper.getView(R.id.layout_content);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvLookAll = (TextView) helper.getView(R.id.tv_look_all);

        // Resets max lines and visibility first, because a recycled row may have been capped at 10
        // lines by an earlier long comment.
        tvContent.setVisibility(View.INVISIBLE);
        tvContent.setMaxLines(Integer.MAX_VALUE);

        // Estimates the line count as the text's pixel width over the screen width minus 40dp. For
        // example, 5000px of text on a 1080px screen at 3x density divides by 960 and rounds up to
        // 6 lines.
        float textWidth = tvContent.getPaint().measureText(item.getText());
        int lineCountNormal = (int) Math.ceil(textWidth / (DisplayUtil.getScreenWidth(mContext)
                - DisplayUtil.dip2px(mContext, 40f)));
        // Ten or more estimated lines uses the plain text view capped at 10 lines plus the
        // look-all link. Shorter text goes to the expandable view instead.
        if(lineCountNormal >= 10){
            tvContent.setMaxLines(10);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getText());

            tvLookAll.setVisibility(View.VISIBLE);
            expandTv.setVisibility(View.GONE);
        }else{
            tvLookAll.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            expandTv.setVisibility(View.VISIBLE);
            expandTv.setText(item.getText(),new SparseBooleanArray(), helper.getLayoutPosition());
        }

        ImageView avatar = (ImageView) helper.getView(R.id.iv_avatar);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_img);
        if (item.isFromTeacher()) {
            ImageHelper.loadTeacherAvatar(avatar, item.getUserId(),R.mipmap.portrait_man);
        } else {
            ImageHelper.loadStudentAvatar(avatar, item.getUserId(),R.mipmap.portrait_boy);
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_is_teacher, mContext.getString(item.isFromTeacher() ? R.string.teacher : R.string.student));
        helper.setBackgroundRes(R.id.tv_is_teacher, item.isFromTeacher() ? R.drawable.shape_blue_corners_fill
                : R.drawable.shape_green_corners_fill);
        // The raw create time is reformatted by DateTimeUtils.getShowTime for display.
        helper.setText(R.id.tv_time, DateTimeUtils.getShowTime(item.getCreateTime()));
        helper.setImageResource(R.id.iv_like, item.isThumbed() ? R.mipmap.ic_give_like : R.mipmap.ic_no_like);
        // Counts above 99 are shown as "99+", so 150 likes displays as 99+ and 99 displays as 99.
        helper.setText(R.id.tv_like_num, item.getThumbCount() > 99 ? "99+" : String.valueOf(item.getThumbCount()));

        helper.addOnClickListener(R.id.iv_like);

        // With no images the nested list drops any adapter it had from an earlier bind.
        if (item.getImages() != null) {
            // Each album path is expanded to a full picture URL. The same list feeds the grid and
            // the detail screen, so positions match.
            List<Album> list = item.getImages();
            List<String> data = new ArrayList<>();
            for (Album album : list) {
                data.add(CommonUtils.getFullPic(album.path));
            }

            // A fresh three-column layout manager and image adapter are made on every bind,
            // replacing whatever the recycled row held.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            SpaceImageAdapter adapter = new SpaceImageAdapter(data);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);

            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                CommentEntity commentEntity = new CommentEntity();
                commentEntity.setImages(item.getImages());

                // Opens the detail screen with all of this comment's image URLs, starting at the
                // tapped position.
                mContext.startActivity(SpaceImgDetailActivity.getNewIntent(mContext, data, position));
            });

        } else {
            recyclerView.setAdapter(null);
        }

    }
}

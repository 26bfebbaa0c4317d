/*
 * Lists the device's media-store folders of images or videos as albums and passes a tapped album
 * to the hosting activity. The media type comes from the fragment arguments. onActivityCreated
 * binds a RecyclerView to mAlbumList. If that list is still empty, it starts a worker thread that
 * queries the media store through loadAlbums, which calls loadThumbnails first for images. The
 * worker then posts the result back to the main thread, where the list is refilled and the adapter
 * refreshed.
 */
package com.raltevex.school.teacher.common.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.album.adapter.PickerAlbumAdapter;
import com.raltevex.school.teacher.common.album.data.AlbumInfo;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.base.BaseAlbumFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册目录：把媒体库中的图片（媒体类型 8）或视频（9）按所在文件夹分组列出，最新的在前。
 * The hosting activity must implement OnAlbumItemClickListener.
 */
public class PickerAlbumFragment extends BaseAlbumFragment {

    /**
     * Read from the arguments in onActivityCreated. Only the value 9 selects the video table; any
     * other value queries images.
     */
    private int mMediaType;
    private OnAlbumItemClickListener mAlbumItemClickListener;
    /**
     * The adapter and the click handler share this list, so positions match. It is changed only on
     * the main thread through postRunnable. While it is non-empty, creating the view again on this
     * instance skips the reload.
     */
    private List<AlbumInfo> mAlbumList = new ArrayList<>();
    private PickerAlbumAdapter mAlbumAdapter;

    public PickerAlbumFragment() {
    }

    /**
     * The type goes into the arguments, not a field, so it survives the framework re-creating the
     * fragment through the empty constructor.
     */
    public PickerAlbumFragment(int mediaType) {
        Bundle args = new Bundle();
        args.putInt("album_media_type", mediaType);
        setArguments(args);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast runs at attach time, so a host without the interface fails here with
        // ClassCastException rather than on the first tap.
        mAlbumItemClickListener = (OnAlbumItemClickListener) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picker_album, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMediaType = getArguments().getInt("album_media_type");
        RecyclerView rvAlbum = findView(R.id.rv_picker_album);
        rvAlbum.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAlbumAdapter = new PickerAlbumAdapter(mAlbumList);
        rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) ->
                mAlbumItemClickListener.OnAlbumItemClick(mAlbumList.get(position)));
        // The album list is built once, off the main thread; coming back to this page shows it again.
        if (mAlbumList.isEmpty()) {
            // The resolver is taken on the main thread before the worker starts, so the worker
            // never calls getActivity.
            ContentResolver resolver = getActivity().getContentResolver();
            new Thread(() -> {
                List<AlbumInfo> albums = loadAlbums(resolver);
                postRunnable(() -> {
                    // Clearing before adding keeps a second finished load from doubling the
                    // albums.
                    mAlbumList.clear();
                    mAlbumList.addAll(albums);
                    mAlbumAdapter.notifyDataSetChanged();
                });
            }).start();
        }
    }

    private List<AlbumInfo> loadAlbums(ContentResolver resolver) {
        boolean isVideo = mMediaType == 9;
        Uri uri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Thumbnails are loaded only for images, and before the rows are read, so they are in
        // ThumbnailsUtil by the time the albums appear.
        if (!isVideo) {
            loadThumbnails(resolver);
        }
        // LinkedHashMap keeps folders in first-seen order, and rows arrive newest first. For
        // example, rows c (Camera), b (Pictures), a (Camera) give Camera [c, a] followed by
        // Pictures [b].
        Map<String, AlbumInfo> albums = new LinkedHashMap<>();
        Cursor cursor = resolver.query(uri,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor returns an empty list. mAlbumList then stays empty, so the next view
        // creation tries again.
        if (cursor == null) {
            return new ArrayList<>();
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(1);
            // Rows without a file path are skipped and never become a photo or an album cover.
            if (path == null) {
                continue;
            }
            PhotoInfo photo = new PhotoInfo();
            photo.setImageId(cursor.getInt(0));
            photo.setAbsolutePath(path);
            photo.setFilePath("file://" + path);
            // A null bucket name is still a valid key, so all such items share a single album
            // whose name is null.
            String bucket = cursor.getString(2);
            AlbumInfo album = albums.get(bucket);
            if (album == null) {
                // The newest item of a folder is its cover.
                album = new AlbumInfo();
                album.setAlbumName(bucket);
                album.setImageId(photo.getImageId());
                album.setFilePath(photo.getFilePath());
                album.setList(new ArrayList<>());
                albums.put(bucket, album);
            }
            album.getList().add(photo);
        }
        // Closed only after the loop; there is no try/finally, so an exception while reading rows
        // would leave the cursor open.
        cursor.close();
        return new ArrayList<>(albums.values());
    }

    /**
     * 缩略图路径按图片 id 存入 ThumbnailsUtil，列表优先显示缩略图。
     */
    private void loadThumbnails(ContentResolver resolver) {
        // Cleared first so thumbnail paths from an earlier load don't remain for images that are
        // gone.
        ThumbnailsUtil.clear();
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA}, null, null, null);
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ThumbnailsUtil.put(cursor.getInt(0), "file://" + cursor.getString(1));
        }
        cursor.close();
    }

    public interface OnAlbumItemClickListener {
        void OnAlbumItemClick(AlbumInfo albumInfo);
    }
}

/*
 * Robolectric tests of the album picker, reading a media store that a test ContentProvider
 * registers under MediaStore.AUTHORITY. MediaStoreWithPhotos answers image and video queries with
 * fixed rows. SlowMediaStore holds its first answer on a latch so the picker can be closed while
 * the background load is still waiting. The tests pick two photos and check the result intent,
 * recreate the activity while a video is being picked, and check that leaving mid-load throws
 * nothing on the loading thread.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.album.PickerAlbumActivity;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Pick photos from the album: the folders of the media store are listed, a folder shows its
 * photos, the user ticks two and confirms; the caller gets both paths.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerAlbumActivityTest {

    /** The device's media store with three pictures in two folders (newest first) and one video. */
    public static class MediaStoreWithPhotos extends ContentProvider {
        /**
         * Row values follow the projection the fragment requests: id, path, folder name. Any other
         * URI, including the thumbnail table, gets an empty cursor with the requested columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows are already newest first, the order DATE_ADDED DESC would give; the sort
            // argument is ignored.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{3, "/sdcard/DCIM/Camera/c.jpg", "Camera"});
                cursor.addRow(new Object[]{2, "/sdcard/Pictures/b.jpg", "Pictures"});
                cursor.addRow(new Object[]{1, "/sdcard/DCIM/Camera/a.jpg", "Camera"});
            } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{4, "/sdcard/Movies/d.mp4", "Movies"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The media store holds its first answer until the test lets it go, and tells which thread asked. */
    public static class SlowMediaStore extends MediaStoreWithPhotos {
        /**
         * asked opens when the loader reaches query. answer is opened by the test. Both count down
         * from 1, so once opened they stay open.
         */
        static final CountDownLatch asked = new CountDownLatch(1);
        static final CountDownLatch answer = new CountDownLatch(1);
        /**
         * Static so the test can reach the instance the framework creates, and join its loading
         * thread before checking for crashes.
         */
        static Thread loader;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            loader = Thread.currentThread();
            asked.countDown();
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // After release, the normal rows are returned, so the loader goes on to post its
            // result.
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickTwoPhotosOfAFolder() {
        Robolectric.setupContentProvider(MediaStoreWithPhotos.class, MediaStore.AUTHORITY);
        // As TakeMultimediaManager.openAlbum opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerAlbumActivity.class)
                .putExtra("album_multi_select_mode", true).putExtra("album_multi_select_size_limit", 9)
                .putExtra("album_multi_selected_num", 0).putExtra("album_multi_select_max_limit", -1)
                .putExtra("album_media_type", 8);
        // setup() runs create, start and resume, so the fragment has started its load before the
        // assertions.
        PickerAlbumActivity activity = Robolectric.buildActivity(PickerAlbumActivity.class, intent).setup().get();
        TextView confirm = activity.findViewById(R.id.picker_bottom_select);
        // Nothing is selected yet, so confirm starts disabled.
        assertFalse(confirm.isEnabled());

        RecyclerView albums = activity.findViewById(R.id.rv_picker_album);
        // Two folders are expected: Camera (c, a) and Pictures (b). Camera comes first because it
        // holds the newest item, c.
        AppTestSupport.idleUntil(() -> albums.getChildCount() == 2);
        assertEquals("Camera", ((TextView) albums.getChildAt(0).findViewById(R.id.picker_info)).getText().toString());
        albums.getChildAt(0).performClick();

        // The grid exists only after the folder is opened, so the wait checks for the view before
        // counting its two Camera photos.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.rv_picker_images_grid) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_picker_images_grid)).getChildCount() == 2);
        RecyclerView photos = activity.findViewById(R.id.rv_picker_images_grid);
        photos.getChildAt(0).findViewById(R.id.rl_picker_photo_grid_select_hotpot).performClick();
        photos.getChildAt(1).findViewById(R.id.rl_picker_photo_grid_select_hotpot).performClick();
        // Each tick raises the number shown on the confirm label; two ticks give 2.
        assertEquals("确定(2)", confirm.getText().toString());

        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<PhotoInfo> picked = (List<PhotoInfo>) shadowOf(activity).getResultIntent().getSerializableExtra("album_photo_list");
        assertEquals(2, picked.size());
        // Picked in grid order, c and then a, which is newest first within the folder.
        assertEquals("/sdcard/DCIM/Camera/c.jpg", picked.get(0).getAbsolutePath());
        assertEquals("/sdcard/DCIM/Camera/a.jpg", picked.get(1).getAbsolutePath());
    }

    @Test
    public void turnThePhoneWhilePickingAVideo() {
        // Media type 9 makes the fragment query the video table, which holds only the Movies
        // folder.
        Robolectric.setupContentProvider(MediaStoreWithPhotos.class, MediaStore.AUTHORITY);
        // As TakeMultimediaManager.openVideo opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerAlbumActivity.class)
                .putExtra("album_multi_select_mode", true).putExtra("album_multi_select_size_limit", 1)
                .putExtra("album_media_type", 9);
        ActivityController<PickerAlbumActivity> controller = Robolectric.buildActivity(PickerAlbumActivity.class, intent).setup();
        AppTestSupport.idleUntil(() -> ((RecyclerView) controller.get().findViewById(R.id.rv_picker_album)).getChildCount() == 1);

        // recreate() destroys and rebuilds the activity as a configuration change does. The
        // rebuilt picker must again show exactly one folder, neither empty nor doubled.
        PickerAlbumActivity activity = controller.recreate().get();
        RecyclerView albums = activity.findViewById(R.id.rv_picker_album);
        AppTestSupport.idleUntil(() -> albums.getChildCount() > 0);
        assertEquals(1, albums.getChildCount());
        assertEquals("Movies", ((TextView) albums.getChildAt(0).findViewById(R.id.picker_info)).getText().toString());
    }

    @Test
    public void leaveThePickerWhileItsFoldersLoad() throws InterruptedException {
        Robolectric.setupContentProvider(SlowMediaStore.class, MediaStore.AUTHORITY);
        // On a phone an exception thrown on the loading thread ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is saved so the finally block restores it for later tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions from any thread without a handler of its own, such as the album
        // loader.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerAlbumActivity.class)
                    .putExtra("album_multi_select_mode", true).putExtra("album_media_type", 8);
            ActivityController<PickerAlbumActivity> controller = Robolectric.buildActivity(PickerAlbumActivity.class, intent).setup();
            // Waits until the loader is blocked inside query, so the destroy below happens
            // mid-load.
            assertTrue(SlowMediaStore.asked.await(10, TimeUnit.SECONDS));
            // The user leaves the picker before the media store has answered.
            controller.pause().stop().destroy();
            // The answer is released only after destroy, so the loaded result arrives for a screen
            // that has already gone.
            SlowMediaStore.answer.countDown();
            // Joining lets any exception on the loader reach the handler before crashes is
            // checked.
            SlowMediaStore.loader.join(10_000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Comparing with an empty list puts any exceptions in the failure message.
        assertEquals(new ArrayList<>(), crashes);
    }
}

/*
 * Exercises AppealActivity's photo grid under Robolectric with native graphics, so real JPEGs can
 * be written and decoded. Most tests open the screen with an "id" extra, lay out its window, click
 * the grid's first tile, choose the album entry in the popup and hand back a PhotoInfo list as the
 * PickerAlbumActivity result. appealWithAlbumPhotos writes valid images first, while appealPicking
 * accepts any file. Compression runs off the main thread, so assertions wait with idleUntil before
 * reading the adapter's path strings. Other tests cover per-screen permission requests and
 * TakeMultimediaManager's crop hand-over, and tearDown clears launched screens between tests.
 */
package com.raltevex.school.teacher.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.album.PickerAlbumActivity;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.inspect.ui.page.activity.AppealActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A photo picked from the album for an appeal is compressed off the main thread and joins the grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppealPhotoTest {

    /**
     * Robolectric's application: the files directory that test photos are written to, and the
     * shadow used for permissions and popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the screens this test launched before the next test runs.
        AppTestSupport.destroyActivities();
    }

    @Test
    public void pickedPhotoIsCompressedIntoTheGrid() throws Exception {
        File photo = new File(app.getFilesDir(), "desk.jpg");
        Activity appeal = appealWithAlbumPhotos(photo);
        RecyclerView grid = appeal.findViewById(R.id.rv_list);
        // Compression is asynchronous, so wait until the grid holds two items: the add tile and
        // the picked photo.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        // Items are path strings, and position 1 holds the picked photo here.
        String shown = (String) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(1);
        // The grid shows a path other than the source file's, namely the compressed copy.
        assertNotEquals(photo.getPath(), shown);
        // The path serves as the failure message, and a non-empty file shows the copy was written.
        assertTrue(shown, new File(shown).length() > 0);
    }

    @Test
    public void aPickedFileThatIsNoPictureIsReportedAsBroken() throws Exception {
        // Named like a JPEG but holding plain text, so decoding it fails.
        File note = new File(app.getFilesDir(), "note.jpg");
        try (OutputStream out = new FileOutputStream(note)) {
            out.write("no picture".getBytes());
        }
        Activity appeal = appealPicking(note);
        // String.valueOf turns a missing toast into "null", so the wait keeps going until the
        // broken-file message appears.
        AppTestSupport.idleUntil(() -> "资源文件破损~".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Still one item, the add tile alone, so the broken file was not added.
        assertEquals(1, ((RecyclerView) appeal.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void withFourPhotosTheFirstOpensAtTheStart() throws Exception {
        File[] photos = new File[4];
        for (int i = 0; i < 4; i++) {
            photos[i] = new File(app.getFilesDir(), "desk" + i + ".jpg");
        }
        Activity appeal = appealWithAlbumPhotos(photos);
        RecyclerView grid = appeal.findViewById(R.id.rv_list);
        // the fourth photo takes the add tile's place
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 4
                && !"".equals(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)));
        // Lay out again so the grid's children reflect the four photos before one is clicked.
        TabViews.layOut(appeal.getWindow().getDecorView());
        // Empties the queue of started activities so the one read next is what this click opens.
        shadowOf(appeal).clearNextStartedActivities();

        AppTestSupport.click(grid.getChildAt(0));
        Intent viewer = shadowOf(appeal).getNextStartedActivity();
        // A default of -1 makes a missing "position" extra fail instead of passing as 0.
        assertEquals(0, viewer.getIntExtra("position", -1));
        // The viewer receives every photo's path, not only the clicked one.
        assertEquals(4, viewer.getStringArrayListExtra("imageArr").size());
    }

    @Test
    public void anAppealOpenedEarlierAsksForPermissionsItself() {
        // Two appeal screens are opened, and the earlier one is then used.
        Activity first = AppTestSupport.launch(AppealActivity.class, new Intent(app, AppealActivity.class).putExtra("id", "r1"));
        AppTestSupport.launch(AppealActivity.class, new Intent(app, AppealActivity.class).putExtra("id", "r2"));
        RecyclerView grid = first.findViewById(R.id.rv_list);
        TabViews.layOut(first.getWindow().getDecorView());
        // No permissions are granted in this test, so choosing the album must make the first
        // screen, not the later one, request them.
        AppTestSupport.click(grid.getChildAt(0));
        TabViews.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "相册");
        assertNotNull(shadowOf(first).getLastRequestedPermission());
    }

    @Test
    public void whileAskingForPermissionsNoFailureIsShown() {
        Activity appeal = AppTestSupport.launch(AppealActivity.class, new Intent(app, AppealActivity.class).putExtra("id", "r1"));
        RecyclerView grid = appeal.findViewById(R.id.rv_list);
        TabViews.layOut(appeal.getWindow().getDecorView());
        AppTestSupport.click(grid.getChildAt(0));
        TabViews.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "相册");
        assertNotNull(shadowOf(appeal).getLastRequestedPermission());
        // Asking for permissions must not produce any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCroppedShotIsHandedOverAsTheCropWhenNotCompressed() {
        AppTestSupport.allowCamera();
        Activity appeal = AppTestSupport.launch(AppealActivity.class, new Intent(app, AppealActivity.class).putExtra("id", "r1"));
        // Drives the camera flow directly through the manager's result handler instead of through
        // the screen's grid.
        TakeMultimediaManager manager = new TakeMultimediaManager(appeal);
        List<File> handed = new ArrayList<>();
        manager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean isMulti, List<File> fileList, List<Uri> uriList, String videoAbsPath) {
                handed.addAll(fileList);
            }

            @Override
            public void failed(int type, List<String> deniedPermissions) {
            }
        });
        // Cropping is set up, so a camera result leads to a crop request.
        manager.setTailor(1, 1, 350, 350);
        // picking a video turns compression off
        manager.takeVideo();
        manager.takeCamera();
        // Request code 101 delivers the camera result, and the manager answers by starting the
        // crop action.
        manager.attachToActivityForResult(101, Activity.RESULT_OK, null);
        Intent crop = shadowOf(appeal).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());

        // Request code 103 delivers the crop result, and the listener must receive the file at the
        // crop's output URI.
        manager.attachToActivityForResult(103, Activity.RESULT_OK, new Intent());
        assertEquals(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), handed.get(0).getPath());
    }

    /** Writes these photos, opens the appeal as the inspection record does and picks them from the album. */
    private Activity appealWithAlbumPhotos(File... files) throws Exception {
        for (File photo : files) {
            try (OutputStream out = new FileOutputStream(photo)) {
                // A blank 64 x 48 bitmap saved as JPEG at quality 90 gives a file that decodes as
                // a picture.
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return appealPicking(files);
    }

    /** Opens the appeal as the inspection record does and picks these files from the album. */
    private Activity appealPicking(File... files) {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (File photo : files) {
            PhotoInfo picked = new PhotoInfo();
            picked.setAbsolutePath(photo.getPath());
            photos.add(picked);
        }
        // Camera and storage are granted up front so the album entry opens the picker directly,
        // unlike in the two permission tests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity appeal = AppTestSupport.launch(AppealActivity.class, new Intent(app, AppealActivity.class).putExtra("id", "r1"));
        RecyclerView grid = appeal.findViewById(R.id.rv_list);
        // Layout gives the grid a child 0, the add tile clicked next.
        TabViews.layOut(appeal.getWindow().getDecorView());
        AppTestSupport.click(grid.getChildAt(0));
        TabViews.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "相册");
        // The album is started for a result, so its intent is taken from that queue and checked.
        Intent album = shadowOf(appeal).getNextStartedActivityForResult().intent;
        assertEquals(PickerAlbumActivity.class.getName(), album.getComponent().getClassName());
        // Delivers the picked list under "album_photo_list", the key the screen reads the album's
        // answer from.
        shadowOf(appeal).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_photo_list", photos));
        return appeal;
    }
}

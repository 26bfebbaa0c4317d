/*
 * Tests the file picker on Robolectric's external storage. It writes a docs folder with small
 * files, opens the all-files tab, enters the folder, picks files and confirms, then reads the
 * FileEntity list from the result intent. The second test recreates the activity mid-way to check
 * the all-files list still works afterwards. rows and row find the list through the
 * FileAllFragment and search its bound children by name.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.filepicker.FileAllFragment;
import com.raltevex.school.teacher.common.filepicker.FilePickActivity;
import com.raltevex.school.teacher.common.filepicker.model.FileEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Pick a file: in "all files" the user opens a folder, picks a file and confirms; the caller gets
 * the file. A second pick past the limit is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FilePickActivityTest {

    @Test
    public void pickFileFromFolder() throws Exception {
        // plan.doc is 2048 bytes and notes.txt is 10, so the size label can be checked against the
        // single accepted file.
        File dir = new File(Environment.getExternalStorageDirectory(), "docs");
        dir.mkdirs();
        Files.write(new File(dir, "plan.doc").toPath(), new byte[2048]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[10]);

        // As TakeMultimediaManager.takeFile opens it, with a limit of one file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePickActivity.class)
                .putExtra("file_multi_selected_num", 0).putExtra("file_multi_select_max_limit", 1);
        FilePickActivity activity = Robolectric.buildActivity(FilePickActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_all).performClick();
        AppTestSupport.idleUntil(() -> rows(activity) != null && rows(activity).getChildCount() > 0);
        row(activity, "docs").performClick();
        AppTestSupport.idleUntil(() -> row(activity, "plan.doc") != null);
        row(activity, "plan.doc").performClick();
        row(activity, "notes.txt").performClick();
        // The second pick hits the limit and only shows the toast.
        assertEquals("最多只能选择1个文件", ShadowToast.getTextOfLatestToast());
        // Only plan.doc counts, so 2048 bytes shows as 2KB.
        assertTrue(((TextView) activity.findViewById(R.id.tv_size)).getText().toString().endsWith("2KB"));

        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<FileEntity> files = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("multimedia_file_name");
        assertEquals(1, files.size());
        assertEquals(new File(dir, "plan.doc").getAbsolutePath(), files.get(0).path);
    }

    @Test
    public void pickFileAfterTurningTheDevice() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "docs");
        dir.mkdirs();
        Files.write(new File(dir, "plan.doc").toPath(), new byte[2048]);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePickActivity.class)
                .putExtra("file_multi_selected_num", 0).putExtra("file_multi_select_max_limit", 1);
        ActivityController<FilePickActivity> controller = Robolectric.buildActivity(FilePickActivity.class, intent).setup();
        controller.get().findViewById(R.id.btn_all).performClick();
        AppTestSupport.idleUntil(() -> rows(controller.get()) != null && rows(controller.get()).getChildCount() > 0);
        // recreate() builds a new activity instance. The rows must be found again through its
        // fragment manager, and the old controller.get() result must no longer be used.
        FilePickActivity activity = controller.recreate().get();
        AppTestSupport.idleUntil(() -> row(activity, "docs") != null);
        row(activity, "docs").performClick();
        AppTestSupport.idleUntil(() -> row(activity, "plan.doc") != null);
        row(activity, "plan.doc").performClick();

        activity.findViewById(R.id.tv_confirm).performClick();
        ArrayList<FileEntity> files = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("multimedia_file_name");
        assertEquals(1, files.size());
        assertEquals(new File(dir, "plan.doc").getAbsolutePath(), files.get(0).path);
    }

    /**
     * Returns the first FileAllFragment's list, or null while no such fragment has a view.
     */
    private static RecyclerView rows(FilePickActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileAllFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_file_list);
            }
        }
        return null;
    }

    /**
     * Expects rows(activity) to be non-null. It searches only the attached children and matches
     * tv_name exactly, so a row scrolled out of view returns null.
     */
    private static View row(FilePickActivity activity, String name) {
        RecyclerView rows = rows(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tvName = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (tvName != null && name.equals(tvName.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}

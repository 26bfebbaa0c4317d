package com.raltevex.school.teacher.smart_pen.oidbluetooth;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the answer to one OnPermissionResult; the activity
 * passes its onRequestPermissionsResult on to this class.
 */
public class PermissionUtils {
    /**
     * Only the latest callback is kept: a newer request replaces it even before an earlier answer
     * arrives.
     */
    private static OnPermissionResult sResult;

    public interface OnPermissionResult {
        void granted(int requestCode);

        void denied(int requestCode);
    }

    /**
     * Reports granted at once when every permission is held; otherwise asks for the missing ones,
     * first showing the reason when the user has refused them before.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, String reason, OnPermissionResult result) {
        sResult = result;
        List<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // One permission that needs a reason is enough to show the dialog for all missing
                // ones.
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            // Called before this method returns, with no dialog and no request.
            result.granted(requestCode);
            return;
        }
        // Only the missing permissions are asked for, so grantResults covers just this subset.
        String[] ask = missing.toArray(new String[0]);
        if (explain) {
            new AlertDialog.Builder(activity)
                    .setMessage(reason)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(activity, ask, requestCode))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.denied(requestCode))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Nothing is reported if no request was made in this process.
        if (sResult == null) return;
        // Any single refusal reports denied. An empty grantResults reports granted, and
        // requestCode is passed through unchecked.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                sResult.denied(requestCode);
                return;
            }
        }
        sResult.granted(requestCode);
    }
}

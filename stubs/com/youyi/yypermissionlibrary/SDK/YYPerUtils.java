/*
 * One stored listener carries a request to its answer; a newer request replaces it, and unmatched
 * answers are dropped.
 */
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Stand-in for the maker's permission library: asks the system for the camera permission.
 * The activity hands the system's answer back through onRequestPermissionsResult.
 */
public class YYPerUtils {

    private static OnPerListener sOnPerListener;

    public static void cameraThree(Activity activity, String purpose, OnPerListener onPerListener) {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPerListener.result(true, Manifest.permission.CAMERA);
            return;
        }
        Toast.makeText(activity, purpose, Toast.LENGTH_LONG).show();
        sOnPerListener = onPerListener;
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    public static void onRequestPermissionsResult(int[] grantResults) {
        if (sOnPerListener != null) {
            sOnPerListener.result(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED, Manifest.permission.CAMERA);
            sOnPerListener = null;
        }
    }
}

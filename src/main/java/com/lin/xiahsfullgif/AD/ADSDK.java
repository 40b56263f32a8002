package com.lin.xiahsfullgif.AD;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check and ads. The ad network is not here: showAD is a stand-in that shows no ad and
 * reports back to its listener at once.
 */
public class ADSDK {

    /**
     * Where the policy pages are: they ship with the app as assets.
     */
    public static final String HOST = "file:///android_asset";
    public static boolean mIsGDT;
    private static final ADSDK mADSDK = new ADSDK();

    public interface OnADFinishListener {
        void result(boolean isclose);
    }

    public static ADSDK getInstance() {
        return mADSDK;
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showAD(Activity activity, boolean isVideo, OnADFinishListener onADFinishListener) {
        onADFinishListener.result(true);
    }
}

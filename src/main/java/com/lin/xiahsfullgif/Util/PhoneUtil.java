/*
 * Reads the app's version name through MyApp's context, and the device brand and model from Build.
 */
package com.lin.xiahsfullgif.Util;

import android.content.Context;
import android.os.Build;

import com.lin.xiahsfullgif.AD.MyApp;

public class PhoneUtil {

    public static String getAPPVersion() {
        try {
            Context context = MyApp.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}

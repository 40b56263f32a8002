package com.lin.xiahsfullgif.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Every open activity registers here, so that exit() can finish them all.
 */
public class MyApp extends Application {

    private static MyApp mMyApp;
    private final List<Activity> mActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mMyApp = this;
        YYSDK.getInstance().init(this);
    }

    public static MyApp getInstance() {
        return mMyApp;
    }

    public static Context getContext() {
        return mMyApp;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every open activity. The process itself goes on.
     */
    public void exit() {
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }
}

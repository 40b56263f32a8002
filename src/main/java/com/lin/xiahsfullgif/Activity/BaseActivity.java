package com.lin.xiahsfullgif.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lin.xiahsfullgif.AD.MyApp;
import com.lin.xiahsfullgif.R;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Every screen registers with MyApp while it is open, and hands permission answers to YYPerUtils.
 */
public class BaseActivity extends Activity implements TitleBarView.onItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.getInstance().removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        YYPerUtils.onRequestPermissionsResult(grantResults);
    }

    /**
     * The title bar of a tool screen: its back icon closes the screen.
     */
    protected TitleBarView initTitleBar() {
        TitleBarView titleBarView = findViewById(R.id.id_title_bar);
        titleBarView.setOnItemClickListener(this);
        return titleBarView;
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}

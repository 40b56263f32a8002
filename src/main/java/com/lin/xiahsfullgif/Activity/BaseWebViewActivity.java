/*
 * Shows the page named by the intent extra "url" under a title bar that carries the extra "title".
 * The back icon, handled in BaseActivity, closes the screen.
 */
package com.lin.xiahsfullgif.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.lin.xiahsfullgif.R;

public class BaseWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initTitleBar().setTitle(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.id_webview)).loadUrl(getIntent().getStringExtra("url"));
    }
}

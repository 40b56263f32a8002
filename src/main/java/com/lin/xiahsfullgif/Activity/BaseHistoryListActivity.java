/*
 * Lists the .gif files in the folder that CameraToGifActivity writes to, newest first. Each row
 * shows the image, loaded by Glide, and the file name. Files with other endings, such as a .txt
 * note, are left out.
 */
package com.lin.xiahsfullgif.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lin.xiahsfullgif.R;

import java.io.File;
import java.util.Arrays;

/**
 * The GIFs made so far, newest first.
 */
public class BaseHistoryListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        initTitleBar();
        File[] gifFiles = CameraToGifActivity.getGifDir(this).listFiles((dir, name) -> name.endsWith(".gif"));
        // The comparator puts b before a, so larger modification times come first: a file changed
        // at 2000 ms is listed above one changed at 1000 ms.
        Arrays.sort(gifFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ((ListView) findViewById(R.id.id_listview)).setAdapter(new ArrayAdapter<File>(this, 0, gifFiles) {
            // The resource id 0 given to ArrayAdapter is never used, because this override builds
            // every row itself.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on each call; convertView is not reused.
                View view = View.inflate(BaseHistoryListActivity.this, R.layout.item_hfgif001, null);
                Glide.with(BaseHistoryListActivity.this).load(getItem(position)).into((ImageView) view.findViewById(R.id.id_img));
                ((TextView) view.findViewById(R.id.id_name)).setText(getItem(position).getName());
                return view;
            }
        });
    }
}

/*
 * Keeps the thumbnail bitmaps that the system camera returns, in the order they were taken, and on
 * request encodes them with Square's gifencoder into one GIF in the app's external "gif" folder,
 * which BaseHistoryListActivity lists. The take button starts the camera, onActivityResult appends
 * each returned photo and updates the count, and the make button runs makeGif on the UI thread.
 * The photos are held only in mPhotoList, so they last only as long as this activity instance.
 */
package com.lin.xiahsfullgif.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.lin.xiahsfullgif.R;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Takes photos with the system camera, then makes one animated GIF of them, in order.
 */
public class CameraToGifActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult checks this code, so results of any other request are ignored.
     */
    private static final int REQUEST_PHOTO = 1;
    private final List<Bitmap> mPhotoList = new ArrayList<>();
    private TextView mIdCount;

    /**
     * The app's GIF folder: this tool writes to it and the history list reads it.
     */
    public static File getGifDir(Context context) {
        // The same folder serves the writer and the history list, so a change here moves both.
        return context.getExternalFilesDir("gif");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_to_gif);
        initTitleBar();
        mIdCount = findViewById(R.id.id_count);
        findViewById(R.id.id_take).setOnClickListener(this);
        findViewById(R.id.id_make).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_take) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
        } else {
            makeGif();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture can return null data. For that reason the Intent is checked before
        // reading its "data" extra, where ACTION_IMAGE_CAPTURE puts a small bitmap when no output
        // file is given.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && photo != null) {
            mPhotoList.add(photo);
            // The count shows the list size after the add; for example, after two photos it reads
            // 已拍2张.
            mIdCount.setText("已拍" + mPhotoList.size() + "张");
        }
    }

    /**
     * Every photo becomes one frame, scaled to the size of the first.
     */
    private void makeGif() {
        // With no photos, the method shows a warning and no file is created.
        if (mPhotoList.isEmpty()) {
            ToastUtil.warning("请先拍照");
            return;
        }
        // The first photo fixes the GIF size. Later photos of another size are stretched to it;
        // for example, an 8x6 first photo makes a 10x10 second photo come out 8x6.
        int width = mPhotoList.get(0).getWidth();
        int height = mPhotoList.get(0).getHeight();
        File file = new File(getGifDir(this), System.currentTimeMillis() + ".gif");
        // try-with-resources closes the stream on both success and failure.
        try (OutputStream out = new FileOutputStream(file)) {
            // The last argument is the loop count, and 0 makes the animation repeat without end.
            GifEncoder gifEncoder = new GifEncoder(out, width, height, 0);
            // One pixel buffer is reused for every frame; an 8x6 size gives 48 ints.
            int[] argb = new int[width * height];
            for (Bitmap photo : mPhotoList) {
                // getPixels with a stride of width fills the buffer row by row, in the layout that
                // addImage reads with the same width.
                Bitmap.createScaledBitmap(photo, width, height, true).getPixels(argb, 0, width, 0, 0, width, height);
                // Each frame is shown for 500 ms, so two photos make a loop of one second.
                gifEncoder.addImage(argb, width, new ImageOptions().setDelay(500, TimeUnit.MILLISECONDS));
            }
            // This writes the GIF trailer. Without it, the file would not end as a complete GIF.
            gifEncoder.finishEncoding();
            ToastUtil.info("GIF已保存到" + file.getPath());
        } catch (IOException e) {
            ToastUtil.warning("GIF保存失败");
        }
    }
}

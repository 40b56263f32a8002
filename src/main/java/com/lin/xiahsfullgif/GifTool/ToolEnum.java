/*
 * The tools on the home screen, in display order. Each constant holds the activity to open, a
 * drawable id, a name and a one-line detail. The tests use a constant's ordinal() as its row
 * position, so reordering the constants reorders the rows.
 */
package com.lin.xiahsfullgif.GifTool;

import com.lin.xiahsfullgif.Activity.CameraToGifActivity;
import com.lin.xiahsfullgif.Activity.hfgifDevActivity001;
import com.lin.xiahsfullgif.R;

public enum ToolEnum {
    CameraToGif(CameraToGifActivity.class, R.drawable.hfgif102, "拍照制作GIF", "用相机拍几张照片，合成一张GIF动图"),
    GifGallery(hfgifDevActivity001.class, R.drawable.hfgif103, "GIF图库", "浏览内置的100张图片");

    private final Class<?> cls;
    private final int img;
    private final String name;
    private final String detail;

    ToolEnum(Class<?> cls, int img, String name, String detail) {
        this.cls = cls;
        this.img = img;
        this.name = name;
        this.detail = detail;
    }

    public Class<?> getCls() {
        return cls;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}

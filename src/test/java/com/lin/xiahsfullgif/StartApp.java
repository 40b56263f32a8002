/*
 * Builds MainActivity under Robolectric with native graphics and draws its window into one bitmap
 * twice as wide as the window. Frames 0 to 39 go to the left half. Then the title bar's first
 * child is clicked, and frames 40 to 79 go to the right half, which gives the drawer animation
 * time to finish. The bitmap is saved as target/home.png, and the texts of the home list and the
 * drawer are printed.
 */
package com.lin.xiahsfullgif;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lin.xiahsfullgif.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: starts the app (MyApp, then MainActivity), prints the home rows and the drawer
 * entries, and saves target/home.png: the home screen, and beside it the open drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decorView = main.getWindow().getDecorView();
        // Both halves share this bitmap, so it is as wide as two windows.
        Bitmap bitmap = Bitmap.createBitmap(2 * decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas home = new Canvas(bitmap);
        Canvas drawer = new Canvas(bitmap);
        // Shifting this second canvas by one window width makes its draws land in the right half.
        drawer.translate(decorView.getWidth(), 0);
        // Each step advances the main looper by 16 ms, so each half gets 40 steps, about 640 ms.
        for (int i = 0; i < 80; i++) {
            if (i == 40) {
                ((ViewGroup) main.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Every draw paints over the same half, so only the last frame of each phase stays.
            decorView.draw(i < 40 ? home : drawer);
        }
        // PNG is lossless, so the quality value 100 has no effect. The path is relative to the
        // working directory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
        print(main.findViewById(R.id.id_listview));
        print(main.findViewById(R.id.id_left));
    }

    /**
     * Walks the view tree depth first and prints each TextView that has text.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test is part of the loop condition, so a view that is not a ViewGroup has
        // no children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

package com.lin.xiahsfullgif;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.os.*;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.lin.xiahsfullgif.Activity.*;
import com.lin.xiahsfullgif.GifTool.ToolEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        return next();
    }

    private Intent tap(ToolEnum toolEnum) {
        row(main, R.id.id_listview, toolEnum.ordinal()).performClick();
        return next();
    }

    private static View row(Activity activity, int listId, int position) {
        ListView listView = activity.findViewById(listId);
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View titleBar(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(index);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void releaseSignatureCheckFinishesTheApp() {
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeListShowsEveryToolInOrder() {
        assertEquals(ToolEnum.values().length, ((ListView) main.findViewById(R.id.id_listview)).getCount());
        for (ToolEnum toolEnum : ToolEnum.values()) {
            View row = row(main, R.id.id_listview, toolEnum.ordinal());
            assertEquals(toolEnum.getName() + toolEnum.getDetail(), text(row, R.id.id_name) + text(row, R.id.id_detail));
        }
    }

    @Test
    public void titleBarOpensDrawerAndHistory() {
        titleBar(main, 0).performClick();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.id_drawlayout)).isDrawerOpen(Gravity.START));
        titleBar(main, 2).performClick();
        assertEquals(BaseHistoryListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void feedbackMailOrWarningWithoutMailApp() {
        Intent intent = click(R.id.id_bt_quetion);
        assertEquals("mailto:feedback@mail.example", intent.getDataString());
        assertEquals(main.getString(R.string.bmd) + "1.0", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.pbb) + Build.BRAND + "\n" + main.getString(R.string.pdn) + Build.MODEL + "\n"
                + main.getString(R.string.qsn), intent.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.id_bt_quetion));
        assertEquals(main.getString(R.string.pnsp), toast());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        Intent chooser = click(R.id.id_bt_share);
        assertEquals(main.getString(R.string.share_to), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.lin.xiahsfullgif", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void versionRowShowsVersionName() {
        assertEquals("当前版本：1.0", ((TextView) ((ViewGroup) main.findViewById(R.id.id_bt_update)).getChildAt(1)).getText());
        click(R.id.id_bt_update);
        assertEquals("已经是最新版本", toast());
    }

    @Test
    public void policyPagesLoadBundledAssets() throws Exception {
        String[] pages = {"private.html", "server.html"};
        int[] ids = {R.id.id_private, R.id.id_server};
        for (int i = 0; i < 2; i++) {
            Intent intent = click(ids[i]);
            BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
            assertEquals(intent.getStringExtra("title"), ((TextView) titleBar(web, 1)).getText());
            assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) web.findViewById(R.id.id_webview)).getLastLoadedUrl());
            web.getAssets().open(pages[i]).close();
            titleBar(web, 0).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void exitAsksFirstThenFinishesEveryActivity() {
        Activity other = Robolectric.buildActivity(BaseWebViewActivity.class).setup().get();
        click(R.id.id_bt_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要退出APP?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        next();
        assertFalse(dialog.isShowing() || other.isFinishing());

        click(R.id.id_bt_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next();
        assertTrue(other.isFinishing());
    }

    @Test
    public void sharingPlatformEntriesHandOverToSdk() {
        click(R.id.bt_share_list);
        assertEquals("授权平台不在此版本中", toast());
        click(R.id.bt_share_sdk);
        assertEquals("SDK接入页不在此版本中", toast());
    }

    @Test
    public void toolOpensOnlineOnly() {
        for (int i = 0; i < 8; i++) {
            assertEquals(new ComponentName(main, hfgifDevActivity001.class), tap(ToolEnum.GifGallery).getComponent());
        }
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(tap(ToolEnum.GifGallery));
        assertEquals("请先打开网络", toast());
    }

    @Test
    public void cameraToolNeedsCameraPermission() {
        tap(ToolEnum.CameraToGif);
        assertTrue(toast().startsWith("相机权限申请目的"));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("缺少必要权限！", toast());
        assertNull(next());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(new ComponentName(main, CameraToGifActivity.class), tap(ToolEnum.CameraToGif).getComponent());
    }

    @Test
    public void cameraPhotosBecomeOneGifListedInHistory() throws Exception {
        CameraToGifActivity camera = Robolectric.buildActivity(CameraToGifActivity.class).setup().get();
        File dir = CameraToGifActivity.getGifDir(camera);
        camera.findViewById(R.id.id_make).performClick();
        assertEquals("请先拍照", toast());
        assertEquals(0, dir.list().length);

        for (int color : new int[]{0xFFFF0000, 0xFF0000FF}) {
            camera.findViewById(R.id.id_take).performClick();
            Intent take = shadowOf(camera).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());
            Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            shadowOf(camera).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        }
        assertEquals("已拍2张", text(camera.getWindow().getDecorView(), R.id.id_count));
        camera.findViewById(R.id.id_make).performClick();
        File gif = dir.listFiles()[0];
        assertEquals("GIF已保存到" + gif.getPath(), toast());
        String bytes = new String(Files.readAllBytes(gif.toPath()), "ISO-8859-1");
        assertTrue(bytes.startsWith("GIF89a"));
        assertEquals("two frames", 3, bytes.split("!\u00f9\u0004").length);

        File older = new File(dir, "older.gif");
        older.createNewFile();
        older.setLastModified(gif.lastModified() - 60000);
        new File(dir, "note.txt").createNewFile();
        BaseHistoryListActivity history = Robolectric.buildActivity(BaseHistoryListActivity.class).setup().get();
        assertEquals(2, ((ListView) history.findViewById(R.id.id_listview)).getCount());
        assertEquals(gif.getName(), text(row(history, R.id.id_listview, 0), R.id.id_name));
        assertEquals("older.gif", text(row(history, R.id.id_listview, 1), R.id.id_name));
        titleBar(history, 0).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void galleryListsBundledImagesInOrder() {
        hfgifDevActivity001 gallery = Robolectric.buildActivity(hfgifDevActivity001.class).setup().get();
        assertEquals(100, ((ListView) gallery.findViewById(R.id.list_view)).getCount());
        View first = row(gallery, R.id.list_view, 0);
        assertEquals("第1个", text(first, R.id.id_name));
        assertEquals(R.drawable.hfgif101, shadowOf(((ImageView) first.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
        assertEquals("第100个", text(row(gallery, R.id.list_view, 99), R.id.id_name));
        gallery.findViewById(R.id.back_image_view).performClick();
        assertTrue(gallery.isFinishing());
    }
}

/*
 * Builds the home screen: a drawer layout whose list shows one row per ToolEnum constant, and a
 * side panel with entries for feedback mail, sharing, version info, the two policy pages, exit,
 * and two YYSDK share entries. onCreate calls initView before showListView and before setting the
 * title-bar listener, because both use the view fields initView assigns. Tapping a row first
 * checks the network. Unless ADSDK.mIsGDT is set, a random draw sometimes shows an ad before the
 * row's activity opens, and the camera row also asks for camera permission first.
 */
package com.lin.xiahsfullgif.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lin.xiahsfullgif.AD.ADSDK;
import com.lin.xiahsfullgif.AD.MyApp;
import com.lin.xiahsfullgif.GifTool.ToolEnum;
import com.lin.xiahsfullgif.R;
import com.lin.xiahsfullgif.Util.ActivityUtil;
import com.lin.xiahsfullgif.Util.DebugUtli;
import com.lin.xiahsfullgif.Util.LayoutDialogUtil;
import com.lin.xiahsfullgif.Util.PhoneUtil;
import com.lin.xiahsfullgif.Util.RandomUtil;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.SignEnum;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.roundedimageview.RoundedImageView;
import com.youyi.yyviewsdklibrary.YYSDK;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";


    /**
     * gif制作对象的集合
     */
    private ToolEnum[] mGifToolEnums;
    /**
     * Holds the web-page intent built in onClick; each policy case overwrites it and starts it at
     * once.
     */
    private Intent mIntent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gtv_main_new);
        // Must run first, since showListView, the version label and the title-bar listener below
        // all use fields that initView assigns.
        initView();
        showListView();


        /*正式包-验证签名*/
        if (!DebugUtli.isDebugVersion(MyApp.getContext()) && !YYSDK.getInstance().isRightSign(SignEnum.haifei)) {
            // In a non-debug build whose signature check against SignEnum.haifei fails, the app
            // exits here; debug builds skip the check entirely.
            MyApp.getInstance().exit();
        }
        // Shows the version from PhoneUtil on the update entry; tapping that entry in onClick only
        // shows a fixed up-to-date toast.
        mIdBtUpdate.setDetail("当前版本：" + PhoneUtil.getAPPVersion());

        // The title bar's back icon opens the left drawer, its menu icon opens the history list,
        // and title taps do nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                /**
                 *打开左侧栏
                 */
                mIdDrawlayout.openDrawer(Gravity.START);
            }

            @Override
            public void onMenuClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, BaseHistoryListActivity.class);
            }

            @Override
            public void onTitleClick(View view) {
            }
        });
    }

    /**
     * 展示listview
     */
    private void showListView() {
        // Rows follow ToolEnum declaration order, so row position i maps to values()[i], and each
        // new enum constant adds a row.
        mGifToolEnums = ToolEnum.values();
        mIdListview.setAdapter(new MyListviewAdapter());

    }

    private void sendMail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO); // 启动移动客户端
            // The body is built from three string resources, with the device brand and model
            // inserted between them on separate lines.
            String body =
                    getString(R.string.pbb) + PhoneUtil.getBrand() + "\n" +
                            getString(R.string.pdn) + PhoneUtil.getModel() + "\n" +
                            getString(R.string.qsn);
            intent.setData(Uri.parse("mailto:feedback@mail.example")); // 邮件发送地址
            // The subject ends with getVersion(), which is an empty string if the package lookup
            // failed.
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + getVersion()); //邮箱标题
            intent.putExtra(Intent.EXTRA_TEXT, body); //邮箱内容
            startActivity(intent); // 启动
        } catch (Exception e) {
            // Reached when startActivity throws, for example when no app can handle the mailto
            // intent, so the user sees a warning toast instead of a crash.
            YYSDK.toast(YYSDK.YToastEnum.warn, getString(R.string.pnsp));
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void shareapk() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares a plain-text store-page link built from this app's package name, through the
        // system chooser so the user picks the target app.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
    }

    /**
     * Returns the installed versionName for this package, or an empty string if the lookup throws,
     * so callers can concatenate it without a null check.
     */
    private String getVersion() {
        try {
            String pkName = this.getPackageName();
            return this.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Assigned once in initView and used without null checks, so the layout must contain every id
     * that initView looks up.
     */
    TitleBarView mIdTitleBar;
    ListView mIdListview;
    MyNameDetailView mIdBtQuetion;
    MyNameDetailView mIdBtShare;
    MyNameDetailView mIdBtUpdate;
    MyNameDetailView mIdServer;
    MyNameDetailView mIdPrivate;
    TextView mIdBtExit;
    DrawerLayout mIdDrawlayout;
    LinearLayout mIdLeft;
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdListview = findViewById(R.id.id_listview);
        mIdBtQuetion = findViewById(R.id.id_bt_quetion);
        mIdBtShare = findViewById(R.id.id_bt_share);
        mIdBtUpdate = findViewById(R.id.id_bt_update);
        mIdPrivate = findViewById(R.id.id_private);
        mIdServer = findViewById(R.id.id_server);
        mIdBtExit = findViewById(R.id.id_bt_exit);
        mIdLeft = findViewById(R.id.id_left);
        mIdDrawlayout = findViewById(R.id.id_drawlayout);

        mIdBtQuetion.setOnClickListener(this);
        mIdBtUpdate.setOnClickListener(this);
        mIdBtShare.setOnClickListener(this);
        mIdPrivate.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
        mIdBtExit.setOnClickListener(this);
        //进入授权平台
        mBtShareList = findViewById(R.id.bt_share_list);
        //接入sdk
        mBtShareSdk = findViewById(R.id.bt_share_sdk);
        // Both entries are declared at the bottom of the class; in onClick they call
        // YYSDK.jumpShareList and YYSDK.jumpShareSDK.
        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for every listener set in initView; any other id falls to default
        // and is ignored.
        switch (v.getId()) {
            case R.id.id_bt_quetion:
                sendMail();
                break;
            case R.id.id_bt_share:
                shareapk();
                break;
            case R.id.id_bt_update:
                ToastUtil.info("已经是最新版本");
                break;
            case R.id.id_private:
                mIntent = new Intent(this, BaseWebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            case R.id.id_server:
                mIntent = new Intent(this, BaseWebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_bt_exit:
                // Exit asks for confirmation first; MyApp exit runs only when the dialog reports
                // isSure as true, otherwise nothing further happens here.
                LayoutDialogUtil.showSureDialog(this, "温馨提示", "您是否要退出APP?", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            MyApp.getInstance().exit();
                        }
                    }
                }, false);
                break;
            /*进入授权平台*/
            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(this);
                break;
            /*接入自己的sdk*/
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(this);
                break;
            default:
                break;
        }
    }

    /**
     * Requests camera permission through YYPerUtils with the purpose text shown; only when it is
     * granted does it start the activity class carried by anEnum, and a denial just shows a
     * warning toast.
     */
    private void cameraGif(final ToolEnum anEnum) {
        YYPerUtils.cameraThree(this, "相机权限申请目的：\n用于拍照获取图片、扫描识别二维码、条形码、打开闪光灯等", new OnPerListener() {
            @Override
            public void result(boolean isGranted, String permission) {
                if (isGranted) {
                    Intent intent = new Intent(MainActivity.this, anEnum.getCls());
                    startActivity(intent);
                } else {
                    ToastUtil.warning("缺少必要权限！");
                }
            }
        });
    }


    /**
     * Row count is mGifToolEnums.length, so showListView fills the array before it sets this
     * adapter.
     */
    private class MyListviewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mGifToolEnums.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call instead of reusing convertView, so the click
            // listener below is always bound to this position's enum.
            View view = View.inflate(MainActivity.this, R.layout.gif_item_main, null);
            RoundedImageView imageView = view.findViewById(R.id.id_img);
            TextView idName = view.findViewById(R.id.id_name);
            TextView idDetail = view.findViewById(R.id.id_detail);

            final ToolEnum anEnum = mGifToolEnums[position];

            // Glide loads anEnum.getImg() into the rounded image and ties the request to this
            // activity's lifecycle.
            Glide.with(MainActivity.this).load(anEnum.getImg()).into(imageView);

            idName.setText(anEnum.getName());
            idDetail.setText(anEnum.getDetail());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Every row needs a network connection first; without one, the tap only shows
                    // a toast and returns.
                    if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())) {
                        ToastUtil.warning("请先打开网络");
                        return;
                    }

                    switch (anEnum) {

                        case CameraToGif:
                            // With ADSDK.mIsGDT set, the ad step is skipped. Otherwise
                            // getRandomNum(1, 5) decides: only a result of 2 shows an ad, and
                            // cameraGif then runs from the ad's finish callback whatever isclose
                            // is; any other number calls cameraGif directly.
                            if (ADSDK.mIsGDT) {
                                cameraGif(anEnum);
                            } else {
                                int randomNum = RandomUtil.getRandomNum(1, 5);
                                if (randomNum == 2) {
                                    ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isclose) {

                                            cameraGif(anEnum);
                                        }
                                    });
                                } else {

                                    cameraGif(anEnum);

                                }
                            }
                            break;

                        default:
                            // Same gate as the camera row but with getRandomNum(1, 4) and no
                            // permission request: the row's activity opens directly, or after the
                            // ad when the draw is 2.
                            if (ADSDK.mIsGDT) {
                                Intent intent = new Intent(MainActivity.this, anEnum.getCls());
                                startActivity(intent);
                            } else {
                                int randomNum = RandomUtil.getRandomNum(1, 4);
                                if (randomNum == 2) {
                                    ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isclose) {
                                            Intent intent = new Intent(MainActivity.this, anEnum.getCls());
                                            startActivity(intent);
                                        }
                                    });
                                } else {

                                    Intent intent = new Intent(MainActivity.this, anEnum.getCls());
                                    startActivity(intent);
                                }
                            }
                            break;
                    }

                }
            });
            return view;
        }
    }

    /*以下为授权平台*/
    private MyNameDetailView mBtShareList;
    private MyNameDetailView mBtShareSdk;


}

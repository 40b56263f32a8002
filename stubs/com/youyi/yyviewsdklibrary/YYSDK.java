package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's view SDK. Its signature list and its sharing-platform screens are
 * not here: isRightSign always refuses, and the two jumps only say that the screen is missing.
 */
public class YYSDK {

    private static final YYSDK sYYSDK = new YYSDK();
    private static Context sContext;

    public enum YToastEnum {
        info, warn
    }

    public static YYSDK getInstance() {
        return sYYSDK;
    }

    public void init(Context context) {
        sContext = context;
    }

    public boolean isRightSign(SignEnum signEnum) {
        return false;
    }

    public static void toast(YToastEnum toastEnum, String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void jumpShareList(Activity activity) {
        toast(YToastEnum.info, "授权平台不在此版本中");
    }

    public void jumpShareSDK(Activity activity) {
        toast(YToastEnum.info, "SDK接入页不在此版本中");
    }
}

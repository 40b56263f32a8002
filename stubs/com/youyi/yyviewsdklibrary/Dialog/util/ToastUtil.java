package com.youyi.yyviewsdklibrary.Dialog.util;

import com.youyi.yyviewsdklibrary.YYSDK;

/**
 * Stand-in for the maker's toast helper: a plain Toast.
 */
public class ToastUtil {

    public static void info(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.info, msg);
    }

    public static void warning(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.warn, msg);
    }
}

/*
 * Shows a standard AlertDialog with up to two buttons and reports which one was pressed through a
 * single callback.
 */
package com.lin.xiahsfullgif.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LayoutDialogUtil {

    public interface OnResultClickListener {
        void result(boolean isSure);
    }

    /**
     * The sure button answers true, the cancel button false. A button not shown gets no text.
     */
    public static void showSureDialog(Context context, String title, String msg, boolean showCancel, boolean showSure,
                                      String cancelText, String sureText, final OnResultClickListener listener, boolean cancelable) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener, and which tells them apart. Only the positive
                // button reports true.
                listener.result(which == DialogInterface.BUTTON_POSITIVE);
            }
        };
        // AlertDialog leaves out a button whose text is null, which is how showCancel and showSure
        // take effect. A dismissal by back press or an outside touch, allowed when cancelable is
        // true, calls no listener.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setNegativeButton(showCancel ? cancelText : null, onClickListener)
                .setPositiveButton(showSure ? sureText : null, onClickListener).show();
    }
}

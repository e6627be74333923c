/*
 * Keeps at most one progress dialog for the whole app: showing a new one first dismisses the
 * previous one.
 */
package com.valmetia.waimaibiz.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中…");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second dismiss does nothing.
        dialog = null;
    }
}

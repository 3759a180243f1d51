/* Stand-in for the dialog library com.kongzue.dialog, which no registry here serves. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog {

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private Dialog dialog;

    public static CustomDialog show(Context context, int layoutResId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog();
        View rootView = View.inflate(context, layoutResId, null);
        customDialog.dialog = new Dialog(context);
        customDialog.dialog.setContentView(rootView);
        bindView.onBind(customDialog, rootView);
        customDialog.dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}

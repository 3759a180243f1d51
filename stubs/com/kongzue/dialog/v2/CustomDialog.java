/* Stand-in for the dialog library com.kongzue.dialog, which no registry here serves. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends Dialog {

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private CustomDialog(Context context) {
        super(context);
    }

    public static CustomDialog show(Context context, int layoutResId, BindView bindView) {
        CustomDialog dialog = new CustomDialog(context);
        View rootView = View.inflate(context, layoutResId, null);
        dialog.setContentView(rootView);
        bindView.onBind(dialog, rootView);
        dialog.show();
        return dialog;
    }

    public void doDismiss() {
        dismiss();
    }
}

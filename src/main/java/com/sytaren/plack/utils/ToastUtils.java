/*
 * Shows a short toast through the application context from any caller.
 */
package com.sytaren.plack.utils;

import android.widget.Toast;

import com.sytaren.plack.App;

public class ToastUtils {

    public static void showToast(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show();
    }
}

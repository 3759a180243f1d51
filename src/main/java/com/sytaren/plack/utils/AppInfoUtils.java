/*
 * Reads app info through the static App.context, so it works only after App.onCreate.
 */
package com.sytaren.plack.utils;

import android.content.pm.PackageManager;

import com.sytaren.plack.App;

public class AppInfoUtils {

    /**
     * Looks up a manifest meta-data entry; the result is null when the key is absent or its value
     * is not a string.
     */
    public static String metadata(String key) {
        try {
            return App.context.getPackageManager().getApplicationInfo(App.context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName() {
        return App.context.getApplicationInfo().loadLabel(App.context.getPackageManager()).toString();
    }
}

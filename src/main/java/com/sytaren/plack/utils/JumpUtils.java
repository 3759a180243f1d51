/*
 * Opens activities from the application context, with no Activity at hand.
 */
package com.sytaren.plack.utils;

import android.content.Intent;

import com.sytaren.plack.App;
import com.sytaren.plack.net.res.QueryFriendRes.PageInfoBean.ListBean;
import com.sytaren.plack.ui.activity.FamilyLocationActivity;
import com.sytaren.plack.ui.activity.MessageActivity;

public class JumpUtils {

    public static void goFamilyLocation(ListBean listBean) {
        // The username rides under the extra key friendUsername.
        start(new Intent(App.context, FamilyLocationActivity.class).putExtra("friendUsername", listBean.getFriendUsername()));
    }

    public static void goMessage() {
        start(new Intent(App.context, MessageActivity.class));
    }

    /**
     * Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so every launch
     * goes through here.
     */
    private static void start(Intent intent) {
        App.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

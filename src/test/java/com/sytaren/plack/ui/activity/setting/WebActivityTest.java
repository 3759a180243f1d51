/*
 * Robolectric test of WebActivity: with no extra it must show the user-agreement title and load
 * agreement.html, finish on the back button, and with type 1 show the privacy-policy title and a
 * URL ending in app-name and company parameters.
 */
package com.sytaren.plack.ui.activity.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytaren.plack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity start(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void showsAgreementOrPrivacyPolicyAndGoesBack() throws Exception {
        WebActivity activity = start(new Intent());
        assertEquals("用户协议", activity.title.getText());
        assertEquals("file:///android_asset/agreement.html", shadowOf(activity.webview).getLastLoadedUrl());
        // The shadow only records the URL, so opening the asset checks that the file is really
        // packaged.
        activity.getAssets().open("agreement.html").close();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        activity = start(new Intent().putExtra("type", 1));
        assertEquals("隐私政策", activity.title.getText());
        assertTrue(shadowOf(activity.webview).getLastLoadedUrl().endsWith("?appName=Plack&company=Sytaren"));
    }
}

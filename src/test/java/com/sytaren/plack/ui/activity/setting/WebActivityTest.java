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

    private static WebActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        return Robolectric.buildActivity(WebActivity.class, type == 0 ? intent : intent.putExtra("type", type)).setup().get();
    }

    @Test
    public void showsUserAgreementByDefault() throws Exception {
        WebActivity activity = start(0);
        assertEquals("用户协议", activity.title.getText());
        assertEquals("file:///android_asset/agreement.html", shadowOf(activity.webview).getLastLoadedUrl());
        activity.getAssets().open("agreement.html").close();
    }

    @Test
    public void showsPrivacyPolicyWithAppNameAndCompany() {
        WebActivity activity = start(1);
        assertEquals("隐私政策", activity.title.getText());
        assertTrue(shadowOf(activity.webview).getLastLoadedUrl().endsWith("?appName=Plack&company=Sytaren"));
        WebActivity.JsInterface location = (WebActivity.JsInterface) shadowOf(activity.webview).getJavascriptInterface("LocationObject");
        assertEquals("Plack", location.getAppName());
        assertEquals("Sytaren", location.getCompanyName());
    }

    @Test
    public void backFinishes() {
        WebActivity activity = start(0);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

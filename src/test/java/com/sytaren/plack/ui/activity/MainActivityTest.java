package com.sytaren.plack.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sytaren.plack.R;
import com.sytaren.plack.ui.fragment.FriendFragment;
import com.sytaren.plack.utils.Constant;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFriendListAskingTheServer() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            Constant.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/webapi/";
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FriendFragment);
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}

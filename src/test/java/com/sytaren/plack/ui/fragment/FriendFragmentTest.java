package com.sytaren.plack.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sytaren.plack.R;
import com.sytaren.plack.bean.ReplyViewFriendBean;
import com.sytaren.plack.event.FriendUpdataEvent;
import com.sytaren.plack.ui.activity.MainActivity;
import com.sytaren.plack.ui.activity.MessageActivity;
import com.sytaren.plack.utils.Constant;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import server.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    private WebApiServer server;
    private ActivityController<MainActivity> controller;
    private FriendFragment fragment;

    @Before
    public void startWithFriends() throws Exception {
        server = new WebApiServer(0, List.of("amy", "bob", "cat"));
        Constant.BASE_URL = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/webapi/";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (FriendFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> fragment.recyclerview.getChildCount() > 0);
    }

    @After
    public void stop() {
        controller.close();
        server.http.stop(0);
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private TextView item(int position) {
        return (TextView) fragment.recyclerview.getChildAt(position);
    }

    @Test
    public void showsFriendsNewestFirst() {
        assertEquals("cat", item(0).getText());
        assertEquals("amy", item(2).getText());
    }

    @Test
    public void refreshShowsChangedList() throws Exception {
        server.friends.add("dan");
        EventBus.getDefault().post(new FriendUpdataEvent());
        await(() -> "dan".equals(item(0).getText()));
    }

    @Test
    public void noFriendsShowsEmptyView() throws Exception {
        server.friends.clear();
        EventBus.getDefault().post(new FriendUpdataEvent());
        await(() -> fragment.recyclerview.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.llEmptyData.getVisibility());
    }

    @Test
    public void unreachableServerShowsToast() throws Exception {
        server.http.stop(0);
        EventBus.getDefault().post(new FriendUpdataEvent());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void tapAsksFriendForLocation() throws Exception {
        item(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("向好友发起一次查看位置请求", ((TextView) dialog.findViewById(R.id.dialog_prompt)).getText());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        await(() -> "请求已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("amy"), server.locationRequests);
    }

    @Test
    public void agreedFriendOpensLocationOnce() {
        Constant.agreeList.add(new ReplyViewFriendBean("bob"));
        item(1).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("bob", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("friendUsername"));
        item(1).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void messageOpensMessages() {
        fragment.tvMessage.performClick();
        assertEquals(MessageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

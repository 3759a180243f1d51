/*
 * Runs MainActivity under Robolectric against a MockWebServer whose WebApiServer serves three
 * friends, and each test starts once three rows are on screen. One test covers row order, refresh
 * through FriendUpdataEvent, the empty view, the message button and a failed request; the other
 * covers tapping an agreed friend, then asking for a location.
 */
package com.sytaren.plack.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sytaren.plack.R;
import com.sytaren.plack.bean.ReplyViewFriendBean;
import com.sytaren.plack.event.FriendUpdataEvent;
import com.sytaren.plack.ui.activity.*;
import com.sytaren.plack.utils.Constant;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    private final MockWebServer mockWebServer = new MockWebServer();
    private final WebApiServer server = new WebApiServer("amy", "bob", "cat");
    private FriendFragment fragment;

    @Before
    public void startApp() throws Exception {
        mockWebServer.setDispatcher(server);
        // Must run before the activity starts, because FriendViewModel reads BASE_URL when it is
        // built.
        Constant.BASE_URL = mockWebServer.url("/webapi/").toString();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        fragment = (FriendFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        await(() -> fragment.recyclerview.getChildCount() == 3);
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Polls up to 500 times, 10 ms apart, about five seconds, idling the main looper each
        // round so queued callbacks run; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsRefreshesOpensMessagesAndToastsFailure() throws Exception {
        // Row 0 must be cat, the last of the server's three friends.
        assertEquals("cat", ((TextView) fragment.recyclerview.getChildAt(0)).getText());
        server.friends.clear();
        EventBus.getDefault().post(new FriendUpdataEvent());
        await(() -> fragment.llEmptyData.getVisibility() == View.VISIBLE);
        fragment.tvMessage.performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted());
        // With the server shut down the next query fails, and the test waits for the failure
        // toast.
        mockWebServer.shutdown();
        EventBus.getDefault().post(new FriendUpdataEvent());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void tapOpensAgreedFriendOnceThenAsksForLocation() throws Exception {
        Constant.agreeList.add(new ReplyViewFriendBean("bob"));
        // Row 1 is bob; with bob in agreeList the first tap must open FamilyLocationActivity, and
        // the second must show a dialog whose OK sends a request the server records.
        fragment.recyclerview.getChildAt(1).performClick();
        assertEquals(FamilyLocationActivity.class.getName(), nextStarted());
        fragment.recyclerview.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> "请求已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("bob"), server.locationRequests);
    }
}

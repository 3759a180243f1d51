/* Stand-in for the app's web API server: it pages its friends and records location requests. */
package server;

import java.util.Collections;
import java.util.Vector;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class WebApiServer extends Dispatcher {

    public final Vector<String> friends = new Vector<>();
    public final Vector<String> locationRequests = new Vector<>();

    public WebApiServer(String... friends) {
        Collections.addAll(this.friends, friends);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String friendUsername = url.queryParameter("friendUsername");
        if (friendUsername != null) {
            locationRequests.add(friendUsername);
            return reply("请求已发送", "null");
        }
        int size = Integer.parseInt(url.queryParameter("pageSize"));
        int from = Integer.parseInt(url.queryParameter("pageNum")) * size;
        String list = "";
        for (int i = from; i < Math.min(from + size, friends.size()); i++) {
            list += (i > from ? "," : "") + "{\"friendUsername\":\"" + friends.get(i) + "\"}";
        }
        return reply("ok", "{\"pageInfo\":{\"list\":[" + list + "]}}");
    }

    private static MockResponse reply(String message, String data) {
        return new MockResponse().setBody("{\"code\":200,\"message\":\"" + message + "\",\"data\":" + data + "}");
    }
}

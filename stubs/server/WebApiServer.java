/*
 * Stand-in for the app's web API server, which can't be had here: it pages the friends it was started with
 * and records location requests to them. By hand: java stubs/server/WebApiServer.java PORT name...
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Vector;

public class WebApiServer {

    public final List<String> friends = new Vector<>();
    public final List<String> locationRequests = new Vector<>();
    public final HttpServer http;

    public WebApiServer(int port, List<String> friends) throws IOException {
        this.friends.addAll(friends);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/webapi/friend/query", exchange -> {
            int size = Integer.parseInt(param(exchange, "pageSize"));
            int from = Integer.parseInt(param(exchange, "pageNum")) * size;
            String list = "";
            for (int i = from; i < Math.min(from + size, this.friends.size()); i++) {
                list += (i > from ? "," : "") + "{\"friendUsername\":\"" + this.friends.get(i) + "\"}";
            }
            reply(exchange, 200, "ok", "{\"pageInfo\":{\"list\":[" + list + "]}}");
        });
        http.createContext("/webapi/friend/requestLocation", exchange -> {
            String name = param(exchange, "friendUsername");
            boolean isFriend = this.friends.contains(name) && locationRequests.add(name);
            reply(exchange, isFriend ? 200 : 400, isFriend ? "请求已发送" : name + " 不是您的好友", "null");
        });
        http.start();
    }

    private static String param(HttpExchange exchange, String name) {
        return exchange.getRequestURI().getQuery().replaceAll(".*\\b" + name + "=([^&]*).*", "$1");
    }

    private static void reply(HttpExchange exchange, int code, String message, String data) throws IOException {
        byte[] body = ("{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":" + data + "}").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new WebApiServer(Integer.parseInt(args[0]), List.of(args).subList(1, args.length));
    }
}

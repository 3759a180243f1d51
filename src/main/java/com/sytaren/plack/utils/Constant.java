/*
 * Process-wide settings and shared state in static fields.
 */
package com.sytaren.plack.utils;

import com.sytaren.plack.bean.ReplyViewFriendBean;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * Not final: tests point it at a mock server before any FriendViewModel is built.
     */
    public static String BASE_URL = "http://www.privacy-host.example:8095/webapi/";

    public static List<ReplyViewFriendBean> agreeList = new ArrayList<>();
}

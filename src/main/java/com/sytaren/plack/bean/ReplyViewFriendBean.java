/*
 * Holds one friend's username; Constant.agreeList keeps a list of these.
 */
package com.sytaren.plack.bean;

public class ReplyViewFriendBean {

    private String firendUserName;

    public ReplyViewFriendBean(String firendUserName) {
        this.firendUserName = firendUserName;
    }

    public String getFirendUserName() {
        return firendUserName;
    }
}

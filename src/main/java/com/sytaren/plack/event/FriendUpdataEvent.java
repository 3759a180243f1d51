/*
 * Field-less EventBus event; the tests post it to make the friend list reload.
 */
package com.sytaren.plack.event;

public class FriendUpdataEvent {
}

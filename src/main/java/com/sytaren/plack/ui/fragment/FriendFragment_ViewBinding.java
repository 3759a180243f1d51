/*
 * ButterKnife.bind finds this class by the target's class name plus _ViewBinding and runs its
 * (target, View) constructor, assigning three views by id.
 */
package com.sytaren.plack.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.sytaren.plack.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;
    target.llEmptyData = source.findViewById(R.id.ll_empty_data);
    target.recyclerview = source.findViewById(R.id.recyclerview);
    target.tvMessage = source.findViewById(R.id.tv_message);
  }

  @Override
  public void unbind() {
    // Only drops the reference; the fragment's view fields keep their values.
    target = null;
  }
}

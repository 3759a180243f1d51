/*
 * Hosts FriendFragment directly in the window's content frame, with no layout of its own.
 */
package com.sytaren.plack.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sytaren.plack.ui.fragment.FriendFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the FragmentManager restores the fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendFragment.newInstance(null, null)).commit();
        }
    }
}

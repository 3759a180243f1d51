package com.sytaren.plack.ui.activity;

import android.os.Bundle;

import com.sytaren.plack.R;
import com.sytaren.plack.base.BaseActivity;
import com.sytaren.plack.ui.fragment.FriendFragment;
import com.sytaren.plack.ui.viewmodel.EmptyViewModel;

public class MainActivity extends BaseActivity<EmptyViewModel> {

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, FriendFragment.newInstance(null, null)).commit();
        }
    }
}

/*
 * Base for activities: onCreate sets the layout from layoutId, binds views with ButterKnife, then
 * calls initView, initViewModel and initData in that order, so every hook sees views already
 * bound.
 */
package com.sytaren.plack.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.sytaren.plack.R;

public abstract class BaseActivity<VM> extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    protected abstract int layoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initViewModel();

    protected abstract void initData();

    /**
     * Colors the status bar with colorPrimary.
     */
    protected void updataToolbarBac() {
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
    }
}

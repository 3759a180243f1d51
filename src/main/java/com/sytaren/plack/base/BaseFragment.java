/*
 * Base for fragments: onCreateView inflates layoutId, binds views to that root, obtains the view
 * model, then runs initView, initViewModel and initData in that order before returning the view.
 */
package com.sytaren.plack.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<VM extends ViewModel> extends Fragment {

    protected VM viewModel;
    protected Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        context = getContext();
        ButterKnife.bind(this, view);
        // The class comes from the type argument on the direct superclass, so for X extends
        // BaseFragment<FriendViewModel> it is FriendViewModel.class; a subclass of X has an
        // unparameterized superclass and fails this cast.
        viewModel = new ViewModelProvider(this).get((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        initView(view, savedInstanceState);
        initViewModel();
        initData();
        return view;
    }

    protected abstract int layoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initViewModel();

    protected abstract void initData();
}

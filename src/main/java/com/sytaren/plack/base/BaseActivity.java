package com.sytaren.plack.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.sytaren.plack.R;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VM extends ViewModel> extends FragmentActivity {

    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    protected abstract int layoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initViewModel() {
    }

    protected void initData() {
    }

    protected void updataToolbarBac() {
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
    }

    @SuppressWarnings("unchecked")
    static <VM extends ViewModel> Class<VM> viewModelClass(Class<?> type) {
        return (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

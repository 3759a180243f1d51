package com.sytaren.plack.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class FamilyLocationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("friendUsername"));
    }
}

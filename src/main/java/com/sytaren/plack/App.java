/*
 * Publishes the Application as a static Context for the helper classes once onCreate runs.
 */
package com.sytaren.plack;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

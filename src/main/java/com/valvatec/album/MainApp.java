/*
 * Keeps the running Application in a static field so code without a Context can reach one; the
 * field is null until onCreate runs.
 */
package com.valvatec.album;

import android.app.Application;
import android.content.Context;

public class MainApp extends Application {
    private static MainApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MainApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}

/*
 * The application named in the manifest; it creates the app-open ad manager, which registers
 * itself for activity and process lifecycle callbacks.
 */
package org.cocos2dx.cpp;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}

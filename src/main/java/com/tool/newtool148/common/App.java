/*
 * Application subclass that hands itself to the utility library's Utils.init when the process
 * starts, and holds constants for the bundled terms and privacy asset pages and a channel name.
 */
package com.tool.newtool148.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {

    /** The terms and privacy pages ship with the app. */
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String CHANNEL_NAME = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

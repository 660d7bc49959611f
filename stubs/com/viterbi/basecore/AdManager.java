// Stand-in for the maker's ad service, which is not rebuilt here: it shows no ad, and keeps the
// user's personalized-ad choice (on by default) in SharedPreferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY_PERSONALIZED = "personalized";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}

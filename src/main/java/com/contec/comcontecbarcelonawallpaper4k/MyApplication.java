package com.contec.comcontecbarcelonawallpaper4k;

import admob.MobileAds;

import android.app.Application;

import wallpaper.actions.AppOpenAdManager;
import wallpaper.actions.ConfigTrigger;

/**
 * Starts the ads and loads the first app-open ad, which the splash shows when its countdown ends.
 */
public final class MyApplication extends Application {
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new ConfigTrigger(0));
        this.appOpenAdManager = new AppOpenAdManager();
        // Loading starts at process start, before any screen, so the ad has the splash's countdown
        // to arrive.
        this.appOpenAdManager.loadAd(this);
    }
}

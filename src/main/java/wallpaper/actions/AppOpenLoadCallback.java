/*
 * Reports load results back to AppOpenAdManager. Success stores the ad and stamps loadTime.
 * Failure only clears isLoading, so a later loadAd can retry.
 */
package wallpaper.actions;

import admob.LoadError;

import appopen.OpenAdLoadCallback;

import com.google.android.gms.internal.ads.h6;

import java.util.Date;

public final class AppOpenLoadCallback extends OpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        this.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        h6 ad = (h6) loadedAd;
        AppOpenAdManager adManager = this.manager;
        adManager.ad = ad;
        adManager.isLoading = false;
        // This timestamp starts the freshness window that loadAd and showAdIfAvailable test.
        adManager.loadTime = (new Date()).getTime();
    }
}

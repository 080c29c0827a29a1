/*
 * Returns AppOpenAdManager to idle once a full-screen show ends. It clears the held ad and the
 * showing flag, tells the listener, then requests a replacement ad.
 */
package wallpaper.actions;

import admob.FullScreenCallback;

import android.app.Activity;

import com.google.android.gms.internal.ads.ic;

public final class AdShowCallback extends FullScreenCallback {
    public final AppOpenAdManager manager;
    public final AdDismissListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, AdDismissListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Nulling ad before loadAd makes that call start a new request instead of keeping the
        // spent ad.
        this.manager.ad = null;
        this.manager.isShowing = false;
        this.listener.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ic error) {
        // Failure takes the dismissal path, so the listener hears back even when nothing appeared.
        this.manager.ad = null;
        this.manager.isShowing = false;
        this.listener.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}

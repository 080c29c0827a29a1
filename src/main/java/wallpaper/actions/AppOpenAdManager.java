/*
 * Keeps at most one loaded ad along with its load time and two flags. loadAd starts a request only
 * when none is pending and no fresh ad is held. AppOpenLoadCallback then stores the result, and
 * AdShowCallback clears it after a show and reloads. showAdIfAvailable shows a fresh ad or calls
 * the listener at once.
 */
package wallpaper.actions;

import admob.AdRequestSpec;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.h6;

import common.RequestBuilder;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    public h6 ad;
    public boolean isLoading;
    public boolean isShowing;
    /**
     * Epoch milliseconds of the last successful load, compared against 14400000 ms to judge
     * freshness.
     */
    public long loadTime;

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!this.isLoading) {
            h6 currentAd = this.ad;
            // A loaded ad is reused for up to four hours
            if (currentAd == null || (new Date()).getTime() - this.loadTime >= 14400000L) {
                this.isLoading = true;
                RequestBuilder builder = new RequestBuilder(7);
                String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                h6.a(context, adUnitId, new AdRequestSpec(builder), new AppOpenLoadCallback(this));
            }
        }

    }

    public final void showAdIfAvailable(Activity activity, AdDismissListener listener) {
        // While an ad is showing, the call returns without touching the listener.
        if (!this.isShowing) {
            h6 currentAd = this.ad;
            if (currentAd != null) {
                if ((new Date()).getTime() - this.loadTime < 14400000L) {
                    Log.d("MyApplication", "Will show ad.");
                    currentAd = this.ad;
                    Intrinsics.checkNotNull(currentAd);
                    AdShowCallback showCallback = new AdShowCallback(this, listener, activity);
                    currentAd.b.l = showCallback;
                    // Set before the show call, so a call arriving while the ad is up returns
                    // early.
                    this.isShowing = true;
                    currentAd = this.ad;
                    Intrinsics.checkNotNull(currentAd);
                    currentAd.b(activity);
                    return;
                }
            }

            // With no ad, or a stale one, the caller continues at once and a load begins. For
            // example, an ad loaded five hours ago is skipped and replaced.
            listener.onShowAdComplete();
            this.loadAd(activity);
        }

    }
}

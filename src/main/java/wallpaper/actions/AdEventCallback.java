/*
 * Logs each full-screen ad event (click, dismiss, failure to show, impression, shown) to the
 * Android log and does nothing else. adType picks the tag and wording: 0 uses one tag with the
 * callback's own method names as messages, and any other value uses the FinallyWallpaper tag with
 * short English messages. AdLoadCallback creates it with the same type it was given, so type 0
 * belongs to ads shown over FinallyCreateWallpaper and type 1 to ads shown over FinallyWallpaper.
 */
package wallpaper.actions;

import admob.FullScreenCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.ic;

public final class AdEventCallback extends FullScreenCallback {
    /**
     * Fixed at construction. Every callback switches on it, and any value other than 0 falls to
     * the default branch.
     */
    public final int adType;

    public AdEventCallback(int adType) {
        super();
        this.adType = adType;
    }

    @Override
    public final void onAdClicked() {
        switch (this.adType) {
            case 0: {
                Log.d("???", "onAdClicked");
                return;
            }
            default: {
                Log.d("FinallyWallpaper", "Ad clicked");
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.adType) {
            case 0: {
                Log.d("???", "onAdDismissedFullScreenContent");
                return;
            }
            default: {
                Log.d("FinallyWallpaper", "Ad dismissed");
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ic error) {
        // The failure branch is the only one that adds data to the message, namely the error's
        // text field c.
        switch (this.adType) {
            case 0: {
                // The error's message is appended; a null message prints as "null".
                Log.d("???", "onAdFailedToShowFullScreenContent " + error.c);
                return;
            }
            default: {
                Log.d("FinallyWallpaper", "Failed to show ad: " + error.c);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.adType) {
            case 0: {
                Log.d("???", "onAdImpression");
                return;
            }
            default: {
                Log.d("FinallyWallpaper", "Ad impression logged");
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0: {
                Log.d("???", "onAdShowedFullScreenContent");
                return;
            }
            default: {
                Log.d("FinallyWallpaper", "Ad showed");
                return;
            }
        }
    }
}

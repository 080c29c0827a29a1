package admob;

import com.google.android.gms.internal.ads.ic;

/**
 * Stand-in for the mobile ads SDK (not served here): the events of a full-screen ad. Each does
 * nothing unless overridden.
 */
public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ic error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

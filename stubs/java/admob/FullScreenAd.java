package admob;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile ads SDK (not served here): a full-screen ad with no content. Loading
 * answers on the main looper; showing reports shown, impression and dismissed, in that order.
 */
public abstract class FullScreenAd {
    protected static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected static void present(FullScreenCallback callback) {
        post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}

package W1;

import admob.AdRequestSpec;
import admob.FullScreenAd;
import admob.FullScreenCallback;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the mobile ads SDK (not served here): an interstitial ad with no content. */
public final class a_2 extends FullScreenAd {
    private FullScreenCallback callback;

    public static void a(Context context, String adUnitId, AdRequestSpec request, M1.a_2 loadCallback) {
        post(() -> loadCallback.f(new a_2()));
    }

    public final void b(FullScreenCallback callback) {
        this.callback = callback;
    }

    public final void c(Activity activity) {
        present(callback);
    }
}

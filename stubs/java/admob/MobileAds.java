package admob;

import android.content.Context;

import initialization.InitStatus;
import initialization.OnInitializationCompleteListener;

/** Stand-in for the mobile ads SDK (not served here): initialization, answered on the main looper. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenAd.post(() -> listener.onInitializationComplete(new InitStatus()));
    }
}

package com.google.android.gms.internal.ads;

import admob.AdRequestSpec;
import admob.FullScreenAd;
import admob.FullScreenCallback;

import android.app.Activity;
import android.content.Context;

import appopen.OpenAdLoadCallback;

/** Stand-in for the mobile ads SDK (not served here): an app-open ad with no content. */
public final class h6 extends FullScreenAd {
    /** Holds the callback (l) that showing reports to. */
    public static final class Content {
        public FullScreenCallback l;
    }

    public final Content b = new Content();

    public static void a(Context context, String adUnitId, AdRequestSpec request, OpenAdLoadCallback loadCallback) {
        post(() -> loadCallback.onAdLoaded(new h6()));
    }

    public final void b(Activity activity) {
        present(b.l);
    }
}

package appopen;

import admob.LoadError;

/** Stand-in for the mobile ads SDK (not served here): told how an app-open ad load ended. */
public abstract class OpenAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded(Object ad);
}

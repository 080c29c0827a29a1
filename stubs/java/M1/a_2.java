package M1;

import admob.LoadError;

/** Stand-in for the mobile ads SDK (not served here): told how an interstitial load ended. */
public abstract class a_2 {
    public abstract void c(LoadError error);

    public abstract void f(Object ad);
}

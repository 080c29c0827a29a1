package admob;

import com.google.android.gms.internal.ads.ic;

/** Stand-in for the mobile ads SDK (not served here): an ad that failed to load. */
public final class LoadError extends ic {
    public LoadError(String message) {
        super(message);
    }
}

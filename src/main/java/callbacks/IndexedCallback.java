/*
 * Runs when the splash's ad step reports completion: it opens MainActivity and closes the splash,
 * and the stored index plays no part in what happens.
 */
package callbacks;

import android.content.Intent;

import com.contec.comcontecbarcelonawallpaper4k.MainActivity;
import com.contec.comcontecbarcelonawallpaper4k.SplashScreen;

import wallpaper.actions.AdDismissListener;

/**
 * Ends the splash's ad step: index 15 opens MainActivity and closes the splash.
 */
public final class IndexedCallback implements AdDismissListener {
    public final int index;
    public final SplashScreen splash;

    public IndexedCallback(int index, SplashScreen splash) {
        this.index = index;
        this.splash = splash;
    }

    @Override
    public final void onShowAdComplete() {
        // The splash is finished after it launches MainActivity, so Back from MainActivity does
        // not return to it.
        this.splash.startActivity(new Intent(this.splash, MainActivity.class));
        this.splash.finish();
    }
}

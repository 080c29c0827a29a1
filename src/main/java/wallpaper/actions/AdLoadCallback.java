/*
 * Handles the outcome of an ad load request. A failure is logged under a tag chosen by adType. A
 * success casts the loaded object to W1.a_2, gives it an AdEventCallback with the same adType
 * through b, and passes the target activity to it through c. Type 0 expects the target to be a
 * FinallyCreateWallpaper and type 1 a FinallyWallpaper, and the casts throw ClassCastException
 * otherwise. Any other type only logs, in both methods.
 */
package wallpaper.actions;

import admob.LoadError;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.contec.comcontecbarcelonawallpaper4k.FinallyCreateWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;

public final class AdLoadCallback extends M1.a_2 {
    public final int adType;
    public final AppCompatActivity target;

    public AdLoadCallback(AppCompatActivity target, int adType) {
        super();
        this.adType = adType;
        this.target = target;
    }

    @Override
    public final void c(LoadError error) {
        switch (this.adType) {
            case 0:
                Log.d("???", "Fallo cargar " + error.c);
                break;
            case 1:
                Log.d("FinallyWallpaper", "Failed to load ad: " + error.c);
                break;
            default:
                Log.i("Ads", error.c);
                break;
        }
    }

    @Override
    public final void f(Object loadedAd) {
        AppCompatActivity target = this.target;
        // The loaded object is cast before the switch, so a non-W1.a_2 result throws even for
        // types that only log.
        W1.a_2 ad = (W1.a_2) loadedAd;
        switch (this.adType) {
            case 0:
                Log.d("???", "anuncio cargado");
                ad.b(new AdEventCallback(0));
                ad.c((FinallyCreateWallpaper) target);
                break;
            case 1:
                Log.d("FinallyWallpaper", "Ad loaded");
                ad.b(new AdEventCallback(1));
                ad.c((FinallyWallpaper) target);
                break;
            // Other types never use the loaded object, so no event callback is attached to it.
            default:
                Log.i("Ads", "onAdLoaded");
                break;
        }
    }
}

package wallpaper.actions;

import android.content.DialogInterface;

import com.contec.comcontecbarcelonawallpaper4k.FinallyCreateWallpaper;
import com.google.android.gms.internal.ads.CJ;

/**
 * Positive button of the rate dialog: starts a review request flow for the editor activity.
 */
public final class ReviewRequestListener implements DialogInterface.OnClickListener {
    public final FinallyCreateWallpaper wallpaper;

    public ReviewRequestListener(FinallyCreateWallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        CJ reviewManager = com.bumptech.glide.d.n(wallpaper);
        L2.s_2 requestReviewFlow = reviewManager.v();
        // The review flow runs asynchronously; the callback gets the manager and activity to carry
        // on once the request completes.
        requestReviewFlow.a(new E3.s_2(reviewManager, 12, wallpaper));
    }
}

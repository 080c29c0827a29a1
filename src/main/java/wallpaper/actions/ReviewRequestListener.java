/*
 * Starts an in-app review when the dialog's button is pressed. A ReviewManager is created for the
 * wallpaper activity and its review-flow request runs as a Task. When the Task completes,
 * ReviewFlowListener receives the same manager, the value 12 and the activity. onClick returns
 * immediately without waiting for the Task.
 */
package wallpaper.actions;

import android.content.DialogInterface;

import com.contec.comcontecbarcelonawallpaper4k.FinallyCreateWallpaper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import review.ReviewFlowListener;

public final class ReviewRequestListener implements DialogInterface.OnClickListener {
    /**
     * The activity that the ReviewManager is created from and that is handed on to
     * ReviewFlowListener.
     */
    public final FinallyCreateWallpaper wallpaper;

    public ReviewRequestListener(FinallyCreateWallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        ReviewManager reviewManager = ReviewManagerFactory.create(wallpaper);
        Task requestReviewFlow = reviewManager.requestReviewFlow();
        requestReviewFlow.addOnCompleteListener(new ReviewFlowListener(reviewManager, 12, wallpaper));
    }
}

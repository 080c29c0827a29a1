/*
 * Starts the in-app review flow when the dialog is clicked. A ReviewManager is built from context
 * and requestReviewFlow is called. The resulting Task goes to a ReviewFlowListener together with
 * the manager and the host activity.
 */
package wallpaper.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import review.ReviewFlowListener;

import ui.BaseActivity;

public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final BaseActivity activity;

    public ReviewDialogListener(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context dialogContext = this.context;
        Intrinsics.checkNotNullParameter(dialogContext, "$context");
        BaseActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        ReviewManager reviewManager = ReviewManagerFactory.create(dialogContext);
        Task reviewRequest = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(reviewRequest, "reviewManager.requestReviewFlow()");
        // The request completes asynchronously; nothing here waits for it, and the next step is up
        // to ReviewFlowListener.
        reviewRequest.addOnCompleteListener(new ReviewFlowListener(reviewManager, 13, hostActivity));
    }
}

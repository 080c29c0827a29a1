package review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Second step of the in-app review: once the request succeeds, the review flow opens over the
 * activity. A failed request ends the flow without a message.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final int index;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager manager, int index, Activity activity) {
        this.manager = manager;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // getResult throws on a failed task, so only a successful request's ReviewInfo reaches the
        // flow.
        if (task.isSuccessful()) {
            // The flow's result does not tell whether a review was actually left.
            this.manager.launchReviewFlow(this.activity, (ReviewInfo) task.getResult());
        }
    }
}

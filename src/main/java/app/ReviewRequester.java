/*
 * Two-step in-app review: requestReviewFlow yields a ReviewInfo task, whose result is then passed
 * with an Activity to launchReviewFlow.
 */
package app;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public interface ReviewRequester {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}

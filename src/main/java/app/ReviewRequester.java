package app;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public interface ReviewRequester {
    AsyncResult<ReviewInfo> requestReviewFlow();

    AsyncResult<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}

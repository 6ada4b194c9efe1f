/*
 * Adapts a CameraActivity into a View.OnClickListener: create captures the activity, and each
 * click forwards that activity and the clicked view to the static CameraActivity.onCaptureClicked.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.leitorcheque.ui.activity.CameraActivity;

public final class CameraActivityClickListener implements View.OnClickListener {
    private final CameraActivity activity;

    private CameraActivityClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CameraActivity activity) {
        return new CameraActivityClickListener(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CameraActivity.onCaptureClicked(this.activity, view);
    }
}

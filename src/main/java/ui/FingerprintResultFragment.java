/*
 * Fragment that shows the result of a fingerprint step: updateView reads isSuccess, statusTextRes
 * and countValue, which must be set before it runs, logs a page view (plus an event on success),
 * then fills and colors both text views.
 */
package ui;

import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class FingerprintResultFragment extends BaseFragment {
    boolean isSuccess;
    int statusTextRes;
    int countValue;
    TextView statusView;
    TextView countView;

    void updateView() {
        if (isSuccess) {
            trackPage(TrackingPage.FINGERPRINT_SUCCESS);
            EventTracker.INSTANCE.track(TrackingEvent.FINGERPRINT_SUCCESS);
        } else {
            trackPage(TrackingPage.FINGERPRINT_NOT_INSTALLED);
        }
        statusView.setText(statusTextRes);
        // color resource ids for the success and failure states
        int colorRes = isSuccess ? R.color.push_message_view_background_color : R.color.amount_formatter_color_2;
        statusView.setTextColor(ResourceUtil.getColor(getContext(), colorRes));
        // setText(int) treats countValue as a string resource id, not as a number to print.
        countView.setText(countValue);
        if (AccessibilityUtil.isEnabled(getContext())) {
            AccessibilityUtil.requestFocus(statusView);
        }
    }

    void closeScreen() {
        // Ends the whole host activity, not only this fragment.
        getActivity().finish();
    }


    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }
}

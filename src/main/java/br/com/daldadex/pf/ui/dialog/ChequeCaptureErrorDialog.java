/*
 * Error dialog with a single OK button that closes it, recoloring that button depending on the
 * customer segment or the device type.
 */
package br.com.daldadex.pf.ui.dialog;

import android.app.Activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import support.BaseDialogFragment;
import androidx.core.content.ContextCompat;
import support.SegmentHolder;
import br.com.daldadex.pf.R;

public class ChequeCaptureErrorDialog extends BaseDialogFragment {
    TypefacedButtonView buttonOk;

    /**
     * Chooses whether to recolor: PERSONNALITE gets the color, any other set segment keeps the
     * default, and with no segment the tablet boolean resource decides. Nothing happens while
     * detached from an activity.
     */
    void afterViews() {
        Activity activity = getActivity();
        if (activity != null) {
            if (SegmentHolder.getSegment() != null) {
                if (SegmentHolder.getSegment() == SegmentHolder.Segment.PERSONNALITE) {
                    buttonOk.setTextColor(ContextCompat.getColor(activity, R.color.cheque_capture_error_dialog_text_color));
                }
            } else if (getResources().getBoolean(R.bool.slider_token_view_is_tablet)) {
                buttonOk.setTextColor(ContextCompat.getColor(activity, R.color.cheque_capture_error_dialog_text_color));
            }
        }
    }

    void buttonOkClicked() {
        dismiss();
    }
}

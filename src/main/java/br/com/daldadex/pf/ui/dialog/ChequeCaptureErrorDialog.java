package br.com.daldadex.pf.ui.dialog;

import android.app.Activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import support.BaseDialogFragment;
import androidx.core.content.ContextCompat;
import support.SegmentHolder;

public class ChequeCaptureErrorDialog extends BaseDialogFragment {
    TypefacedButtonView buttonOk;

    /**
     * When a segment is known, only PERSONNALITE recolors the button. With no segment, a boolean
     * resource decides. Nothing happens while detached from an activity.
     */
    void afterViews() {
        Activity activity = getActivity();
        if (activity != null) {
            if (SegmentHolder.getSegment() != null) {
                if (SegmentHolder.getSegment() == SegmentHolder.Segment.PERSONNALITE) {
                    buttonOk.setTextColor(ContextCompat.getColor(activity, 2131101862));
                }
            } else if (getResources().getBoolean(2131034123)) {
                buttonOk.setTextColor(ContextCompat.getColor(activity, 2131101862));
            }
        }
    }

    void buttonOkClicked() {
        dismiss();
    }
}

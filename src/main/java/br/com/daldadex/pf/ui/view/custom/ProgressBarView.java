/*
 * Wraps a ProgressBar in a RelativeLayout and colours its indeterminate drawable by the current
 * segment. The progressBar field is not assigned here, so applyTint may run only after a subclass
 * has set it.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import support.SegmentHolder;
import androidx.core.content.ContextCompat;

public class ProgressBarView extends RelativeLayout {

    ProgressBar progressBar;

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Picks one of two colour resources and multiplies it into the indeterminate drawable: with no
     * segment a boolean resource chooses, PERSONNALITE takes the first colour, and every other
     * segment takes the second.
     */
    void applyTint() {
        int resColorFilter = 0;
        if(SegmentHolder.getSegment() == null) {
            if(getResources().getBoolean(0x7f05000b) == true)
                resColorFilter = 0x7f0607c8;
            else
                resColorFilter = 0x7f06059e;

            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), resColorFilter), PorterDuff.Mode.MULTIPLY);
        } else if(SegmentHolder.getSegment() == SegmentHolder.Segment.PERSONNALITE) {
            resColorFilter = 0x7f0607c8;

            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), resColorFilter), PorterDuff.Mode.MULTIPLY);
        } else {
            resColorFilter = 0x7f06059e;

            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), resColorFilter), PorterDuff.Mode.MULTIPLY);
        }
    }

}

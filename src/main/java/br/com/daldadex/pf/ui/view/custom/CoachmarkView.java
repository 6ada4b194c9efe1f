/*
 * An overlay layout that places a given view at absolute coordinates inside its container and
 * fades the overlay in; dismiss removes the whole coachmark from its parent. The three view fields
 * are bound by the subclass.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CoachmarkView extends RelativeLayout {

    RelativeLayout overlay;

    ViewGroup container;

    View closeView;

    public CoachmarkView(Context context) {
        super(context);
    }

    public CoachmarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoachmarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Assumes the view is attached; with no parent, the cast yields null and removeView throws
     * NullPointerException.
     */
    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    public void show(View v, float x, float y) {
        container.addView(v);
        v.setX(x);
        v.setY(y);

        // Animates from the overlay's current alpha to 0.8, leaving it partly see-through.
        overlay.animate().alpha(0.8f);
    }


}

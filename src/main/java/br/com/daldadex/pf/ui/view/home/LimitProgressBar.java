/*
 * Shows a progress bar together with a formatted amount. The bar is animated toward the ratio of a
 * current count to a total.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.Formatters;
import support.ProgressAnimator;

public class LimitProgressBar extends RelativeLayout {

    ProgressBar progressBar;

    TextView valueView;

    RelativeLayout container;

    private double value;

    public LimitProgressBar(Context context) {
        super(context);
    }

    public LimitProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts both ints to float and hands the bar to ProgressAnimator, which animates it instead
     * of setting the progress directly.
     */
    public void setProgress(int current, int total) {
        ProgressAnimator.animateProgress(progressBar, (float) current, (float) total);
    }

    /**
     * Stores the raw number and shows it through the shared amount formatter. valueView must
     * already be bound.
     */
    public void setValue(double value) {
        this.value = value;
        this.valueView.setText(Formatters.amountFormatter().format(value));
    }

}

package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer placeholder of the timeline screens; ShimmerUtils finds it among a layout's children and starts and
 * stops its animation.
 */
public class ShimmerFrameLayoutView extends ShimmerFrameLayout {

    public ShimmerFrameLayoutView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        startShimmer();
    }

    public void stopShimmerAnimation() {
        stopShimmer();
    }
}

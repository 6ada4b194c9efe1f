/*
 * Starts, stops and collects ShimmerFrameLayoutView loading placeholders. createShimmerList
 * gathers them from a view tree, and the list overloads of start and stop apply the single-view
 * versions to each entry. Starting makes a view visible, and stopping ends its animation and
 * removes it from layout with GONE.
 */
package br.com.daldadex.ittimeline.util;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.ittimeline.ui.customviews.ShimmerFrameLayoutView;

import java.util.List;

public class ShimmerUtils {

    /**
     * A null view is ignored here, unlike in startShimmerAnimation.
     */
    public static void stopShimmerAnimation(ShimmerFrameLayoutView shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * A null list throws, while null entries inside it are skipped by the single-view overload.
     */
    public static void stopShimmerAnimation(List<ShimmerFrameLayoutView> shimmerLayoutList) {
        for (ShimmerFrameLayoutView shimmerLayoutView : shimmerLayoutList) {
            stopShimmerAnimation(shimmerLayoutView);
        }
    }


    public static void startShimmerAnimation(final ShimmerFrameLayoutView shimmer) {
        shimmer.setVisibility(View.VISIBLE);
        // The start call is posted to the view's message queue, so it runs on the UI thread in a
        // later pass, after the visibility change made just before it.
        shimmer.post(new Runnable() {
            @Override
            public void run() {
                shimmer.startShimmerAnimation();
            }
        });
    }

    public static void startShimmerAnimation(List<ShimmerFrameLayoutView> shimmerLayoutList) {
        for (ShimmerFrameLayoutView shimmer : shimmerLayoutList) {
            startShimmerAnimation(shimmer);
        }
    }


    /**
     * Walks the tree depth-first in child order, appending to the given list and returning that
     * same list, which must be mutable. A matched view's own children are not searched, and
     * calling twice with the same list adds the views again.
     */
    public static List<ShimmerFrameLayoutView> createShimmerList(ViewGroup viewGroup,
                                                                 List<ShimmerFrameLayoutView> shimmerFrameLayoutViews) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            if (child instanceof ShimmerFrameLayoutView) {
                shimmerFrameLayoutViews.add((ShimmerFrameLayoutView) child);
            } else if (child instanceof ViewGroup) {
                createShimmerList((ViewGroup) child, shimmerFrameLayoutViews);
            }
        }

        return shimmerFrameLayoutViews;
    }
}

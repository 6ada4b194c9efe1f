/*
 * Holds the touch, click and layout logic for a Tooltip. It covers dismissal on touch and click
 * listeners that run one of the tooltip's optional callbacks and then dismiss it. The global
 * layout listener unregisters itself, measures the anchor and container rectangles, and has
 * PopupPlacement compute x and y. These coordinates are then written to the tooltip view, so
 * placement relies on the views having been laid out.
 */
package app;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public final class TooltipHelper {

    /**
     * Dismisses and returns true only for ACTION_OUTSIDE when outside dismissal is on, or
     * ACTION_UP when inside dismissal is on; every other case returns false.
     */
    static boolean isDismissEvent(Tooltip descriptionView, MotionEvent motionEvent) {
        boolean isOutside = descriptionView.dismissesOnOutsideTouch() && motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;
        boolean isTouch = descriptionView.dismissesOnInsideTouch() && motionEvent.getAction() == MotionEvent.ACTION_UP;

        if (isOutside || isTouch) {
            descriptionView.dismiss();
            return true;
        }

        return false;
    }

    /**
     * Like the two factories after it, this reads the callback at click time. With no callback,
     * the click does nothing and the tooltip stays open.
     */
    static View.OnClickListener createPasswordRecoveryListener(final Tooltip descriptionView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (descriptionView.getPasswordRecoveryCallback() != null) {
                    descriptionView.getPasswordRecoveryCallback().onClick(descriptionView);
                    descriptionView.dismiss();
                }
            }
        };
    }

    static View.OnClickListener createPhonesListener(final Tooltip descriptionView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionView.getPhonesCallback() != null) {
                    descriptionView.getPhonesCallback().onClick(descriptionView);
                    descriptionView.dismiss();
                }
            }
        };
    }

    static View.OnClickListener createCardListListener(final Tooltip descriptionView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionView.getCardListCallback() != null) {
                    descriptionView.getCardListCallback().onClick(descriptionView);
                    descriptionView.dismiss();
                }
            }
        };
    }

    static ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener(final Tooltip descriptionView) {

        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so placement runs on a single layout pass; later layouts do not
                // move the tooltip.
                ViewUtils.removeOnGlobalLayoutListener(descriptionView.getContainerView(), this);

                RectF referenceViewRect = ViewUtils.getViewRect(descriptionView.getAnchorView());

                RectF containerViewRect = ViewUtils.getViewRect(descriptionView.getContainerView());

                PopupPlacement placement = new PopupPlacement(descriptionView, referenceViewRect, containerViewRect);

                // TOP and BOTTOM centre the tooltip on the anchor along x; any other gravity
                // centres it along y.
                if (descriptionView.getGravity() == Gravity.BOTTOM || descriptionView.getGravity() == Gravity.TOP) {
                    placement.placeHorizontal();
                } else {
                    placement.placeVertical();
                }

                descriptionView.getTooltipView().setX(placement.getX());
                descriptionView.getTooltipView().setY(placement.getY());
            }
        };
    }

    /**
     * Keeps a proposed top y inside the container, with containerPaddingY as the margin at both
     * edges.
     */
    private static float clampY(Tooltip descriptionView, RectF containerViewRect, float containerPaddingY, float expectedY) {
        // Overflow at the bottom is corrected. A value at or below the top padding is
        // raised to the top padding. Example: height 1000, tooltip 200, padding 50, expected 800 gives
        // bottom 1050, so 750 is returned.
        if (expectedY > containerPaddingY) {
            float bottomY = descriptionView.getTooltipView().getHeight() + expectedY + containerPaddingY;
            if (bottomY > containerViewRect.height()) {
                return containerViewRect.height() - descriptionView.getTooltipView().getHeight() - containerPaddingY;
            }
        }
        return Math.max(expectedY, containerPaddingY);
    }

    /**
     * Call placeHorizontal or placeVertical first; getX and getY return 0 until one of them has
     * run.
     */
    static class PopupPlacement {

        private final Tooltip description;
        private final RectF anchorRect;
        private final RectF containerRect;

        private float x;
        private float y;

        PopupPlacement(Tooltip description, RectF anchorRect, RectF containerRect) {
            this.description = description;
            this.anchorRect = anchorRect;
            this.containerRect = containerRect;
        }

        public void placeVertical() {
            // FILL_HORIZONTAL gives a fixed left inset (2 dp, plus container padding, plus 12 dp)
            // and keeps the tooltip's current top.
            if (description.getGravity() == Gravity.FILL_HORIZONTAL) {
                x = ViewUtils.dpToPx(2);
                x += description.getContainerView().getPaddingLeft();

                x += ViewUtils.dpToPx(12);
                y = description.getTooltipView().getTop();

            } else {
                // Calculate vertical positioning
                y = ViewUtils.dpToPx(2);
                y += description.getContainerView().getPaddingTop();

                // Centres on the anchor by taking the container's middle, subtracting half the
                // tooltip height, then subtracting the anchor's offset from the container centre.
                // Example: container 0 to 1000, tooltip 200, anchor centre 300 gives 500 - 100 -
                // 200 = 200.
                float expectedY = containerRect.height() / 2;
                expectedY -= description.getTooltipView().getHeight() / 2.0F;
                expectedY -= (containerRect.centerY() - anchorRect.centerY());
                y = clampY(description, containerRect, y, expectedY);

                // Calculate horizontal
                x = description.getTooltipView().getLeft();
                x += (description.getGravity() == Gravity.START) ? -1 : 1;
            }
        }

        public void placeHorizontal() {
            // Calculate horizontal positioning
            x = ViewUtils.dpToPx(2);
            x += description.getContainerView().getPaddingLeft();

            // Same centring on the x axis. Example: container width 1000, tooltip 300, anchor
            // centre 200 gives 500 - 150 - 300 = 50.
            float expectedX = containerRect.width() / 2;
            expectedX -= description.getTooltipView().getWidth() / 2.0F;
            expectedX -= (containerRect.centerX() - anchorRect.centerX());

            // x holds the 2 dp margin plus left padding. A centred position at or left of that
            // margin keeps x at the margin, and the horizontal offset is not applied.
            if(expectedX > x) {
                // On right-edge overflow, with the margin counted again, x ends one margin from
                // the right edge. Both branches subtract the horizontal offset.
                if (description.getTooltipView().getWidth() + expectedX + x > containerRect.width()) {
                    x = containerRect.width() - description.getTooltipView().getWidth() - x - description.getHorizontalOffset();
                } else {
                    x = expectedX - description.getHorizontalOffset();
                }
            }

            //Calculate vertical positioning
            y = description.getTooltipView().getTop();
            // TOP moves y one pixel up from the current top; any other gravity moves it one pixel
            // down.
            y += (description.getGravity() == Gravity.TOP) ? -1 : 1;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

}

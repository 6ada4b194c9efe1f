/*
 * Page transformer for a card pager. For each page within one step of centre, it scales the page,
 * moves left-hand pages, sets pivots, rounds the left corners of the card background and reports
 * which side of centre the page is on. The expanded flag from the shared CardTransformState
 * chooses the fallback card height and the corner shape. On expanded cards it also stores a height
 * ratio in that state the first time one is computed.
 */
package app;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

public class CardPageTransformer extends BasePageTransformer {

    private final PageOffsetListener callback;
    private final CardTransformState manager;

    CardPageTransformer(PageOffsetListener callback, CardTransformState manager)
    {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    protected void transformView(View view, float v) {
        // Both flags read the same expanded state, so the height fallback and the corner shape
        // always switch together.
        boolean bgTemViewRoot = manager.isExpanded();
        boolean razaoTemLayoutInferior = manager.isExpanded();

        applyTransform(view, v, bgTemViewRoot, razaoTemLayoutInferior);
    }


    public void applyTransform(View view, float position, Boolean bgTemViewRoot, Boolean razaoTemLayoutInferior) {

        // Pages more than one step from centre keep whatever they were last given; NaN fails both
        // comparisons and also returns here.
        if (!(position >= -1 && position <= 1)) {
            return;
        }

        float initialHeight = readPivot(view, bgTemViewRoot);
        float width = view.getWidth();
        float heightDiff;

        // Left-hand pages stay at full size, while right-hand pages shrink as they move away and
        // stop at 0.7. For example, 0.2 gives 0.8, and 0.5 gives 0.7 because 0.5 is below the 0.7
        // floor.
        if (isNegative(position)) {
            heightDiff = 1f;
        } else {
            heightDiff = Math.max(0.7f, 1f - Math.abs(position));
        }

        heightDiff = max(heightDiff, 0.5f);

        view.setScaleX(heightDiff);
        view.setScaleY(heightDiff);

        view.setPivotX(width * 0.5f);
        // The Y pivot is 20% of the card height from readPivot, not the view's height; a height of
        // 500 puts it at 100.
        view.setPivotY(initialHeight * 0.2f);

        // For left-hand pages this translation is positive: width 1000 at position -0.3 gives
        // +300. It cancels the pager's own sideways movement, so the page stays in place.
        view.setTranslationX(isNegative(position) ? -view.getWidth() * position : 0);

        RelativeLayout layoutBackground = (RelativeLayout) view.findViewById(R.id.emprestimo_consignado_background_layout);
        RelativeLayout layoutInferior = (RelativeLayout) view.findViewById(R.id.emprestimo_lower_layout);

        // Each page must contain both layouts, and the background must be a GradientDrawable, or
        // this cast fails.
        GradientDrawable bg = (GradientDrawable) layoutBackground.getBackground();

        float[] cornerRadius = makeCornerRadii(position, razaoTemLayoutInferior);
        bg.setCornerRadii(cornerRadius);


        if (bgTemViewRoot) {
            animateLayouts(initialHeight, layoutBackground, layoutInferior);
        } else {
            layoutBackground.setScaleY(1.0f);
            layoutInferior.setScaleX(1.0f);
            layoutInferior.setScaleY(1.0f);
        }

        layoutBackground.setPivotY(0.0f);

        notifyPosition(position);
    }

    /**
     * The card height comes from the view tag parsed as an integer. Only a missing tag, which
     * causes a NullPointerException, falls back to a dimension resource: the standard height when
     * expanded and the reduced height otherwise.
     */
    public float readPivot(View view, boolean withColapsedMode) {
        float initialHeight;

        try {
            initialHeight = Integer.parseInt(view.getTag().toString());
        } catch (NullPointerException exception) {
            Resources resources = CustomApplication_.getInstance().getResources();

            if (withColapsedMode) {
                initialHeight = resources.getDimension(R.dimen.new_card_standard_height);
            } else {
                initialHeight = resources.getDimension(R.dimen.reduced_card_height);
            }
        }
        return initialHeight;
    }

    /**
     * Radii grow linearly with position and are applied to the top-left and bottom-left corners.
     * At 0.5 they are 15 px wide and 43 px tall with the lower layout, or 15 by 15 without it; the
     * centred page and left-hand pages stay square.
     */
    private float[] makeCornerRadii(float position, Boolean hasLowerLayout) {
        float[] cornerRadius;

        if (isNonNegative(position)) {

            if (hasLowerLayout) {
                cornerRadius = new float[]{30 * position, 86 * position, 0, 0, 0, 0, 30 * position, 86 * position};
            } else {
                cornerRadius = new float[]{30 * position, 30 * position, 0, 0, 0, 0, 30 * position, 30 * position};
            }
        } else {
            cornerRadius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        }
        return cornerRadius;
    }

    private void notifyPosition(float position) {
        if (callback == null) {
            return;
        }

        // Float.compare gives -1, 0 or 1 here. Exactly 0 notifies nothing, while -0.0f compares
        // below 0 and counts as negative.
        switch (Float.compare(position, 0)) {
            case -1:
                callback.onNegativeOffset();
                break;
            case 1:
                callback.onPositiveOffset();
        }
    }


    private void animateLayouts(float initialHeight, RelativeLayout layoutBackground, RelativeLayout layoutInferior) {

        // For example, a card height of 500 over a background 250 high gives 2.0. The ratio is
        // stored only while the shared value is still 0, so the first expanded transform sets it.
        float heightRatio = initialHeight / layoutBackground.getHeight();

        if (Float.compare(manager.getHeightRatio(), 0) == 0) {
            manager.setHeightRatio(heightRatio);
        }

        layoutBackground.setScaleY(1.0f);

        layoutInferior.setScaleX(1.0f);
        layoutInferior.setScaleY(1.0f);
        layoutInferior.setPivotY(0.0f);
        // setPivotX takes pixels, so this pivot is 50 px from the left edge, not the middle.
        layoutInferior.setPivotX(50.0f);

    }

    private static boolean isNonNegative(final float position) {
        return position >= 0;
    }
    private static boolean isNegative(final float position) {
        return position < 0;
    }

}

/*
 * Timeline row that shows a release as active or inactive. bindRelease checks the release date
 * against clock.now() and the release's future flag. It then sets both bars' continuity and colour
 * and the container's style, and hides the top bar on the first row and the bottom bar on the
 * last. The clock, colours and views come from the subclass, and a tap on the container opens an
 * info dialog.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import java.util.Calendar;

import o.Clock;
import support.ViewListeners;
import support.InfoDialogs;

public class PFMStatementOnboardingItemView extends PFMStatementItemView {

    PFMTimelineVerticalDecorationView topTimeline;
    PFMTimelineVerticalDecorationView bottomTimeline;
    ViewGroup container;
    Clock clock;

    int inactiveColor;
    int activeColor;

    public PFMStatementOnboardingItemView(Context context) {
        super(context);
    }

    public PFMStatementOnboardingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementOnboardingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setupClickListener() {
        ViewListeners.setOnClickListener(container, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the context to AppCompatActivity to reach its fragment manager; the dialog
                // is shown with a null tag.
                InfoDialogs.builder()
                        .newDialog()
                        .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public void bind(Object item) {
        bindRelease((PFMRelease) item);
    }

    public void bindRelease(PFMRelease pfmRelease) {
        updateRelease(pfmRelease);
    }

    private void updateRelease(PFMRelease release) {
        Calendar calendar = clock.now();

        // The check after is strict. A release dated one day past now is inactive even when
        // isFuture is false, while one dated exactly now is active unless isFuture is true.
        if (release.getInfo().getReleaseDateConverted().after(calendar.getTime())
                || release.getInfo().isFuture()) {
            topTimeline.setContinuous(false);
            bottomTimeline.setContinuous(false);
            setInactive();
            applyInactiveStyle(container);
        } else {
            topTimeline.setContinuous(true);
            bottomTimeline.setContinuous(true);
            setActive();
            applyActiveStyle(container);
        }

        // Both bars are reset on every bind before firstItem and lastItem apply, so a rebound view
        // keeps no bar hidden from its earlier binding.
        topTimeline.setVisibility(View.VISIBLE);
        bottomTimeline.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the bar's space, so the row's layout does not shift; a row that is both
        // first and last hides both bars.
        if (lastItem) {
            bottomTimeline.setVisibility(INVISIBLE);
        }

        if (firstItem) {
            topTimeline.setVisibility(INVISIBLE);
        }
    }

    /**
     * invalidate makes each bar redraw, so its new colour shows.
     */
    private void setInactive() {
        topTimeline.setBarColor(inactiveColor);
        bottomTimeline.setBarColor(inactiveColor);
        topTimeline.invalidate();
        bottomTimeline.invalidate();
    }

    private void setActive() {
        topTimeline.setBarColor(activeColor);
        bottomTimeline.setBarColor(activeColor);
        topTimeline.invalidate();
        bottomTimeline.invalidate();
    }
}

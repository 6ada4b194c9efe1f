/*
 * Concrete subclass that prepares the onboarding row. Each constructor runs setColors, which
 * registers this view with its own notifier and fills inactiveColor, activeColor and clock.
 * Inflating pfm_statement_onboarding_item in onFinishInflate then fires onViewChanged, which looks
 * up both timeline bars and the container and attaches the click listener. bindRelease needs all
 * of that done first, because it uses those views and the clock.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.Clock;
import o.ViewFinder;
import o.ViewChangeListener;
import androidx.core.content.ContextCompat;

public final class PFMStatementOnboardingItemView_ extends PFMStatementOnboardingItemView
    implements ViewFinder, ViewChangeListener {

    /**
     * Makes inflate and notify run at most once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public PFMStatementOnboardingItemView_(Context context) {
        super(context);
        setColors();
    }

    public PFMStatementOnboardingItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors();
    }

    public PFMStatementOnboardingItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setColors();
    }

    public static PFMStatementOnboardingItemView build(Context context) {
        PFMStatementOnboardingItemView_ instance = new PFMStatementOnboardingItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.pfm_statement_onboarding_item, this);
            // Must follow inflate, because the bars and container exist only after the layout is
            // attached.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setColors() {
        // Registration has to happen while this instance's notifier is current; the previous
        // notifier is restored at the end.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.extract_item_divider);
        activeColor = ContextCompat.getColor(getContext(), R.color.primary_color);
        // Each row gets its own Clock; bindRelease reads the current time from it.
        clock = new Clock();
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        topTimeline = (PFMTimelineVerticalDecorationView) viewFinder.internalFindViewById(R.id.topTimeline);
        bottomTimeline = (PFMTimelineVerticalDecorationView) viewFinder.internalFindViewById(R.id.bottomTimeline);
        container = (ViewGroup) viewFinder.internalFindViewById(R.id.container);
        // Runs after container is assigned, since setupClickListener attaches its listener to that
        // field.
        setupClickListener();
    }
}

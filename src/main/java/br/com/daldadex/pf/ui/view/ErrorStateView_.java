/*
 * Concrete ErrorStateView that reads its margin dimensions at construction. On the first
 * onFinishInflate it inflates view_error_state into itself. Each constructor temporarily installs
 * this view's own ViewChangeNotifier, registers the view, then restores the previously installed
 * notifier. onFinishInflate passes this view as a ViewFinder to that notifier. onViewChanged uses
 * such a finder to bind errorText and retryButton and hook the retry click to notifyRetry.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import support.ViewListeners;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class ErrorStateView_ extends ErrorStateView implements ViewFinder, ViewChangeListener {


    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs more than once.
     */
    private boolean viewInflated = false;
    private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();

    public ErrorStateView_(Context context) {
        super(context);
        applyDimensions();
    }

    public ErrorStateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDimensions();
    }

    public ErrorStateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyDimensions();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_error_state, this);
            injectionHelper.notifyViewChanged(this);
        }
        // super.onFinishInflate runs on every call, after the child views exist.
        super.onFinishInflate();
    }

    private void applyDimensions() {
        // The previous notifier is kept so it can be put back, and this view is registered while
        // injectionHelper is the installed one.
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(injectionHelper);
        Resources resources_ = this.getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize rounds each dimension to whole pixels.
        marginVertical = resources_.getDimensionPixelSize(R.dimen.shortcuts_not_logged_activity_bottom_2);
        marginHorizontal = resources_.getDimensionPixelSize(R.dimen.error_state_view_margin_horizontal);
        marginLeft = resources_.getDimensionPixelSize(R.dimen.error_state_view_margin_left);
        marginBottom = resources_.getDimensionPixelSize(R.dimen.error_state_view_margin_bottom);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T only fails where the result is used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        errorText = (TextView) finder.internalFindViewById(R.id.msg_error);
        retryButton = (Button) finder.internalFindViewById(R.id.btn_retry);
        // The click hook is set only if the layout contains btn_retry. errorText is cast and
        // stored without such a check.
        if (retryButton != null) {
            ViewListeners.setOnClickListener(retryButton, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ErrorStateView_.this.notifyRetry();
                }

            });

        }
    }
}

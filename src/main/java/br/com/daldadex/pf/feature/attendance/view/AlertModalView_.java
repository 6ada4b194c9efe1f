/*
 * Subclass that inflates attendance_alerts_modal into itself and assigns the parent's five view
 * fields once inflation is done. Each constructor registers this view on its own
 * ViewChangeNotifier. onFinishInflate inflates once, then notifies, so that onViewChanged looks
 * the children up by id. build is the entry point for code: it constructs with a ModalListener and
 * calls onFinishInflate by hand, so the result is ready for bindAlert.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class AlertModalView_ extends AlertModalView
        implements ViewFinder, ViewChangeListener {
    private boolean inflated = false;

    private final ViewChangeNotifier viewNotifier = new ViewChangeNotifier();

    public AlertModalView_(Context context) {
        super(context);
        registerViewNotifier();
    }

    public AlertModalView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerViewNotifier();
    }

    public AlertModalView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerViewNotifier();
    }

    public AlertModalView_(Context context, ModalListener modalListener) {
        super(context, modalListener);
        registerViewNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.attendance_alerts_modal, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void registerViewNotifier() {
        // Registers on this instance's notifier, then puts the previous notifier back right after.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Returns the base type, so callers see only AlertModalView and its bindAlert.
     */
    public static AlertModalView build(Context context, ModalListener modalListener) {
        AlertModalView_ instance = new AlertModalView_(context, modalListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleText = (TextView) hasViews.internalFindViewById(R.id.titleText);
        bodyText = (TextView) hasViews.internalFindViewById(R.id.bodyText);
        // The subtitleText field is looked up by the layout id subtitle, not subtitleText.
        subtitleText = (TextView) hasViews.internalFindViewById(R.id.subtitle);
        closeArea = (RelativeLayout) hasViews.internalFindViewById(R.id.closeArea);
        confirmButton = (RelativeLayout) hasViews.internalFindViewById(R.id.confirmButton);
    }
}

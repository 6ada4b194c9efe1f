/*
 * Subclass that inflates the alert row layout into itself and assigns the parent's view fields.
 * Each constructor registers this view as a listener on its own ViewChangeNotifier.
 * onFinishInflate then inflates attendance_alerts_item once and notifies, which calls
 * onViewChanged to look up each child by id. Code that creates a row should use build, because a
 * view constructed in code does not get the onFinishInflate callback from layout inflation.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class AlertItemView_ extends AlertItemView
        implements ViewFinder, ViewChangeListener {
    /**
     * Keeps the layout from being added a second time if onFinishInflate is called more than once.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewNotifier = new ViewChangeNotifier();

    public AlertItemView_(Context context) {
        super(context);
        registerViewNotifier();
    }

    public AlertItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerViewNotifier();
    }

    public AlertItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerViewNotifier();
    }

    public AlertItemView_(Context context, AlertListener alertListener) {
        super(context, alertListener);
        registerViewNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.attendance_alerts_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void registerViewNotifier() {
        // Swaps in this view's notifier only long enough to register on it, then restores the
        // previous one. Registration lands on viewNotifier without changing the notifier other
        // code sees.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Calls onFinishInflate by hand so the returned row already has its children and fields set
     * and is ready for bindAlert.
     */
    public static AlertItemView build(Context context, AlertListener alertListener) {
        AlertItemView_ instance = new AlertItemView_(context, alertListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleText = (TextView) hasViews.internalFindViewById(R.id.titleText);
        actionText = (TextView) hasViews.internalFindViewById(R.id.actionText);
        background = (View) hasViews.internalFindViewById(R.id.background);
        container = (RelativeLayout) hasViews.internalFindViewById(R.id.container);
        primaryIcon = (ImageView) hasViews.internalFindViewById(R.id.primaryIcon);
        secondaryIcon = (ImageView) hasViews.internalFindViewById(R.id.secondaryIcon);
        actionView = (TextView) hasViews.internalFindViewById(R.id.actionView);
    }

}

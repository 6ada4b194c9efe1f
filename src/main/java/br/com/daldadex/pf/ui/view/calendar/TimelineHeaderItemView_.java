/*
 * Timeline header row that puts R.layout.view_timeline_header inside itself and binds headerText
 * from it. Each constructor registers this view as a change listener under its own scope.
 * onFinishInflate inflates only once and then notifies that scope, which fills headerText. Code
 * that creates the view directly uses build, because no layout inflater calls onFinishInflate in
 * that case.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import o.AdOverlayInfoParcel;
import br.com.daldadex.pf.R;

public final class TimelineHeaderItemView_ extends TimelineHeaderItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final AdOverlayInfoParcel scope = new AdOverlayInfoParcel();

    public TimelineHeaderItemView_(Context context) {
        super(context);
        setupScope();
    }

    public TimelineHeaderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScope();
    }

    public TimelineHeaderItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupScope();
    }

    /**
     * The framework calls onFinishInflate only for views inflated from XML, so a view built in
     * code needs this explicit call, or headerText stays null.
     */
    public static TimelineHeaderItemView build(Context context) {
        TimelineHeaderItemView_ instance = new TimelineHeaderItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_timeline_header, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupScope() {
        // Register this view with its own scope, then put the previous one back
        final AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(scope);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        headerText = ((TextView) finder.internalFindViewById(R.id.header_text_6));
    }

}

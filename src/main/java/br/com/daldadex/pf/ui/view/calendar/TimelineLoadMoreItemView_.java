/*
 * Load-more row that fills the parent's localized descriptions and announcements from resources at
 * construction. It puts R.layout.view_timeline_load_more inside itself one time and binds textView
 * and progressBar from it. Clicks on textView go to handleClick. The listener is registered while
 * this view's scope is the installed notifier, and onFinishInflate notifies that scope, so the
 * view lookups happen after inflation.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import br.com.daldadex.pf.R;

public final class TimelineLoadMoreItemView_ extends TimelineLoadMoreItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final AdOverlayInfoParcel scope = new AdOverlayInfoParcel();

    public TimelineLoadMoreItemView_(Context context) {
        super(context);
        loadStrings();
    }

    public TimelineLoadMoreItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadStrings();
    }

    public TimelineLoadMoreItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadStrings();
    }

    /**
     * A view built in code is not inflated from XML, so onFinishInflate is called here by hand;
     * without it, textView and progressBar stay null and bindItem cannot set them up.
     */
    public static TimelineLoadMoreItemView build(Context context) {
        TimelineLoadMoreItemView_ instance = new TimelineLoadMoreItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_timeline_load_more, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void loadStrings() {
        // Swap in this view's scope while resources are bound, then put the previous one back
        final AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(scope);
        // The strings are read in the constructor, so they are in place before any bind or click,
        // whenever inflation happens.
        final Resources resources_ = getContext().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        loadMoreDescription = (resources_.getString(R.string.timeline_load_more_item_view_load_more_description));
        retryDescription = (resources_.getString(R.string.timeline_load_more_item_view_retry_description));
        loadMoreAnnouncement = (resources_.getString(R.string.timeline_load_more_item_view_load_more_announcement));
        retryAnnouncement = (resources_.getString(R.string.timeline_load_more_item_view_retry_announcement));
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        textView = ((TextView) finder.internalFindViewById(R.id.text_view_8));
        progressBar = ((ProgressBar) finder.internalFindViewById(R.id.progress_bar_10));
        // If text_view_8 is missing from the layout, no click handler is set and handleClick is
        // never reached.
        if (textView!= null) {
            ViewListeners.setOnClickListener(textView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    handleClick(view);
                }
            });
        }
    }

}

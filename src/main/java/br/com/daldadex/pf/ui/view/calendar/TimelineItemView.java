package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.ItemBinder;
import o.TimelineItem;

/**
 * Base for timeline rows. Each subclass binds a TimelineItem through ItemBinder.Bindable.
 */
public abstract class TimelineItemView
        extends FrameLayout
        implements ItemBinder.Bindable<TimelineItem> {

    public TimelineItemView(Context context) {
        super(context);
    }

    public TimelineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

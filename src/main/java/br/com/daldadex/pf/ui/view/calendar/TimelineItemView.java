/*
 * Abstract FrameLayout for timeline rows that adds no behavior of its own. It passes the three
 * standard constructors through to FrameLayout, and its type parameter fixes the model that every
 * subclass must accept in bind to TimelineItem, so any row can be bound the same way.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.TimelineItem;
import app.BindableViewHolder;

/**
 * Base for timeline rows. Each subclass binds a TimelineItem through BindableViewHolder.Bindable.
 */
public abstract class TimelineItemView
        extends FrameLayout
        implements BindableViewHolder.Bindable<TimelineItem> {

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

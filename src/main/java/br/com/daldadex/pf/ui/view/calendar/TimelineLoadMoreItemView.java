/*
 * Footer row of the timeline that offers to load more items or to retry. setPosition, setLoading
 * and setListener only store values. bindItem then shows either the progress bar or the text, and
 * picks the label and content description from the position. A click on the text announces the
 * matching message for accessibility and passes the position to the listener. The views and the
 * four strings are package-private fields that must be filled before bindItem or handleClick runs.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import o.BaseItemAdapter;
import o.TimelineItem;
import o.ViewAccessibility;
import androidx.core.view.ViewCompat;
import br.com.daldadex.pf.R;

public class TimelineLoadMoreItemView extends TimelineItemView {

    // ************************************************************
    // UI
    // ************************************************************

    TextView textView;

    ProgressBar progressBar;

    // ************************************************************
    // FIELDS
    // ************************************************************
    private boolean loading;

    String loadMoreDescription;
    String retryDescription;
    String loadMoreAnnouncement;
    String retryAnnouncement;

    private int position;
    private BaseItemAdapter.OnItemClickListener listener;

    @Override
    public void bind(TimelineItem object) {
        // bindItem does not read the item; the row's look depends only on loading and position.
        TimelineItem item = (TimelineItem) object;
        bindItem(item);
    }
    // ************************************************************
    // LIFECYCLE
    // ************************************************************

    public TimelineLoadMoreItemView(Context context) {
        super(context);
    }

    public TimelineLoadMoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineLoadMoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ************************************************************
    // PUBLIC METHODS
    // ************************************************************

    public void bindItem(TimelineItem item) {
        ViewCompat.setLayerType(this, View.LAYER_TYPE_HARDWARE, null);
        ViewCompat.setLayerType(progressBar, View.LAYER_TYPE_HARDWARE, null);
        // Exactly one of the two views is visible: while loading, the spinner replaces the text.
        if (loading) {
            progressBar.setVisibility(VISIBLE);
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
        // Position 0 means load more; any other value, including negatives, gets the retry text
        // and description.
        if (position == 0) {
            textView.setContentDescription(loadMoreDescription);
            textView.setText(R.string.timeline_load_more_item_view_text_2);
        } else {
            textView.setContentDescription(retryDescription);
            textView.setText(R.string.timeline_load_more_item_view_text);
        }

    }

    /**
     * Announces first and then notifies, so the spoken message is started before the listener
     * reacts; the announcement uses the same position rule as bindItem.
     */
    void handleClick(View view) {
        if (position == 0) {
            ViewAccessibility.INSTANCE.announce(view, loadMoreAnnouncement);
        } else {
            ViewAccessibility.INSTANCE.announce(view, retryAnnouncement);
        }
        if (listener != null) {
            // The third argument is null on every click from this row.
            listener.onItemClick(this, position, null);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setListener(BaseItemAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Builds and binds timeline rows for a RecyclerView, where each item's view type selects a header
 * (1), payment (2) or load-more (3) view. initListeners must run before payment rows are bound,
 * since binding reads resolvedLimit and hands out calendarListener. Selecting a payment row
 * re-notifies every other row with PAYLOAD_SHOW_WARNING, and bindPaymentItem turns that payload
 * into a warning on each of them. Load-more items sit at both ends of the list, so setLoading,
 * removeLoadMore, swapEnds and the addAll helpers work on the first and last positions.
 */
package o;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.feature.payment.calendar.activity.PaymentCalendarActivity;
import br.com.daldadex.pf.ui.view.calendar.TimelineHeaderItemView_;
import br.com.daldadex.pf.ui.view.calendar.TimelineItemView;
import br.com.daldadex.pf.ui.view.calendar.TimelineLoadMoreItemView;
import br.com.daldadex.pf.ui.view.calendar.TimelineLoadMoreItemView_;
import br.com.daldadex.pf.ui.view.calendar.TimelinePaymentItemView;
import br.com.daldadex.pf.ui.view.calendar.TimelinePaymentItemView_;

import java.util.Collection;
import java.util.List;

public class TimelineAdapter extends BaseItemAdapter {
    // Source table for decodeString
    private static char[] encodedChars = {};
    private static long decodeKey = -5873433733896374300L;

    /**
     * Set once in initListeners from the resolver; below 3 it enables the no-payload branch in
     * bindPaymentItem.
     */
    private int resolvedLimit;

    /**
     * Copied into every load-more row on bind, so a change needs those rows re-bound (see
     * setLoading).
     */
    private boolean loading;

    CustomApplication application;

    ItemResolver resolver;

    private TimelinePaymentItemView.ItemSelectedListener calendarListener;

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindTimelineItem((ItemViewHolder<TimelineItem, TimelineItemView>) holder, position, payloads);
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createTimelineView(parent, viewType);
    }

    void initListeners() {
        // Requires application and resolver to be assigned before this call.
        resolvedLimit = resolver.resolve(application.asBinder().getLimit());

        calendarListener = new TimelinePaymentItemView.ItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Every row except the selected one is re-bound with the warning payload.
                notifyPayloadChanged(position, PaymentCalendarActivity.PAYLOAD_SHOW_WARNING);
            }
        };
    }

    // View types: 1 = header, 2 = payment, 3 = load more
    protected TimelineItemView createTimelineView(ViewGroup parent, int viewType) {
        TimelineItemView view = null;
        if (viewType == 1) {
            view = TimelineHeaderItemView_.build(activity);
        } else if (viewType == 2) {
            view = TimelinePaymentItemView_.build(activity);
        } else if (viewType == 3) {
            view = TimelineLoadMoreItemView_.build(activity);
        } else {
            // Unknown types are logged with the type number, and the method then returns null.
            AppLog.log(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (ViewConfiguration.getTapTimeout() >> 16) + 26,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 5).intern(), new Object[]{viewType});
        }

        return view;
    }

    public void bindTimelineItem(ItemViewHolder<TimelineItem, TimelineItemView> holder, int position,
                                 List<Object> payloads) {
        TimelineItemView view = holder.getItemView();
        TimelineItem item = getItem(position);
        // The holder's item is cleared on every bind; the view gets the item through view.bind
        // below.
        holder.setItem(null);

        // Header rows (type 1) skip both branches and are only bound through view.bind.
        if (item.getViewType() == 3) {
            TimelineLoadMoreItemView loadMoreItemView = (TimelineLoadMoreItemView) view;
            loadMoreItemView.setListener(getListener());
            loadMoreItemView.setPosition(position);
            loadMoreItemView.setLoading(loading);
        } else if (item.getViewType() == 2) {
            bindPaymentPosition(item, view, position);
            attachListener(view);
            bindPaymentItem(payloads, item, view);
        }

        view.bind(item);
    }

    private void bindPaymentItem(List<Object> payloads, TimelineItem item,
                                 TimelineItemView view) {
        TimelinePaymentItemView timelinePaymentItemView = (TimelinePaymentItemView) view;
        ExpandableTimelineItem expandableTimelineItem = (ExpandableTimelineItem) item;

        // Any non-empty payload list counts, but only its first element is compared.
        boolean fullNotification = payloads != null && !payloads.isEmpty();
        timelinePaymentItemView.setAnimateWarningMessage(false);
        // Recycled views are reset and animation turned off first, so a warning from an earlier
        // bind does not carry over.
        timelinePaymentItemView.resetState();

        // A warning sent from a row selection is shown without animation; any other payload shows
        // it animated.
        if (fullNotification && payloads.get(0).equals(PaymentCalendarActivity.PAYLOAD_SHOW_WARNING)) {

            timelinePaymentItemView.showWarning();
        } else if (fullNotification) {
            timelinePaymentItemView.setAnimateWarningMessage(true);
            timelinePaymentItemView.showWarning();
        } else if (resolvedLimit < 3) {
            if (expandableTimelineItem.isExpanded()) {
                expandableTimelineItem.setExpanded(true);
            }
        }
    }

    private void bindPaymentPosition(TimelineItem item, TimelineItemView view, int position) {
        TimelinePaymentItemView paymentItemView = (TimelinePaymentItemView) view;
        paymentItemView.setPosition(position);
        // The listener is cleared first and restored only for expanded items whose date key
        // differs from the decoded string, so recycled views never keep an earlier item's
        // listener.
        paymentItemView.setListener(null);

        ExpandableTimelineItem expandableTimelineItem = (ExpandableTimelineItem) item;
        if (expandableTimelineItem.isExpanded()) {
            final String dateKey = expandableTimelineItem.getData().getDateKey();
            if (!dateKey.equals(decodeString((char) (Long.signum(SystemClock.elapsedRealtime()) + 58194),
                    5 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                    Process.getThreadPriority(0) + 20 >> 6).intern())) {
                paymentItemView.setListener(getListener());
            }
        }
    }

    private void attachListener(TimelineItemView view) {
        if (!(view instanceof TimelinePaymentItemView)) {
            return;
        }

        TimelinePaymentItemView paymentView = (TimelinePaymentItemView) view;
        // calendarListener is null until initListeners has run.
        paymentView.setCalendarListener(calendarListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is returned, matching the codes createTimelineView switches on.
        return items.get(position).getViewType();
    }

    public List<TimelineItem> getItems() {
        return items;
    }

    public void notifyPayloadChanged(int position, Object payload) {
        // Position 0 returns with no notification at all.
        if (position == 0) return;

        // Covers rows 0 to position-1, then position+1 to the end. With 10 items and position 4:
        // rows 0–3, then start 5 with count 5, rows 5–9; row 4 is skipped.
        notifyItemRangeChanged(0, position, payload);
        if (position != lastPosition()) {
            notifyItemRangeChanged(position + 1, lastPosition() - position, payload);
        }
    }

    public void notifyAllChanged(Object payload) {
        notifyItemRangeChanged(0, lastPosition(), payload);
    }

    private int lastPosition() {
        // An empty list yields 0, the same as a one-item list.
        return getItemCount() != 0 ? getItemCount() - 1 : 0;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Both ends are refreshed because load-more rows sit at the first and last positions.
        notifyItemChanged(0);
        notifyItemChanged(lastPosition());
    }

    public void removeLoadMore() {
        if (hasLoadMoreHeader()) {
            // After removing index 0 the list is one shorter, so lastPosition() already points at
            // the trailing load-more item.
            remove(0);
            remove(lastPosition());
        }
    }

    public void swapEnds() {
        if (!hasLoadMoreHeader()) {
            return;
        }

        TimelineItem first = get(0);
        TimelineItem last = get(lastPosition());

        // Every item between the two ends is dropped; only the two load-more items remain.
        clear();

        add(first);
        add(last);
    }

    // True when both the first and the last item are load-more items (view type 3)
    private boolean hasLoadMoreHeader() {
        // With a single item, both checks read index 0.
        return getItemCount() > 0
            && 3 == items.get(0).getViewType()
            && 3 == items.get(lastPosition()).getViewType();
    }

    public boolean addAllBeforeLast(Collection<TimelineItem> timelineItems) {
        // Inserting at the last index keeps the trailing load-more item at the end; on an empty
        // list this inserts at 0.
        return addAll(lastPosition(), timelineItems);
    }

    public boolean addAllAfterFirst(Collection<TimelineItem> timelineItems) {
        // Index 1 places the items after the leading load-more item.
        return addAll(1, timelineItems);
    }

    public boolean replaceAll(Collection<TimelineItem> timelineItems) {
        clear();
        return addAll(timelineItems);
    }

    // Decodes an embedded string from encodedChars
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char is the table char at offset+index XORed with index*decodeKey and
            // with key, then cut to 16 bits.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}

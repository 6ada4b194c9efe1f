package o;

/**
 * A row of the payment calendar's timeline (a header, a payment, or the load-more row); the timeline
 * adapter picks the row's view by its view type.
 */
public interface TimelineItem {
    int getViewType();
}

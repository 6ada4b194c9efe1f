/*
 * Turns a TimelineItemView into a View.OnClickListener: each click passes the item view and the
 * clicked View to TimelineItemView.access$6200.
 */
package o;

import android.view.View;

final class TimelinePaymentItemView implements View.OnClickListener {

  private final TimelineItemView itemView;

  private TimelinePaymentItemView(TimelineItemView itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View v) {
    TimelineItemView.access$6200(itemView, v);
  }

  public static View.OnClickListener create(TimelineItemView itemView) {
    return new TimelinePaymentItemView(itemView);
  }
}

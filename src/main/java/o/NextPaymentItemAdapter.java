/*
 * Supplies the rows of a payment list as NextPaymentItemView instances, built against the activity
 * held by BaseItemAdapter. When a row is bound, it is tagged with its position and the current
 * item count, and then the base class binds it.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class NextPaymentItemAdapter extends BaseItemAdapter {
	@Override
	protected View onCreateItemView(ViewGroup paramViewGroup, int paramInt) {
		return createNextPaymentItemView(paramViewGroup, paramInt);
	}

	protected br.com.daldadex.pf.ui.view.payment.NextPaymentItemView createNextPaymentItemView(
			ViewGroup paramViewGroup, int paramInt) {
		// The parent group and view type are not used; only the inherited activity is used to
		// build the view.
		return br.com.daldadex.pf.ui.view.payment.NextPaymentItemView_
				.build(activity);
	}

	@Override
	public void onBindViewHolder(
			ClickableViewHolder paramViewHolder, int paramInt) {
		((br.com.daldadex.pf.ui.view.payment.NextPaymentItemView) paramViewHolder.getView()).setTag(R.id.next_payment_item_view_tag_2,
				Integer.valueOf(paramInt));
		((br.com.daldadex.pf.ui.view.payment.NextPaymentItemView) paramViewHolder.getView()).setTag(R.id.next_payment_item_view_tag,
				Integer.valueOf(getItemCount()));
		// Both tags are set before delegating, so they are already on the view when the base
		// binding runs.
		super.onBindViewHolder(paramViewHolder, paramInt);
	}
}

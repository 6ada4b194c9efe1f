/*
 * Builds every row as a NewNextPaymentItemView for the adapter's activity, and tags each bound
 * view with its position and the current item count before the base class binds it, so the view
 * can tell where it sits in the list.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.payment.NewNextPaymentItemView;
import br.com.daldadex.pf.ui.view.payment.NewNextPaymentItemView_;

public class FilterTypeAdapter extends BaseItemAdapter {

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return newItemView(parent, viewType);
    }

    /**
     * viewType is not used here, so every row gets the same kind of view.
     */
    protected NewNextPaymentItemView newItemView(ViewGroup parent, int viewType) {
        return NewNextPaymentItemView_.build(activity, null);
    }

    @Override
    public void onBindViewHolder(final ViewWrapper holder, final int position) {
        // tag the item view with its position and the items count
        holder.getView().setTag(R.id.next_payment_item_view_tag_2, position);
        // The count is read on each bind, so it reflects the list size at bind time.
        holder.getView().setTag(R.id.next_payment_item_view_tag, getItemCount());
        // bind parent view
        super.onBindViewHolder(holder, position);
    }
}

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

    protected NewNextPaymentItemView newItemView(ViewGroup parent, int viewType) {
        return NewNextPaymentItemView_.build(activity, null);
    }

    @Override
    public void onBindViewHolder(final ViewWrapper holder, final int position) {
        // tag the item view with its position and the items count
        holder.getView().setTag(2131438080, position);
        holder.getView().setTag(2131438078, getItemCount());
        // bind parent view
        super.onBindViewHolder(holder, position);
    }
}

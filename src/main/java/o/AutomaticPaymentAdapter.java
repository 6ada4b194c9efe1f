/*
 * Recycler adapter that binds AccountBalanceItem data into AutomaticPaymentItemView rows and
 * notifies the other rows when one row reports a position change. initDataListener must run before
 * rows are bound, since bindItem hands each view whatever dataListener holds at that moment. A
 * non-empty payload list makes bindItem refresh the view state before it binds the item at that
 * position.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.payment.automatic.view.AutomaticPaymentItemView;
import br.com.daldadex.pf.feature.payment.automatic.view.AutomaticPaymentItemView_;

import java.util.List;

public class AutomaticPaymentAdapter extends BaseItemAdapter {

    private AutomaticPaymentItemView.OnPositionChangedListener dataListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List dataNotUsed) {
        bindItem((ItemViewHolder<AccountBalanceItem, AutomaticPaymentItemView>) holder, position, dataNotUsed);
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    /**
     * When a view reports a position change, the other rows are notified with the STATE_CHANGED
     * payload through refreshRange.
     */
    void initDataListener() {
        dataListener = position -> {
            refreshRange(position, AdapterPayloads.STATE_CHANGED);
        };
    }

    protected AutomaticPaymentItemView createView(ViewGroup parent, int viewType) {
        return AutomaticPaymentItemView_.build(activity);
    }

    public void bindItem(
            ItemViewHolder<AccountBalanceItem, AutomaticPaymentItemView> holder,
            final int position, List<Object> dataNotUsed) {
        holder.setBoundItem(null);
        AutomaticPaymentItemView item = holder.getView();
        item.setListener(getListener());
        updateView(item);
        updateItem(dataNotUsed, item);
        AccountBalanceItem data = (AccountBalanceItem) getItem(position);
        holder.getView().bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns 0 both for an empty list and for a single item.
     */
    private int lastIndex() {
        return getItemCount() == 0 ? 0 : getItemCount() - 1;
    }

    public void refreshAll(Object payload) {
        notifyItemRangeChanged(0, lastIndex(), payload);
    }

    /**
     * Notifies every row except start: with five items and start 2, the first call covers
     * positions 0 and 1 and the second covers 3 and 4; when start is the last index, the second
     * call is skipped.
     */
    public void refreshRange(int start, Object payload) {
        notifyItemRangeChanged(0, start, payload);
        if (start != lastIndex()) {
            notifyItemRangeChanged(start + 1, lastIndex() - start, payload);
        }
    }

    private void updateView(AutomaticPaymentItemView view) {
        if (view instanceof AutomaticPaymentItemView) {
            view.setOnPositionChangedListener(dataListener);
        }
    }

    private void updateItem(List<Object> dataNotUsed, AutomaticPaymentItemView view) {
        boolean dataNotUsedChanged = dataNotUsed != null && !dataNotUsed.isEmpty();

        if (dataNotUsedChanged && dataNotUsed.get(0).equals(AdapterPayloads.STATE_CHANGED)) {
            view.refreshState();

        } else if (dataNotUsedChanged) {
            view.refreshState();
        }
    }

}

/*
 * RecyclerView adapter over TransferItem rows, whose view type is each item's getType().
 * buildItemView creates a view per type with the inherited activity and attaches the shared item
 * listener. The typed onBindViewHolder then sets contact separators, search focus, the edit view
 * reference and header accessibility. searchFocusRequested is written by the search view's focus
 * callbacks and read on each bind. The contacts and limit flag must be set before the search row
 * is built, because they are passed only at build time. Bulk methods change selection and limits
 * on the items in place.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferContactItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferContactItemView_;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditItemView_;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferHeaderItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferHeaderItemView_;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferSearchItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferSearchItemView_;
import br.com.daldadex.pf.feature.transfer.model.TransferItem;

import java.util.List;

public class TransferItemAdapter extends BaseItemAdapter implements TransferSearchItemView.FocusListener {

    /**
     * Kept on the adapter so that rebinding the search row restores focus or clears it to match.
     */
    private boolean searchFocusRequested;
    /**
     * Handed to the search view only when it is built; as a boolean it is copied, so later changes
     * do not reach an existing view.
     */
    private boolean limitExceededExceptionCounted;
    private List<br.com.daldadex.pf.feature.transfer.ContactView> contacts;
    /**
     * The last edit view bound; refreshEditItem acts on it and does nothing before one is bound.
     */
    private br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditItemView editItemView;
    private TransferItemView.Listener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the framework's untyped holder to the typed overload below; holders must be
        // ItemViewHolder.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return buildItemView(parent, viewType);
    }

    public void setContacts(List<br.com.daldadex.pf.feature.transfer.ContactView> cardSelected) {
        contacts = cardSelected;
    }

    public void setLimitExceededExceptionCounted(boolean limitExceededExceptionCounted) {
        this.limitExceededExceptionCounted = limitExceededExceptionCounted;
    }

    // View types: 1 header, 2 search, 5 edit, 3 and 4 contacts.
    protected TransferItemView buildItemView(ViewGroup parent, int viewType) {
        // Any other type leaves view null and skips the listener.
        TransferItemView view = null;
        if (1 == viewType) {
            view = TransferHeaderItemView_.build(activity);
            view.setFocusable(true);
            AccessibilityHelper.markAsHeading(view);
        } else if (2 == viewType) {
            // The adapter goes in two argument slots; through FocusListener it receives the
            // callbacks that set searchFocusRequested.
            view = TransferSearchItemView_.build(activity, this, contacts, limitExceededExceptionCounted, this);
        } else if (5 == viewType) {
            view = TransferEditItemView_.build(activity);
        } else if (3 == viewType || 4 == viewType) {
            view = TransferContactItemView_.build(activity);
        }

        if(view!=null)
            view.setListener(itemListener);

        return view;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        int viewType = holder.getItemViewType();
        if (3 == viewType) {
            boolean showSeparator = false;
            // The last row never shows a separator. With types [3, 3, 4], position 0 shows one and
            // position 1 does not.
            if (position < items.size() - 1) {
                TransferItem nextItem = (TransferItem) getItem(position + 1);
                showSeparator = (3 == nextItem.getType());
            }

            TransferContactItemView itemView = (TransferContactItemView) holder.getView();
            itemView.setShowSeparator(showSeparator);
            itemView.setPositionOnList(position);
        } else if (2 == holder.getItemViewType()) {
            TransferSearchItemView itemView = (TransferSearchItemView) holder.getView();
            final SearchView searchView = (SearchView) itemView.findViewById(R.id.search_view);

            searchView.setFocusable(true);
            // Calling requestFocusFromTouch or clearFocus on every bind keeps the search box in
            // step with the stored flag.
            if (searchFocusRequested) {
                searchView.requestFocusFromTouch();
            } else {
                searchView.clearFocus();
            }
        } else if (5 == holder.getItemViewType()) {
            TransferEditItemView itemView = (TransferEditItemView) holder.itemView;
            editItemView = itemView;
        } else if (1 == holder.getItemViewType()) {
            TransferHeaderItemView itemView = (TransferHeaderItemView) holder.getView();
            // The header's accessibility text comes from its item's description, and the header is
            // made non-clickable.
            TransferItem transferItem = (TransferItem) getItem(position);
            itemView.setContentDescription(transferItem.getDescription());
            itemView.setClickable(false);
        }
    }

    public void refreshEditItem() {
        if (editItemView != null) {
            editItemView.refresh();
        }
    }

    @Override
    public void onFocusRequested() {
        searchFocusRequested = true;
    }

    @Override
    public void onFocusCleared() {
        searchFocusRequested = false;
    }

    public void unselectOtherContacts(String uuidContactSelected) {
        List<TransferItem> transferItens = getList();

        for (TransferItem item : transferItens) {
            if (3 == item.getType() && item.getContact() != null) {
                String uuid = item.getContact().getUuid();
                // A null argument deselects every contact; otherwise only the matching uuid keeps
                // its state. Rows of type 4 are never touched.
                if (uuidContactSelected == null || !uuid.equals(uuidContactSelected)) {
                    item.getContact().setSelected(false);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the item's own type keeps buildItemView and binding in step with the data.
        TransferItem item = (TransferItem) getItem(position);
        return item.getType();
    }

    public void setItemListener(TransferItemView.Listener listener) {
        itemListener = listener;
    }

    public void setLimit(LimitGroupModel.Limit item) {
        List<TransferItem> transferItens = getList();

        for (TransferItem transferItem : transferItens) {
            // The limit goes to contact rows that have a contact and to the search row; other rows
            // keep theirs.
            if (3 == transferItem.getType() && transferItem.getContact() != null) {
                transferItem.setLimit(item);
            } else if (2 == transferItem.getType()) {
                transferItem.setLimit(item);
            }
        }
    }

}

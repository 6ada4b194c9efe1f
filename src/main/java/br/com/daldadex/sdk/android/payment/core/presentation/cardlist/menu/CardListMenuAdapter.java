/*
 * Adapts a list of CardListMenuViewModel entries to two row kinds: type 0 is a header with a fixed
 * string, and type 1 is a wallet row showing a formatted title and a logo. The same list drives
 * the item count, each row's view type and the data bound to it. Tapping a wallet row reads the
 * model at that row's current position and passes its wallet key, the context and PaymentManager's
 * adjust tracker to the callback supplied at construction.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;

import java.util.List;

import support.ViewListeners;

public class CardListMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made to the list through this field affect what
     * the adapter reports.
     */
    public List<CardListMenuViewModel> cardListMenuViewModel;

    private final CardListMenuPresenter.MenuItemCallback callback;

    CardListMenuAdapter(List<CardListMenuViewModel> cardListMenuViewModel, CardListMenuPresenter.MenuItemCallback callback) {
        this.cardListMenuViewModel = cardListMenuViewModel;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's own type, which getItemViewType took from the model at that
        // position.
        switch (holder.getItemViewType()) {
            case 0:
                configHeaderItem((HeaderItemViewHolder) holder);
                break;
            case 1:
                configMenuItem((MenuItemViewHolder) holder, cardListMenuViewModel.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder = null;

        // A view type other than 0 or 1 gets no holder, and null is returned.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list_menu_header, parent, false);
                itemViewHolder = new HeaderItemViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list_menu, parent, false);
                itemViewHolder = new MenuItemViewHolder(view);
                break;
        }

        return itemViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.cardListMenuViewModel.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is whatever the model reports, and only 0 and 1 have matching layouts and
        // holders.
        return cardListMenuViewModel.get(position).getMenuItemType();
    }

    protected void configMenuItem(MenuItemViewHolder viewHolder, CardListMenuViewModel cardListMenuViewModel) {
        // The title resource is a format string, and the wallet description fills its placeholder.
        String title = String.format(viewHolder.itemView.getResources().getString(R.string.card_list_menu_item_title), cardListMenuViewModel.getWalletDescription());
        viewHolder.mTextViewMenuTitle.setText(title);
        viewHolder.mImageViewWalletLogo.setImageResource(cardListMenuViewModel.getWalletLogoId());
        // Screen readers announce the title as a button, matching the click listener on the row.
        AccessibilityUtil.setClassNameAsButton(viewHolder.mTextViewMenuTitle);
    }

    protected void configHeaderItem(HeaderItemViewHolder viewHolder) {
        viewHolder.mTextViewCardListMenuHeader.setText(viewHolder.itemView.getResources().getString(R.string.card_list_menu_header));
    }

    public class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView mTextViewCardListMenuHeader;

        public HeaderItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            this.mTextViewCardListMenuHeader = view.findViewById(R.id.textview_card_list_menu_header);
        }
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {

        protected TextView mTextViewMenuTitle;
        protected ImageView mImageViewWalletLogo;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            // Instance field initializers run before the constructor body, so
            // mOnMenuItemClickListener is already set when it is attached here to the whole row.
            ViewListeners.setOnClickListener(itemView, mOnMenuItemClickListener);
        }

        private void initView(View view) {
            this.mImageViewWalletLogo = view.findViewById(R.id.imageview_item_card_list_menu);
            this.mTextViewMenuTitle = view.findViewById(R.id.textview_item_card_list_menu_title);
        }

        private final View.OnClickListener mOnMenuItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so the lookup follows the row's current
                // place in the list after any inserts or removals.
                callback.onItemClicked(cardListMenuViewModel.get(getAdapterPosition()).getWalletKey(), view.getContext(), PaymentManager.getPaymentAdjustTracker());
            }
        };
    }


}

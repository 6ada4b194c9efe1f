/*
 * Abstract RelativeLayout base for transfer list rows, typed as an ItemViewAdapter callback for
 * TransferItem. Each row holds one ItemListener, set through setListener. Subclasses use it to
 * pass user actions back to the owner: retry, refresh, contact picks, loaded contacts, search
 * clearing, limit type choice and new transfer.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.transfer.AccountView;
import br.com.daldadex.pf.feature.transfer.ContactView;
import br.com.daldadex.pf.feature.transfer.model.TransferItem;

import java.util.List;

import o.ContactDetails;
import o.ItemViewAdapter;
import o.LimitGroupModel;

public abstract class TransferItemView extends RelativeLayout implements ItemViewAdapter.ItemCallback<TransferItem> {

	/**
	 * Package-private so subclasses in this package read it directly; it stays null until
	 * setListener is called.
	 */
	ItemListener itemListener;

	public TransferItemView(Context context) {
		super(context);
	}

	public TransferItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TransferItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setListener(ItemListener listener) {
		this.itemListener = listener;
	}

	public interface ItemListener {
		void onRetry();

		void onRefresh();

		void onCardListOpened();

		void onContactSelected(ContactView data);

		/**
		 * Overload that also carries the account to prefer for the selected contact.
		 */
		void onContactSelected(ContactView data, AccountView preferredAccount);

		void onContactsLoaded(List<ContactDetails> contacts);

		void onClearSearch();

		void onLimitTypeSelected(LimitGroupModel.LimitType type);

		void onContactMenu(View view, ContactView data);

		void onNewTransfer();
    }

}

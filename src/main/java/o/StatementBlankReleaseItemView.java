/*
 * Wires a page-setup builder for a card. The constructor computes a redirect string only when the
 * card's settings are enabled, registers three handlers on the builder, then adds each supplied
 * extension. The order matters because the third handler receives redirectUrl, which stays null
 * when settings are disabled. Building the string also saves the card's bytes under its id and
 * initializes effectuation state, including phones when present.
 */
package o;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;

public class StatementBlankReleaseItemView {

	private PageSetup.Builder selected;
	private InterBankItemView_.Item card;
	private HashSet<PageExtension> views;
	private Context context;
	private String redirectUrl;

	public StatementBlankReleaseItemView(PageSetup.Builder selected, HashSet<PageExtension> views, InterBankItemView_.Item card, Context context) {
		this.selected = selected;
		this.views = views;
		this.card = card;
		this.context = context;
		resolveRedirectUrl();
		addListeners();
		dispatchViews();
	}

	private void resolveRedirectUrl() {
		if (this.card.getSettings().isEnabled()) {
			this.redirectUrl = buildRedirectUrl(this.context, this.card);
		}
	}

	private void addListeners() {
		this.selected.add(new WarningMessagesHandler());
		this.selected.add(new BalanceTextHandler());
		this.selected.add(new ShortcutPaymentItemView(this.context, this.card, this.redirectUrl));
	}

	private void dispatchViews() {
		// A null or empty set adds no extensions.
		if (this.views != null && !this.views.isEmpty()) {
			Iterator<PageExtension> iterator = this.views.iterator();
			while (iterator.hasNext()) {
				this.selected.addExtension(iterator.next());
			}
		}
	}

	private String buildRedirectUrl(final Context context, final InterBankItemView_.Item card) {
		final byte[] configuration = new AccountBalanceWithLisView_(context, card).toBytes();
		Effectuation.save(card.getId(), configuration);
		CardActivationFragmentPresenter$EffectuationOperationListener.init(context);
		// Phones are passed on only when they are non-null and non-empty.
		if (card.getSettings().getPhones() != null && !"".equals(card.getSettings().getPhones())) {
			Effectuation.setPhones(card.getSettings().getPhones());
		}
		// Decoded from the same bytes that were saved, using the platform default charset.
		final String redirectUrl = new String(configuration);
		return redirectUrl;
	}

}

/*
 * Scrolls the invoice page's scroll view toward the page's bottom edge when a card requests it,
 * posting the work so it runs later on the view's message queue.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

class CardDashboardInvoicePageCallback implements BaseInvoiceCardView.OnScrollRequestListener {
	final CardDashboardInvoicePageView invoicePageView;

	CardDashboardInvoicePageCallback(CardDashboardInvoicePageView cardDashboardInvoicePageView) {
		invoicePageView = cardDashboardInvoicePageView;
	}

	@Override
	public void onScrollRequested() {
		CardDashboardInvoicePageView.getScrollView(invoicePageView).post(new Runnable() {
			@Override
			public void run() {
				int top = invoicePageView.getBottom();
				if (CardDashboardInvoicePageView.getScrollState(invoicePageView).isExpanded()) {
					// When expanded, the target shifts by paddingSize minus imageSize. A bottom of
					// 800 px with sizes 16 and 48 gives 800 + (16 - 48) = 768. The cast truncates
					// the float sum.
					top = (int) (((float) top) + (invoicePageView.paddingSize - invoicePageView.imageSize));
				}
				CardDashboardInvoicePageView.getScrollView(invoicePageView).animateScrollTo(0, top);
			}
		});
	}
}

/*
 * Builds an invoice page view that is created from code. build passes the invoice data to the
 * constructor, which stores it through the parent class and loads sizes and two helpers from
 * resources. build then calls onFinishInflate itself. That first call inflates
 * view_card_dashboard_invoice_page and notifies this view. onViewChanged then binds the card view
 * and runs setupViews, so the page is fully set up when build returns.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;

import support.InvoiceHelperFactory;
import support.InvoicePageBeanFactory;
import support.InvoicePageManager;
import support.InvoiceSummary;
import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class CardDashboardInvoicePageView_ extends CardDashboardInvoicePageView implements ViewFinder, ViewChangeListener {
	private boolean alreadyInflated = false;
	private final ViewChangeNotifier onViewChangedNotifier = new ViewChangeNotifier();

	public CardDashboardInvoicePageView_(Context context) {
		super(context);
		init();
	}

	public CardDashboardInvoicePageView_(Context context, int index, int type, String title, CardInvoiceResumeResponse invoicesResponse, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, NestedScrollView scrollView, InvoicePageManager pageManager, InvoiceSummary.Type summaryType, BaseInvoiceCardView.InvoiceType invoiceType) {
		super(context, index, type, title, invoicesResponse, previousInvoiceResponse, nextInvoiceResponse, scrollView, pageManager, summaryType, invoiceType);
		init();
	}

	/**
	 * A view made with new is never inflated from XML, so the framework does not call
	 * onFinishInflate. build calls it to trigger inflation and setupViews; a view made with the
	 * single-argument constructor needs the same call.
	 */
	public static CardDashboardInvoicePageView build(Context context, int index, int type, String title, CardInvoiceResumeResponse invoicesResponse, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, NestedScrollView scrollView, InvoicePageManager pageManager, InvoiceSummary.Type summaryType, BaseInvoiceCardView.InvoiceType invoiceType) {
		CardDashboardInvoicePageView_ view = new CardDashboardInvoicePageView_(context, index, type, title, invoicesResponse, previousInvoiceResponse, nextInvoiceResponse, scrollView, pageManager, summaryType, invoiceType);
		view.onFinishInflate();
		return view;
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation and setupViews to one run if onFinishInflate is called again.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), R.layout.view_card_dashboard_invoice_page, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		Resources resources = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		paddingSize = resources.getDimension(R.dimen.card_dashboard_invoice_page_view_padding_size);
		imageSize = resources.getDimension(R.dimen.card_dashboard_invoice_page_view_image_size);
		// These two values are read with getDimensionPixelSize, which rounds to whole pixels.
		// paddingSize and imageSize stay floats, and the scroll callback combines them.
		scrollOffsetFactor = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_view_scroll_offset_factor);
		minScrollOffset = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_view_min_scroll_offset);
		invoicePageBean = InvoicePageBeanFactory.getInstance(getContext(), null);
		invoiceHelper = InvoiceHelperFactory.getInstance(getContext());
		ViewChangeNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		invoiceCardView = (CardView) finder.internalFindViewById(R.id.invoice_card_view);
		// setupViews runs only after invoiceCardView is bound, so it can rely on that lookup
		// having been done.
		setupViews();
	}
}

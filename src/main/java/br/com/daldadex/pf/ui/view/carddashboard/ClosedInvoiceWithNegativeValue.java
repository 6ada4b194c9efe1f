/*
 * Renders a closed invoice whose balance is negative. setupContent inflates a header layout and a
 * content layout, fills them through the parent's setup methods and adds them to the parent's
 * containers. The bind overrides show the negative balance, the closed invoice's due date and the
 * amounts, using the accent color for the balance text and the card background.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class ClosedInvoiceWithNegativeValue extends BaseInvoiceCardView {
	public ClosedInvoiceWithNegativeValue(Context context, CardInvoiceResumeResponse openInvoiceResponse, CardInvoiceResumeResponse upcomingInvoiceResponse, CardInvoiceResumeResponse positiveInvoiceResponse, String currentDate) {
		super(context, openInvoiceResponse, upcomingInvoiceResponse, positiveInvoiceResponse, currentDate);
	}

	public ClosedInvoiceWithNegativeValue(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setupContent() {
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		// Both layouts are inflated detached, with no parent. They are added to their containers
		// only after they are filled.
		View viewClosedWithoutDown = layoutInflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
		View viewClosedInvoiceNegative = layoutInflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
		setupHeader(viewClosedInvoiceNegative);
		// When the current invoice is available, only the alternate header is filled. The content
		// view is still added but left as inflated.
		if (currentInvoice.isAvailable()) {
			setupAlternateHeader(viewClosedInvoiceNegative);
		} else {
			setupContentValues(viewClosedWithoutDown);
			setupHeaderValues(viewClosedInvoiceNegative);
		}
		contentContainer.addView(viewClosedWithoutDown);
		headerContainer.addView(viewClosedInvoiceNegative);
		finishSetup();
	}

	@Override
	protected void bindNegativeBalance(TypefacedTextView negativeBalance) {
		negativeBalance.setText(negativeBalanceText);
		negativeBalance.setTextColor(accentColor);
	}

	@Override
	protected void bindInvoiceDate(TypefacedTextView invoiceDate) {
		invoiceDate.setText(format(closedInvoice.getDueDate()));
	}

	@Override
	protected void bindMonthInvoice(TypefacedTextView monthInvoiceTitle, TypefacedTextView monthInvoice, TypefacedTextView monthInvoiceDescription) {
		monthInvoiceTitle.setText(monthInvoiceTitleText);
		monthInvoice.setText(format(invoiceValue.doubleValue()));
		// Math.abs drops the sign, so a balance of -150.0 is formatted as 150.0. That text is
		// inserted into descriptionFormat and highlighted.
		String valueInCash = format(Math.abs(currentInvoice.getBalance()));
		setHighlightedText(monthInvoiceDescription, String.format(descriptionFormat, valueInCash), valueInCash);
	}

	@Override
	public void styleCard(View cardView) {
		// The parent styling runs first and the background is then recolored, so the accent color
		// replaces whatever color the parent set.
		super.styleCard(cardView);
		getCardBackground(cardView).setColor(accentColor);
	}

	@Override
	protected void updateContentDescription() {
		amountText.setContentDescription(String.format(contentDescriptionFormat, titleText.getText(), amountText.getText()));
	}

	@Override
	public int getCardType() {
		return 2;
	}
}

/*
 * Fills a closed-invoice card that has no amount to show. It inflates a header and a detail row
 * into the two containers and then calls bindViews. Its row shows only the absolute balance, and
 * nothing is written to valueView.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PreviousClosedInvoiceWithNoneValue
  extends BaseInvoiceCardView
{
  public PreviousClosedInvoiceWithNoneValue(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
  }
  
  public void addNoneRows()
  {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // With a null root the true flag has no effect: the inflated view is returned unattached and
    // is added to containerTop below.
    View header = inflater.inflate(R.layout.layout_closed_invoice_with_none_value, null, true);
    View row = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
    attachRow(row);
    // Both containers must already have been found by the view lookup, or addView throws
    // NullPointerException.
    containerTop.addView(header);
    containerBottom.addView(row);
    // Binding runs only after the header and the row are attached.
    bindViews();
  }
  
  @Override
  protected void bindTitle(TypefacedTextView titleView)
  {
    titleView.setText(noValueText);
    titleView.setTextColor(textAccentColor);
  }
  
  @Override
  protected void bindAmount(TypefacedTextView amountView)
  {
    amountView.setText(formatValue(resume.getTotalValue()));
  }
  
  @Override
  protected void bindRows(TypefacedTextView titleView, TypefacedTextView amountView, TypefacedTextView valueView)
  {
    titleView.setText(titleText);
    // The sign is dropped for display: a balance of -42.5 is shown as the formatted 42.5.
    // valueView is left untouched.
    double balance = resume.getBalance();
    amountView.setText(formatValue(Math.abs(balance)));
  }
  
  @Override
  public void styleRow(View row)
  {
    super.styleRow(row);
    // Applied after the base styling, so this tint is the last color set on the target here.
    getTintTarget(row).setColor(textAccentColor);
  }
  
  @Override
  protected void updateDescription()
  {
    // Uses the fields titleView and valueView, which the parameter names in bindRows shadow.
    valueView.setContentDescription(String.format(descriptionFormat, new Object[] { titleView.getText(), valueView.getText() }));
  }
  
  @Override
  public int getType()
  {
    return 2;
  }
}

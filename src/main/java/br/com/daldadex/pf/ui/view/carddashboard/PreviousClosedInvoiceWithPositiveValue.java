/*
 * Fills the closed-invoice card for a positive value. It inflates a header carrying a message text
 * view, adds the header and a detail row to the two containers, binds them, and then writes a
 * fixed message into the header. The title uses paidText, and the row shows the absolute balance
 * through the overridable bindSecondary.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class PreviousClosedInvoiceWithPositiveValue
  extends BaseInvoiceCardView
{
  /**
   * Text view taken from the inflated header; it stays null until addPositiveRows runs.
   */
  TypefacedTextView messageView;
  
  public PreviousClosedInvoiceWithPositiveValue(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
  }
  
  public void addPositiveRows()
  {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View header = inflater.inflate(R.layout.layout_previous_closed_invoice_with_positive_value, null, false);
    // messageView is looked up before the header is attached, because setMessageCard at the end of
    // this method writes to it.
    messageView = ((TypefacedTextView)header.findViewById(R.id.title_2));
    View row = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
    attachRow(row);
    // containerTop and containerBottom must already be set, or addView throws
    // NullPointerException.
    containerTop.addView(header);
    containerBottom.addView(row);
    bindViews();
    // Runs last, after bindViews; messageView was assigned earlier in this method, so the call can
    // write to it.
    setMessageCard();
  }
  
  @Override
  protected void bindTitle(TypefacedTextView titleView)
  {
    titleView.setText(paidText);
    // The color is resolved from the resource on each call instead of being read from a cached
    // field.
    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2));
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
    // The amount is delegated to bindSecondary so that a subclass can replace only that part of
    // the row.
    bindSecondary(amountView);
  }
  
  protected void bindSecondary(TypefacedTextView amountView)
  {
    double balance = resume.getBalance();
    // Shows the magnitude only: a balance of -80.0 and a balance of 80.0 both display as the
    // formatted 80.0.
    amountView.setText(formatValue(Math.abs(balance)));
  }
  
  @Override
  public void styleRow(View row)
  {
    super.styleRow(row);
    // Applied after the base styling, using accentColor where the other cards use textAccentColor.
    getTintTarget(row).setColor(accentColor);
  }
  
  @Override
  protected void updateDescription()
  {
    valueView.setContentDescription(String.format(descriptionFormat, new Object[] { titleView.getText(), valueView.getText() }));
  }
  
  public void setMessageCard()
  {
    // The message is read from string resources each time, so it follows the context's current
    // locale.
    String message = getContext().getString(R.string.previous_closed_invoice_with_positive_value_message);
    messageView.setText(message);
  }
  
  @Override
  public int getType()
  {
    return 0;
  }
}

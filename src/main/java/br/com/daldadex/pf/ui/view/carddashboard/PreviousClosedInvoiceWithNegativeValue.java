/*
 * Fills a closed-invoice card for a negative balance. It inflates a header and a detail row into
 * the two containers, then hands over to bindViews. The bind hooks show the no-value title, the
 * total, and the absolute balance set into a format string.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PreviousClosedInvoiceWithNegativeValue
  extends BaseInvoiceCardView
{
  public PreviousClosedInvoiceWithNegativeValue(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
  }
  
  public PreviousClosedInvoiceWithNegativeValue(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public void addNegativeRows()
  {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // With a null root, the layout attributes on the XML root are dropped; both views are attached
    // below through addView instead.
    View header = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
    View row = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
    attachRow(row);
    // containerTop and containerBottom must already be set by the view lookup, or addView throws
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
    amountView.setText(formatValue(amount.doubleValue()));
    // Works on the magnitude: a balance of -150.0 becomes 150.0, is formatted once, and that same
    // text goes into the format string and, on its own, to bindRow.
    String formatted = formatValue(Math.abs(resume.getBalance()));
    bindRow(valueView, String.format(valueFormat, new Object[] { formatted }), formatted);
  }
  
  @Override
  public void styleRow(View row)
  {
    super.styleRow(row);
    // Runs after the base styling, so this tint is the last color set on the target here.
    getTintTarget(row).setColor(textAccentColor);
  }
  
  @Override
  protected void updateDescription()
  {
    // Reads the fields titleView and valueView, not the parameters of bindRows that share their
    // names.
    valueView.setContentDescription(String.format(descriptionFormat, new Object[] { titleView.getText(), valueView.getText() }));
  }
  
  @Override
  public int getType()
  {
    return 2;
  }
}

/*
 * Builds a paid-invoice dashboard card in code. The constructor loads strings, a dimension, colors
 * and a drawable into inherited fields. create then inflates the card layout into this view and
 * notifies the per-instance notifier with this view as the finder. onViewChanged looks up the
 * child views by id and finally calls addRows. The child view fields stay unset until
 * onFinishInflate has run once.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;
import support.DrawableResolver;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;

public final class PayedInvoiceWithValueLowerThanMinimum_
  extends PayedInvoiceWithValueLowerThanMinimum
  implements ViewFinder, ViewChangeListener
{
  /**
   * Guards onFinishInflate so the layout is inflated and the notifier told only once; a repeat
   * call goes straight to the superclass method.
   */
  private boolean injected = false;
  /**
   * Per-instance notifier, made current during initResources and later notified with this view
   * once the layout is inflated.
   */
  private final ViewChangeNotifier viewInjector = new ViewChangeNotifier();
  
  public PayedInvoiceWithValueLowerThanMinimum_(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
    // Resources are loaded right after the superclass constructor and before any layout exists, so
    // every text, color and size field is set before row building starts.
    initResources();
  }
  
  /**
   * Factory for building the card from code; the view it returns already has its layout inflated.
   */
  public static PayedInvoiceWithValueLowerThanMinimum create(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    PayedInvoiceWithValueLowerThanMinimum_ view = new PayedInvoiceWithValueLowerThanMinimum_(context, current, due, future, endpoint);
    // A view made with new never goes through XML inflation, so onFinishInflate is called by hand
    // here to inflate the layout and send the notification.
    view.onFinishInflate();
    return view;
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!injected)
    {
      injected = true;
      // Inflates the card layout with this view as root, so the layout's children become children
      // of this view before the notifier is told.
      inflate(getContext(), R.layout.layout_closed_invoice_with_negative_value_2, this);
      // Passes this view as the ViewFinder, so the lookups in onViewChanged search this view's own
      // hierarchy.
      viewInjector.notifyViewChanged(this);
    }
    // Superclass work runs after the children exist, and on every call, including repeats that
    // skip the inflation.
    super.onFinishInflate();
  }
  
  private void initResources()
  {
    // Make this injector current while resources are bound, then put the previous one back
    ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(viewInjector);
    Resources resources = getContext().getResources();
    // Registration happens while viewInjector is current, between the two replaceNotifier calls.
    ViewChangeNotifier.registerOnViewChangedListener(this);
    titleText = resources.getString(R.string.closed_invoice_with_negative_value_amount_label);
    subtitleText = resources.getString(R.string.closed_invoice_with_negative_value_info_text);
    dateText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
    amountLabel = resources.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
    statusText = resources.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
    invoiceLabel = resources.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
    valueFormat = resources.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
    minimumText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
    paymentText = resources.getString(R.string.closed_invoice_with_negative_value_limit_label);
    paidText = resources.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
    zeroText = resources.getString(R.string.closed_invoice_with_negative_value_value_status_text);
    noValueText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
    overdueText = resources.getString(R.string.closed_invoice_with_negative_value_full_value_text);
    closedText = resources.getString(R.string.closed_invoice_with_negative_value_error_message);
    descriptionFormat = resources.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
    // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
    // display.
    spacing = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
    // ContextCompat.getColor returns each color as a packed ARGB int.
    primaryColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
    accentColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
    textAccentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
    secondaryColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
    transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
    iconDrawable = DrawableResolver.getDrawable(getContext(), null);
    // Restores whichever notifier was current before, so the swap lasts only for the duration of
    // initResources.
    ViewChangeNotifier.replaceNotifier(previousInjector);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    // findViewById returns null for an id that is not in this hierarchy; the callers cast the
    // result.
    return findViewById(id);
  }
  
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    // Each cast throws ClassCastException if the view under that id has another type; an id
    // missing from the layout leaves the field null.
    containerTop = ((FrameLayout)hasViews.internalFindViewById(R.id.card_container));
    containerBottom = ((FrameLayout)hasViews.internalFindViewById(R.id.details_container));
    headerView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.header_view_4));
    amountView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.title_view_2));
    titleView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.title_view));
    valueView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.total_view));
    secondaryView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.footer_view));
    // No cast is needed here: the generic return type is inferred from the type of the field.
    iconView = hasViews.internalFindViewById(R.id.divider_6);
    // Runs only after every view field above has been assigned, so row building can use all of
    // them.
    addRows();
  }
}

/*
 * Builds the negative-balance card either from XML or from code. The constructors load texts, a
 * dimension, colors and a drawable into inherited fields. onFinishInflate inflates the card layout
 * once and notifies the per-instance notifier with this view. onViewChanged then finds the
 * containers and text views by id and calls addNegativeRows, which fills them. Every view field
 * stays unset until onFinishInflate has run.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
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

public final class PreviousClosedInvoiceWithNegativeValue_
  extends PreviousClosedInvoiceWithNegativeValue
  implements ViewFinder, ViewChangeListener
{
  /**
   * Makes onFinishInflate inflate and notify at most once per instance, whichever path calls it
   * first.
   */
  private boolean injected = false;
  /**
   * Per-instance notifier, made current while initResources runs and later told about this view
   * after inflation.
   */
  private final ViewChangeNotifier viewInjector = new ViewChangeNotifier();
  
  public PreviousClosedInvoiceWithNegativeValue_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Used when the view comes from XML: the framework calls onFinishInflate itself after
    // inflation, so this constructor only loads resources.
    initResources();
  }
  
  public PreviousClosedInvoiceWithNegativeValue_(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
    // Resources load before any layout exists, so the text and color fields are ready before
    // addNegativeRows binds them.
    initResources();
  }
  
  /**
   * Entry point for building the card from code rather than from XML.
   */
  public static PreviousClosedInvoiceWithNegativeValue create(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    PreviousClosedInvoiceWithNegativeValue_ view = new PreviousClosedInvoiceWithNegativeValue_(context, current, due, future, endpoint);
    // Views built with new get no onFinishInflate callback from the framework, so it is called
    // here to inflate the layout and trigger the lookups.
    view.onFinishInflate();
    return view;
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!injected)
    {
      injected = true;
      // Inflates the card layout with this view as root, so its children belong to this view
      // before the notifier is told.
      inflate(getContext(), R.layout.layout_closed_invoice_with_negative_value_2, this);
      // This view is passed as the ViewFinder, so each lookup in onViewChanged searches this
      // view's own hierarchy.
      viewInjector.notifyViewChanged(this);
    }
    // Runs on every call, after the children exist.
    super.onFinishInflate();
  }
  
  private void initResources()
  {
    // Make this injector current while resources are bound, then put the previous one back
    ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(viewInjector);
    Resources resources = getContext().getResources();
    // Registration happens while viewInjector is the current notifier, between the two
    // replaceNotifier calls.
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
    // getDimensionPixelSize yields a whole pixel count for the current display density.
    spacing = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
    // ContextCompat.getColor returns each color as a packed ARGB int.
    primaryColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
    accentColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
    textAccentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
    secondaryColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
    transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
    iconDrawable = DrawableResolver.getDrawable(getContext(), null);
    // Puts the previously current notifier back, so the swap is confined to initResources.
    ViewChangeNotifier.replaceNotifier(previousInjector);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    // findViewById returns null when the id is absent from this hierarchy.
    return findViewById(id);
  }
  
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    // A view of another type under an id makes its cast throw ClassCastException; a missing id
    // leaves the field null.
    containerTop = ((FrameLayout)hasViews.internalFindViewById(R.id.card_container));
    containerBottom = ((FrameLayout)hasViews.internalFindViewById(R.id.details_container));
    headerView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.header_view_4));
    amountView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.title_view_2));
    titleView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.title_view));
    valueView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.total_view));
    secondaryView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.footer_view));
    // The generic return type is inferred from the field's type, so no cast is written.
    iconView = hasViews.internalFindViewById(R.id.divider_6);
    // Must come after every lookup above, because it adds views into containerTop and
    // containerBottom and then binds the text views.
    addNegativeRows();
  }
}

/*
 * Wires NextPaymentItemView to its resources and layout. Each constructor runs init_, which loads
 * the format strings and PaymentDescription and registers this view as listener while its own
 * ViewChangeNotifier is current. onFinishInflate inflates view_next_payment into the view and
 * passes it to notifyViewChanged, and onViewChanged fills the child view fields. A view must reach
 * onFinishInflate, through XML inflation or build(), before it is bound.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.PaymentDescriptionFactory;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class NextPaymentItemView_ extends NextPaymentItemView
  implements ViewFinder, ViewChangeListener
{
  /**
   * Keeps inflation to once per view even if onFinishInflate runs more than once.
   */
  private boolean mInternalInflated = false;
  private final ViewChangeNotifier eventHelper = new ViewChangeNotifier();

  public NextPaymentItemView_(Context context)
  {
    super(context);
    init_();
  }

  public NextPaymentItemView_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init_();
  }

  public NextPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init_();
  }

  /**
   * A view created in code does not pass through XML inflation, so this calls onFinishInflate
   * directly to inflate the layout.
   */
  public static NextPaymentItemView build(Context context)
  {
    NextPaymentItemView_ view = new NextPaymentItemView_(context);
    view.onFinishInflate();
    return view;
  }

  @Override
  public void onFinishInflate()
  {
    if (!this.mInternalInflated)
    {
      this.mInternalInflated = true;
      inflate(getContext(), R.layout.view_next_payment, this);
      this.eventHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_()
  {
    // Registration happens while eventHelper is current; the previous notifier is put back at the
    // end of init_, so later registrations go to it again.
    ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(this.eventHelper);
    Resources resources = getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.dueFormat = resources.getString(R.string.timeline_payment_item_view_overdue_text);
    this.titleFormat = resources.getString(R.string.timeline_payment_item_view_duplicate_description);
    this.detailFormat = resources.getString(R.string.timeline_payment_item_view_check_description);
    this.alternateDetailFormat = resources.getString(R.string.timeline_payment_item_view_settled_description);
    this.cancelFormat = resources.getString(R.string.timeline_payment_item_view_reminder_description);
    this.description = PaymentDescriptionFactory.create(getContext());
    ViewChangeNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }

  /**
   * Each id must exist in the inflated layout with the cast type, or a ClassCastException is
   * thrown; an id that is not found leaves its field null.
   */
  @Override
  public void onViewChanged(ViewFinder finder)
  {
    this.feeValueView = ((CurrencyValueView)finder.internalFindViewById(R.id.fee_value_view));
    this.feeLabelView = ((TypefacedTextView)finder.internalFindViewById(R.id.fee_label_view));
    this.interestValueView = ((CurrencyValueView)finder.internalFindViewById(R.id.interest_value_view));
    this.interestLabelView = ((TypefacedTextView)finder.internalFindViewById(R.id.interest_label_view));
    this.descriptionView = ((TypefacedTextView)finder.internalFindViewById(R.id.description_view_4));
    this.extraView = ((TypefacedTextView)finder.internalFindViewById(R.id.first_detail_extra_text));
    this.principalValueView = ((CurrencyValueView)finder.internalFindViewById(R.id.principal_value_view));
    this.itemView = ((TypefacedTextView)finder.internalFindViewById(R.id.item_view));
    this.titleView = ((TypefacedTextView)finder.internalFindViewById(R.id.title_view_29));
    this.detailView = ((TypefacedTextView)finder.internalFindViewById(R.id.detail_view_2));
  }
}

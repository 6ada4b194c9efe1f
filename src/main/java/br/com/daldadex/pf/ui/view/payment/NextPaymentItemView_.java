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
      inflate(getContext(), 2131626592, this);
      this.eventHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_()
  {
    ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(this.eventHelper);
    Resources resources = getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.dueFormat = resources.getString(2132026446);
    this.titleFormat = resources.getString(2132029684);
    this.detailFormat = resources.getString(2132029682);
    this.alternateDetailFormat = resources.getString(2132029683);
    this.cancelFormat = resources.getString(2132029702);
    this.description = PaymentDescriptionFactory.create(getContext());
    ViewChangeNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder finder)
  {
    this.feeValueView = ((CurrencyValueView)finder.internalFindViewById(2131439537));
    this.feeLabelView = ((TypefacedTextView)finder.internalFindViewById(2131439538));
    this.interestValueView = ((CurrencyValueView)finder.internalFindViewById(2131439535));
    this.interestLabelView = ((TypefacedTextView)finder.internalFindViewById(2131439536));
    this.descriptionView = ((TypefacedTextView)finder.internalFindViewById(2131439577));
    this.extraView = ((TypefacedTextView)finder.internalFindViewById(2131439388));
    this.principalValueView = ((CurrencyValueView)finder.internalFindViewById(2131439539));
    this.itemView = ((TypefacedTextView)finder.internalFindViewById(2131439534));
    this.titleView = ((TypefacedTextView)finder.internalFindViewById(2131439406));
    this.detailView = ((TypefacedTextView)finder.internalFindViewById(2131439405));
  }
}

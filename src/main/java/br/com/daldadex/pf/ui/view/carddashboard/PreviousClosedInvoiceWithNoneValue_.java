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

/**
 * Card that fills the parent's text and colour fields, inflates its own layout and looks up child
 * views before adding the none-value rows.
 */
public final class PreviousClosedInvoiceWithNoneValue_
  extends PreviousClosedInvoiceWithNoneValue
  implements ViewFinder, ViewChangeListener
{
  /**
   * Set on the first onFinishInflate so inflation and injection happen once, whether create() or
   * the framework calls first.
   */
  private boolean injected = false;
  private final ViewChangeNotifier viewInjector = new ViewChangeNotifier();
  
  /**
   * Only constructor. Nothing is inflated until onFinishInflate is called, as create() does.
   */
  public PreviousClosedInvoiceWithNoneValue_(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
    initResources();
  }
  
  /**
   * Calls onFinishInflate itself because the view is built in code. Without it, every child field
   * stays null and addNoneRows is never reached.
   */
  public static PreviousClosedInvoiceWithNoneValue create(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    PreviousClosedInvoiceWithNoneValue_ view = new PreviousClosedInvoiceWithNoneValue_(context, current, due, future, endpoint);
    view.onFinishInflate();
    return view;
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!injected)
    {
      injected = true;
      // Uses a different layout from the negative and lower-than-minimum cards. The ids looked up
      // in onViewChanged must exist in it.
      inflate(getContext(), 2131626410, this);
      viewInjector.notifyViewChanged(this);
    }
    // The super call runs on every call, not only the first.
    super.onFinishInflate();
  }
  
  private void initResources()
  {
    // Make this injector current while resources are bound, then put the previous one back
    ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(viewInjector);
    Resources resources = getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    titleText = resources.getString(2132023908);
    subtitleText = resources.getString(2132023912);
    dateText = resources.getString(2132022699);
    amountLabel = resources.getString(2132022733);
    statusText = resources.getString(2132022730);
    invoiceLabel = resources.getString(2132022729);
    valueFormat = resources.getString(2132022722);
    minimumText = resources.getString(2132022704);
    paymentText = resources.getString(2132022702);
    paidText = resources.getString(2132022726);
    zeroText = resources.getString(2132022720);
    noValueText = resources.getString(2132022728);
    overdueText = resources.getString(2132022727);
    closedText = resources.getString(2132022697);
    descriptionFormat = resources.getString(2132022706);
    spacing = resources.getDimensionPixelSize(2131168436);
    primaryColor = ContextCompat.getColor(getContext(), 2131100476);
    accentColor = ContextCompat.getColor(getContext(), 2131101729);
    textAccentColor = ContextCompat.getColor(getContext(), 2131100597);
    secondaryColor = ContextCompat.getColor(getContext(), 2131099776);
    transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
    iconDrawable = DrawableResolver.getDrawable(getContext(), null);
    ViewChangeNotifier.replaceNotifier(previousInjector);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    containerTop = ((FrameLayout)hasViews.internalFindViewById(2131430057));
    containerBottom = ((FrameLayout)hasViews.internalFindViewById(2131429971));
    headerView = ((TypefacedTextView)hasViews.internalFindViewById(2131433452));
    amountView = ((TypefacedTextView)hasViews.internalFindViewById(2131431224));
    titleView = ((TypefacedTextView)hasViews.internalFindViewById(2131430128));
    valueView = ((TypefacedTextView)hasViews.internalFindViewById(2131430140));
    secondaryView = ((TypefacedTextView)hasViews.internalFindViewById(2131430143));
    iconView = hasViews.internalFindViewById(2131441267);
    // Must follow the lookups above, because addNoneRows adds views to containerTop and
    // containerBottom.
    addNoneRows();
  }
}

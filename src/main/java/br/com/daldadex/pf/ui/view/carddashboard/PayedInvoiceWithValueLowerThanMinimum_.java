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
 * Card that loads its strings, colours and dimension into the parent's fields, inflates its own
 * layout, looks up the child views and then adds the rows.
 */
public final class PayedInvoiceWithValueLowerThanMinimum_
  extends PayedInvoiceWithValueLowerThanMinimum
  implements ViewFinder, ViewChangeListener
{
  /**
   * Set on the first onFinishInflate so the layout is inflated and injected at most once, even
   * when both create() and the framework call it.
   */
  private boolean injected = false;
  private final ViewChangeNotifier viewInjector = new ViewChangeNotifier();
  
  public PayedInvoiceWithValueLowerThanMinimum_(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    super(context, current, due, future, endpoint);
    // Runs straight after the super constructor, so the text and colour fields are filled before
    // any inflation or row binding reads them.
    initResources();
  }
  
  /**
   * Builds the view in code, so onFinishInflate is called here by hand to inflate the layout. A
   * view made with the constructor alone keeps every child field null.
   */
  public static PayedInvoiceWithValueLowerThanMinimum create(Context context, CardInvoiceResumeResponse current, CardInvoiceResumeResponse due, CardInvoiceResumeResponse future, String endpoint)
  {
    PayedInvoiceWithValueLowerThanMinimum_ view = new PayedInvoiceWithValueLowerThanMinimum_(context, current, due, future, endpoint);
    view.onFinishInflate();
    return view;
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!injected)
    {
      injected = true;
      // Inflates into this view, so the lookups below search this view's own tree.
      inflate(getContext(), 2131626400, this);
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
    // Must come after the container and text view fields above are assigned, because adding rows
    // writes into them.
    addRows();
  }
}

/*
 * Generated subclass of DatePaymentView that inflates the date payment layout into itself. It
 * binds the title, help text, date selector and empty view, then hands control to the parent's
 * initViews. The constructors register the view with its own notifier. onFinishInflate inflates
 * once and triggers onViewChanged. It has no build factory, so it depends on XML inflation or an
 * explicit onFinishInflate call.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.SelectDateView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import support.ViewChangeNotifier;

import o.ViewFinder;
import o.ViewChangeListener;

public final class DatePaymentView_ extends DatePaymentView
    implements ViewFinder, ViewChangeListener {

  /**
   * Prevents a second onFinishInflate from inflating and binding again.
   */
  private boolean alreadyInflated_ = false;

  private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

  public DatePaymentView_(Context context) {
    super(context);
    init_();
  }

  public DatePaymentView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public DatePaymentView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_date_payment, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Registers this view on its own notifier while that notifier is current, then puts the
    // earlier notifier back.
    ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_textview);
    helpTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.help_text);
    selectDateView = (SelectDateView) hasViews.internalFindViewById(R.id.future_date_select_date_view);
    emptyView = hasViews.internalFindViewById(R.id.empty_view);
    // Runs only after all four fields are assigned, so initViews can use them. Any view missing
    // from the layout reaches it as null.
    initViews();
  }

}

/*
 * Generated subclass of DueDatePaymentView that inflates the due date layout into itself and binds
 * the four view fields the parent uses. The constructors register the view with a private
 * notifier. The first onFinishInflate inflates the layout and fires that notifier. onViewChanged
 * then assigns the fields and calls initViews, which applies the stored title and date and locks
 * the picker to past dates.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.DatePickerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import support.ViewChangeNotifier;

import o.ViewFinder;
import o.ViewChangeListener;

public final class DueDatePaymentView_ extends DueDatePaymentView
    implements ViewFinder, ViewChangeListener {

  /**
   * Stops repeat onFinishInflate calls from inflating the layout and rerunning initViews.
   */
  private boolean alreadyInflated_ = false;

  private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

  public DueDatePaymentView_(Context context) {
    super(context);
    init_();
  }

  public DueDatePaymentView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public DueDatePaymentView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_due_date_payment, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Scopes the listener registration to this view's notifier, then restores the previously
    // current notifier.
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
    // The parent's dateView is bound to the help_text id, so that view shows the date string.
    dateView = (TypefacedTextView) hasViews.internalFindViewById(R.id.help_text);
    datePicker = (DatePickerView) hasViews.internalFindViewById(R.id.date_picker_view);
    // footerView is the layout's empty_view, which showFooter makes visible.
    footerView = hasViews.internalFindViewById(R.id.empty_view);
    initViews();
  }

}

/*
 * Generated subclass of ConfirmationPaymentItemView that inflates the confirmation item layout
 * into itself and copies its child views into the parent's fields. The constructors register the
 * view with a private notifier. onFinishInflate inflates once and fires that notifier, and
 * onViewChanged then binds every field. No listeners are attached here. build gives code-created
 * instances the same inflate-then-bind sequence.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import support.ViewChangeNotifier;

import o.ViewFinder;
import o.ViewChangeListener;

public final class ConfirmationPaymentItemView_ extends ConfirmationPaymentItemView
    implements ViewFinder, ViewChangeListener {

  /**
   * Guards the inflate and bind step so a repeated onFinishInflate call does not add the layout a
   * second time.
   */
  private boolean alreadyInflated_ = false;

  /**
   * Owned by this instance, so notifyViewChanged reaches only the listener registered from this
   * view's constructor.
   */
  private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

  public ConfirmationPaymentItemView_(Context context) {
    super(context);
    init_();
  }

  public ConfirmationPaymentItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public ConfirmationPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  /**
   * Calls onFinishInflate directly because nothing else calls it for a view built with new.
   * Without that call, every bound field would stay null.
   */
  public static ConfirmationPaymentItemView build(Context context) {
    ConfirmationPaymentItemView_ instance = new ConfirmationPaymentItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_payment_confirmation_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // The swap and restore keep the registration scoped to this view's notifier and leave
    // whichever notifier was current before untouched.
    ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast: the caller's target type decides T, so a wrong id-to-type pairing fails only
    // at the assignment.
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    // Each lookup yields null if the id is missing from the layout. The parent must cope with such
    // null fields.
    headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.confirmation_header_container);
    labelContainer = (ViewGroup) hasViews.internalFindViewById(R.id.label_container);
    descriptionLabelText = (TextView) hasViews.internalFindViewById(R.id.description_label_textview);
    addPaymentButton = (Button) hasViews.internalFindViewById(R.id.add_payment_button);
    editPaymentText = (TextView) hasViews.internalFindViewById(R.id.edit_payment_text);
    barcodeLabelText = (TextView) hasViews.internalFindViewById(R.id.barcode_label_textview);
    paymentTypeText = (TextView) hasViews.internalFindViewById(R.id.payment_type_text);
    paymentText = (TextView) hasViews.internalFindViewById(R.id.payment_text);
    paymentValueText = (TextView) hasViews.internalFindViewById(R.id.payment_value);
    paymentRollbackText = (TextView) hasViews.internalFindViewById(R.id.payment_rollback);
    beneficiariesLabelText = (TextView) hasViews.internalFindViewById(R.id.beneficiaries_label_textview);
    companyLabelText = (TextView) hasViews.internalFindViewById(R.id.company_label_textview);
    barcodeText = (TextView) hasViews.internalFindViewById(R.id.barcode_textview);
    countryText = (TextView) hasViews.internalFindViewById(R.id.country_text);
    // Left as a plain View, so the generic return needs no cast here.
    lineDivider = hasViews.internalFindViewById(R.id.view_validation_line_divisor);

  }

}

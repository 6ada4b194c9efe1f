/*
 * Generated subclass that turns CollapseValidationPaymentItemView into a usable view. It inflates
 * its layout into itself, binds the child views to the parent's fields, and routes header taps to
 * onHeaderClick. Each constructor registers this view as a listener on its own notifier through
 * init_. The first onFinishInflate then inflates the layout and fires that notifier, which runs
 * onViewChanged. build sends views created in code through the same path.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;

import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class CollapseValidationPaymentItemView_ extends CollapseValidationPaymentItemView
    implements ViewFinder, ViewChangeListener {

  /**
   * Set on the first onFinishInflate so that later calls skip inflation and binding. Without it, a
   * second call would append another copy of the layout's children.
   */
  private boolean alreadyInflated_ = false;

  /**
   * Per-instance notifier, so the binding callback reaches only this view and not other views
   * built at the same time.
   */
  private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

  public CollapseValidationPaymentItemView_(Context context) {
    super(context);
    init_();
  }

  public CollapseValidationPaymentItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public CollapseValidationPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  /**
   * Views created in code are not finished by an XML inflater, so build calls onFinishInflate
   * itself. That is the only point where the layout and fields get filled.
   */
  public static CollapseValidationPaymentItemView build(Context context) {
    CollapseValidationPaymentItemView_ instance = new CollapseValidationPaymentItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_payment_collapse_validation_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // The parent's onFinishInflate runs on every call, after the fields are bound on the first
    // one.
    super.onFinishInflate();
  }

  private void init_() {
    // Briefly makes this view's notifier the current one so the static register call attaches this
    // listener to it. It then restores the previous notifier so other views being built keep
    // theirs.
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
    headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.payment_header_container);
    arrowView = (ImageView) hasViews.internalFindViewById(R.id.arrow_icon);
    itemsContainer = (LinearLayout) hasViews.internalFindViewById(R.id.payment_content_container);
    successContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.payment_container);

    // If the layout lacks the header id, no click handler is attached and the header stays inert.
    if (headerLayout != null) {
      ViewListeners.setOnClickListener(headerLayout, new OnClickListener() {
        @Override
        public void onClick(View view) {
          CollapseValidationPaymentItemView_.this.onHeaderClick();
        }
      });
    }

  }

}

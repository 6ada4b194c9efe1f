/*
 * Concrete detail row that inflates ch_finances_item into itself, loads its format strings and
 * highlight colour in the constructor and looks up its child views afterwards. onFinishInflate
 * inflates the layout once and tells viewHelper the views changed, which leads to onViewChanged
 * with this view as the finder; that assigns the fields and builds the animator. create builds an
 * instance from code and calls onFinishInflate itself, since Android calls that method only when a
 * view is inflated from XML.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;

public final class ExpenseDetailItemView_
  extends ExpenseDetailItemView
  implements ViewFinder, ViewChangeListener {

  /**
   * Guards against inflating the layout twice if onFinishInflate runs again.
   */
  private boolean injected = false;
  private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();

  public ExpenseDetailItemView_(Context context) {
    super(context);
    initResources();
  }

  public ExpenseDetailItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initResources();
  }

  public ExpenseDetailItemView_(Context context, AttributeSet attrs,
                                int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initResources();
  }

  public static ExpenseDetailItemView create(Context context) {
    ExpenseDetailItemView_ instance = new ExpenseDetailItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!injected) {
      injected = true;
      View.inflate(getContext(), R.layout.ch_finances_item, this);
      viewHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initResources() {
    // Makes viewHelper the current notifier while this view registers itself as listener, then
    // restores the previous one at the end so other views under construction are unaffected.
    ViewChangeNotifier previousVH = ViewChangeNotifier.replaceNotifier(viewHelper);
    Resources resources_ = this.getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    {
      contentDescriptionFormat = resources_.getString(R.string.ch_finance_label_detail);
      valueFormat = resources_.getString(R.string.ch_finances_value_format);
    }
    {
      // Colour given to the icon of bank-exclusive categories in bindSummary.
      textColor = ContextCompat.getColor(getContext(), R.color.c_itau_alt);
    }
    ViewChangeNotifier.replaceNotifier(previousVH);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    categoryIconView = hasViews.internalFindViewById(R.id.ch_finances_item_icon);
    progressBar = hasViews.internalFindViewById(R.id.ItemProgress);
    descriptionView = hasViews.internalFindViewById(R.id.ch_finances_item_description);
    expenseValueView = hasViews.internalFindViewById(R.id.ch_finances_item_maxvalue);
    totalValueView = hasViews.internalFindViewById(R.id.ch_finances_item_value);
    contentContainer = hasViews.internalFindViewById(R.id.ItemContent);

    // The animator is built only here, after progressBar exists; binding before this would fail in
    // resetProgress.
    setupAnimator();
  }
}

/*
 * Concrete header row that inflates ch_finances_header into itself and loads its title and
 * subtitle formats when constructed. Views are looked up when onFinishInflate inflates the layout
 * once and notifies viewHelper, which leads to onViewChanged. create is the way to build it from
 * code, because it calls onFinishInflate, which Android calls by itself only after XML inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class ExpenseHeaderItemView_
  extends ExpenseHeaderItemView
  implements ViewFinder, ViewChangeListener {

  /**
   * Keeps a repeated onFinishInflate from inflating the layout a second time.
   */
  private boolean injected = false;
  private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();

  public ExpenseHeaderItemView_(Context context) {
    super(context);
    initResources();
  }

  public ExpenseHeaderItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initResources();
  }

  public ExpenseHeaderItemView_(Context context, AttributeSet attrs,
                                int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initResources();
  }

  public static ExpenseHeaderItemView create(Context context) {
    ExpenseHeaderItemView_ instance = new ExpenseHeaderItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!injected) {
      injected = true;
      View.inflate(getContext(), R.layout.ch_finances_header, this);
      viewHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initResources() {
    // viewHelper is current only while this view registers as listener; the previous notifier is
    // restored afterwards.
    ViewChangeNotifier previousVH = ViewChangeNotifier.replaceNotifier(viewHelper);
    Resources resources_ = this.getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    {
      // The title uses the same ch_finances_value_format string as the detail row's value text.
      headerTitle = resources_.getString(R.string.ch_finances_value_format);
      headerSubtitle = resources_.getString(R.string.ch_finances_subtitle_format);
    }
    ViewChangeNotifier.replaceNotifier(previousVH);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    // Unlike the detail row, the header sets up no animator.
    headerContainer = hasViews.internalFindViewById(R.id.ch_finances_header_content);
    headerText = hasViews.internalFindViewById(R.id.ch_finances_item_header_value);
  }

}

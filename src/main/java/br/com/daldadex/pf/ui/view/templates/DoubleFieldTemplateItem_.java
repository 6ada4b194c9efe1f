/*
 * A concrete two-field row that inflates item_double_field_template into itself a single time and
 * binds first and second. While it is being constructed it registers with its own notifier and
 * reads the margin between the fields from resources. build gives a row that is ready for
 * setFields.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DoubleFieldTemplateItem_ extends DoubleFieldTemplateItem
    implements ViewFinder, ViewChangeListener {

  private final ViewChangeNotifier holder = new ViewChangeNotifier();
  private boolean inflated = false;

  public DoubleFieldTemplateItem_(Context context) {
    super(context);
    init();
  }

  public DoubleFieldTemplateItem_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DoubleFieldTemplateItem_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Inflates at once, so setFields can use first and second as soon as this returns.
   */
  public static DoubleFieldTemplateItem build(Context context) {
    DoubleFieldTemplateItem_ instance = new DoubleFieldTemplateItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.item_double_field_template, this);
      holder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init() {
    ViewChangeNotifier hlder = ViewChangeNotifier.replaceNotifier(holder);
    Resources resources_ = getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    // The margin is read during construction, before any inflation or setFields call, so
    // layoutFields always has the value ready.
    fieldMargin = resources_.getDimensionPixelSize(R.dimen.error_state_view_margin_horizontal);
    ViewChangeNotifier.replaceNotifier(hlder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    // Both children are cast to FieldTemplateItem, so a view of another type under those ids would
    // throw ClassCastException here.
    first = (FieldTemplateItem) hasViews.internalFindViewById(R.id.first);
    second = (FieldTemplateItem) hasViews.internalFindViewById(R.id.second);
  }
}

/*
 * A concrete divider row that inflates item_divider_template into itself a single time and binds
 * no child views. build creates the row in code and inflates it straight away, so it can be used
 * without XML.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.TemplatePadding;
import support.ViewChangeNotifier;
import o.ViewFinder;
import br.com.daldadex.pf.R;

@TemplatePadding(left = R.dimen.divider_template_item_left, top = R.dimen.balance_card_view_highlight, bottom = R.dimen.divider_template_item_bottom, right = R.dimen.divider_template_item_left)
public final class DividerTemplateItem_ extends DividerTemplateItem implements ViewFinder {
  private final ViewChangeNotifier holder = new ViewChangeNotifier();
  private boolean inflated = false;

  public DividerTemplateItem_(Context context) {
    super(context);
    init();
  }

  public DividerTemplateItem_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DividerTemplateItem_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Android only calls onFinishInflate on views created from XML, so build calls it by hand to
   * inflate the content of a view made in code.
   */
  public static DividerTemplateItem build(Context context) {
    DividerTemplateItem_ instance = new DividerTemplateItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // Guards against a second inflation if onFinishInflate runs again after build.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.item_divider_template, this);
      holder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  /**
   * Swaps holder in and straight back out with no listener registered in between, so
   * notifyViewChanged in onFinishInflate has nothing of this class to call.
   */
  private void init() {
    ViewChangeNotifier hlder = ViewChangeNotifier.replaceNotifier(holder);
    ViewChangeNotifier.replaceNotifier(hlder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast, so a caller expecting the wrong type gets a ClassCastException where the
    // result is used, not here.
    return (T) findViewById(id);
  }

}

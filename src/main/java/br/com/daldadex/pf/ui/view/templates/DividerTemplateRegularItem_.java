/*
 * A concrete divider row with a label that inflates item_divider_template_regular into itself a
 * single time. The view registers with its own notifier at construction, and that notifier calls
 * onViewChanged after inflation to bind container and label. build makes an instance that is ready
 * to use in code.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DividerTemplateRegularItem_ extends DividerTemplateRegularItem
    implements ViewFinder, ViewChangeListener {

  private final ViewChangeNotifier holder = new ViewChangeNotifier();
  private boolean inflated = false;

  public DividerTemplateRegularItem_(Context context) {
    super(context);
    init();
  }

  public DividerTemplateRegularItem_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DividerTemplateRegularItem_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * The constructor does not inflate anything, so build calls onFinishInflate to inflate the
   * layout and bind the fields before returning.
   */
  public static DividerTemplateRegularItem build(Context context) {
    DividerTemplateRegularItem_ instance = new DividerTemplateRegularItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // Makes sure the layout is inflated and the fields are bound only once, even when both XML
    // inflation and build trigger this call.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.item_divider_template_regular, this);
      holder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  /**
   * Registration goes to holder only, because holder is the current notifier during the call. The
   * previous notifier is then restored.
   */
  private void init() {
    ViewChangeNotifier hlder = ViewChangeNotifier.replaceNotifier(holder);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(hlder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    // Looks up both views by id in the inflated layout, and any id that is missing leaves that
    // field null.
    container = hasViews.internalFindViewById(R.id.container_20);
    label = (TextView) hasViews.internalFindViewById(R.id.hint_view_3);
  }
}

/*
 * A divider row with no behaviour of its own, whose padding is declared in dimensions through
 * TemplatePadding, with left and right sharing one value. build hands construction to
 * DividerTemplateItem_, so callers get an instance whose layout is already inflated.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import o.PaddingTarget;
import support.TemplatePadding;
import br.com.daldadex.pf.R;

@TemplatePadding(left = R.dimen.divider_template_item_left, top = R.dimen.balance_card_view_highlight, bottom = R.dimen.divider_template_item_bottom, right = R.dimen.divider_template_item_left)
public class DividerTemplateItem extends LinearLayout implements PaddingTarget {
  public DividerTemplateItem(Context context) {
    super(context);
  }

  public DividerTemplateItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DividerTemplateItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Goes through the subclass because only it inflates item_divider_template.
   */
  public static DividerTemplateItem build(Context context) {
    return DividerTemplateItem_.build(context);
  }

  @Override
  public View getView() {
    return this;
  }
}

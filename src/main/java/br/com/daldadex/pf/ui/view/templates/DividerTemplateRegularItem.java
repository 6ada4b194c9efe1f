/*
 * A divider row with a text label inside a container. showText sets the label and makes the
 * container visible. Both fields are bound by the subclass after inflation.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;

public class DividerTemplateRegularItem extends LinearLayout implements PaddingTarget {

  View container;

  TextView label;

  public DividerTemplateRegularItem(Context context) {
    super(context);
  }

  public DividerTemplateRegularItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DividerTemplateRegularItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * container and label must already be bound, or this throws NullPointerException. The container
   * is made visible after the text is set.
   */
  public void showText(String text) {
    label.setText(text);
    container.setVisibility(View.VISIBLE);
  }

  @Override
  public View getView() {
    return this;
  }
}

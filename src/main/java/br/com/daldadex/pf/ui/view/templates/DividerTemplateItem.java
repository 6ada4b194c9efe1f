package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import o.PaddingTarget;
import support.TemplatePadding;

@TemplatePadding(left = 2131166192, top = 2131166193, bottom = 2131166194, right = 2131166192)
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

  public static DividerTemplateItem build(Context context) {
    return DividerTemplateItem_.build(context);
  }

  @Override
  public View getView() {
    return this;
  }
}

package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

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

  public static DoubleFieldTemplateItem build(Context context) {
    DoubleFieldTemplateItem_ instance = new DoubleFieldTemplateItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), 2131626467, this);
      holder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init() {
    ViewChangeNotifier hlder = ViewChangeNotifier.replaceNotifier(holder);
    Resources resources_ = getContext().getResources();
    ViewChangeNotifier.registerOnViewChangedListener(this);
    fieldMargin = resources_.getDimensionPixelSize(2131166118);
    ViewChangeNotifier.replaceNotifier(hlder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    first = (FieldTemplateItem) hasViews.internalFindViewById(2131434302);
    second = (FieldTemplateItem) hasViews.internalFindViewById(2131437272);
  }
}

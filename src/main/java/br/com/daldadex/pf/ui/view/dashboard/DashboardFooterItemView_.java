/*
 * The concrete footer card, obtained from build, which constructs it and calls onFinishInflate
 * directly. During construction initInjection swaps in the view's own notifier, registers it as
 * listener, creates the card renderer and restores the earlier notifier. The first onFinishInflate
 * inflates view_dashboard_footer into the view and notifies the scope, and onViewChanged then
 * fetches the children by id. Registration has to precede that notification; until it arrives
 * every view field is null.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import support.ViewBinderFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class DashboardFooterItemView_ extends DashboardFooterItemView implements ViewFinder, ViewChangeListener {
  private final ViewChangeNotifier viewScope;
  private boolean hasInflated;

  {
    // Runs after the parent constructor but before initInjection, so the notifier is ready to be
    // installed.
    hasInflated = false;
    viewScope = new ViewChangeNotifier();
  }

  public DashboardFooterItemView_(Context context) {
    super(context);
    this.initInjection();
  }

  public static DashboardFooterItemView build(Context context) {
    DashboardFooterItemView_ view = new DashboardFooterItemView_(context);
    view.onFinishInflate();
    return view;
  }

  @Override
  public void onFinishInflate() {
    // Guards against inflating the footer layout twice when onFinishInflate is called by both
    // build and the framework.
    if(!this.hasInflated) {
      this.hasInflated = true;
      inflate(this.getContext(), R.layout.view_dashboard_footer, this);
      this.viewScope.notifyViewChanged(this);
    }

    super.onFinishInflate();
  }

  private void initInjection() {
    // The notifier returned here is the one that was active before and is restored once the
    // renderer exists.
    ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(this.viewScope);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.cardRenderer = ViewBinderFactory.create(this.getContext(), null);
    ViewChangeNotifier.replaceNotifier(previousScope);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lookup covers this view and its inflated children.
    return this.findViewById(id);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    this.titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_24);
    this.subtitleView = (TextView) hasViews.internalFindViewById(R.id.subtitle_view_11);
    this.iconView = (ImageView) hasViews.internalFindViewById(R.id.icon_view_2);
    this.valueView = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.value_view_3);
    this.container = (FrameLayout) hasViews.internalFindViewById(R.id.container_5);
    // The footer layout names its background background_layout, unlike the default layout's
    // background_layout_2.
    this.backgroundLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.background_layout);
  }
}

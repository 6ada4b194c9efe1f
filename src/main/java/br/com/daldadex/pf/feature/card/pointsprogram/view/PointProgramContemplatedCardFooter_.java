/*
 * Inflates the footer's layout and assigns label. The constructors register this view through
 * ViewChangeNotifier. onFinishInflate inflates once and notifies, and onViewChanged then looks up
 * label by id. build creates the footer from code and runs onFinishInflate itself, because Android
 * calls it only for XML inflation.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class PointProgramContemplatedCardFooter_ extends PointProgramContemplatedCardFooter
    implements ViewFinder, ViewChangeListener {

  private boolean hasInflated;
  private final ViewChangeNotifier injector;

  public PointProgramContemplatedCardFooter_(Context context) {
    super(context);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardFooter_(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardFooter_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public static PointProgramContemplatedCardFooter build(Context context){
    PointProgramContemplatedCardFooter_ instance = new PointProgramContemplatedCardFooter_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // hasInflated keeps a repeated call from adding the layout's views to this footer twice.
    if (!hasInflated) {
      hasInflated = true;
      inflate(getContext(), R.layout.layout_point_program_contemplated_card_footer, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void setUpInjection() {
    // The value returned while installing injector is passed back to replaceNotifier after the
    // registration, so only the registration happens with injector in place.
    ViewChangeNotifier helper = ViewChangeNotifier.replaceNotifier(injector);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(helper);
  }

  @Override
  public <T extends View> T internalFindViewById(int helper_temp_int_id) {
    return findViewById(helper_temp_int_id);
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    // Until this runs, bindName dereferences a null label.
    label = (TextView) finder.internalFindViewById(R.id.label_3);
  }
}

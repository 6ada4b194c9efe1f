/*
 * Inflates the header's layout once, from onFinishInflate or through build. It has no
 * onViewChanged and implements only ViewFinder, because the header keeps no view fields to assign.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class PointProgramContemplatedCardHeader_ extends PointProgramContemplatedCardHeader
    implements ViewFinder {

  private boolean hasInflated;
  private final ViewChangeNotifier injector;

  public PointProgramContemplatedCardHeader_(Context context) {
    super(context);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardHeader_(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardHeader_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  /**
   * Creating the view in code does not trigger onFinishInflate, so build calls it to inflate the
   * layout before returning.
   */
  public static PointProgramContemplatedCardHeader build(Context context){
    PointProgramContemplatedCardHeader_ instance = new PointProgramContemplatedCardHeader_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!hasInflated) {
      hasInflated = true;
      inflate(getContext(), R.layout.layout_point_program_contemplated_card_header, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void setUpInjection() {
    // The two replaceNotifier calls nest with no listener registration between them, because this
    // class has no onViewChanged to receive a notification.
    ViewChangeNotifier.replaceNotifier(ViewChangeNotifier.replaceNotifier(injector));
  }

  /**
   * Looks up children of this header, and onFinishInflate passes this view as the finder to
   * notifyViewChanged.
   */
  @Override
  public <T extends View> T internalFindViewById(int helper_temp_int_id) {
    return findViewById(helper_temp_int_id);
  }
}

/*
 * Inflates the content card's layout and assigns the parent's five view fields. The constructors
 * register this view through ViewChangeNotifier. onFinishInflate inflates once and notifies with
 * this view as the finder, and onViewChanged then looks the views up by id. build creates the card
 * from code and runs onFinishInflate itself, because Android calls it only when inflating from
 * XML.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import com.mibevo.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class PointProgramContemplatedCardContent_ extends PointProgramContemplatedCardContent
    implements ViewFinder, ViewChangeListener {

  /**
   * Keeps a repeated onFinishInflate call from inflating the layout into this view a second time.
   */
  private boolean hasInflated;
  private final ViewChangeNotifier injector;

  public PointProgramContemplatedCardContent_(Context context) {
    super(context);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardContent_(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public PointProgramContemplatedCardContent_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  /**
   * A view made with new is never inflated by Android, so build inflates it before returning.
   */
  public static PointProgramContemplatedCardContent build(Context context){
    PointProgramContemplatedCardContent_ instance = new PointProgramContemplatedCardContent_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!hasInflated) {
      hasInflated = true;
      inflate(getContext(), R.layout.layout_point_program_contemplated_card_content, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void setUpInjection() {
    // Order matters: injector is passed in first, this view registers while it is in place, and
    // the value the first call returned is passed back last.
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
    // Each field is non-null only if the inflated layout has that id, because findViewById returns
    // null otherwise.
    container = (ViewGroup) finder.internalFindViewById(R.id.container);
    brandImage = (ImageView) finder.internalFindViewById(R.id.brand_image);
    otherBrandLabel = (CustomItauFontTextView) finder.internalFindViewById(R.id.other_brand_label);
    titleText = (TextView) finder.internalFindViewById(R.id.title_text_17);
    descriptionText = (TextView) finder.internalFindViewById(R.id.description_text_6);
  }
}

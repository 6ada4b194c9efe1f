/*
 * Inflates the balance card's layout, assigns the view fields of BalanceCardView and wires two
 * click targets. The constructors register this view through ViewChangeNotifier. onFinishInflate
 * inflates once and notifies. onViewChanged then looks up the views, attaches the listeners, and
 * calls setupViews and then updateViews. build creates the card from code and runs onFinishInflate
 * itself.
 */
package br.com.daldadex.pf.feature.home.balance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class BalanceCardView_ extends BalanceCardView implements ViewFinder, ViewChangeListener {

  private boolean hasInflated;
  private final ViewChangeNotifier injector;

  public BalanceCardView_(Context context) {
    super(context);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public BalanceCardView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  public BalanceCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.hasInflated = false;
    this.injector = new ViewChangeNotifier();
    setUpInjection();
  }

  /**
   * Use this instead of a constructor when creating the card in code, or the layout is never
   * inflated and the fields stay null.
   */
  public static BalanceCardView build(Context context){
    BalanceCardView_ instance = new BalanceCardView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!hasInflated) {
      hasInflated = true;
      // Inflates into this view itself, so the layout's views become children of the card, and
      // hasInflated above keeps that from happening twice.
      inflate(getContext(), R.layout.view_balance_card_5, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void setUpInjection() {
    // injector is passed in first, this view registers while it is in place, and the value from
    // the first call is passed back last.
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
    // All lookups finish before setupViews and updateViews run, so those methods see the assigned
    // views. A field whose id is absent from the layout stays null.
    cardView = (CardView) finder.internalFindViewById(R.id.card_view_3);
    contentLayout = (RelativeLayout) finder.internalFindViewById(R.id.header_layout_8);
    topLeftLayout = (RelativeLayout) finder.internalFindViewById(R.id.left_layout);
    topRightLayout = (RelativeLayout) finder.internalFindViewById(R.id.right_layout);
    bottomLeftLayout = (RelativeLayout) finder.internalFindViewById(R.id.top_left_layout);
    bottomCenterLayout = (RelativeLayout) finder.internalFindViewById(R.id.top_right_layout);
    bottomRightLayout = (RelativeLayout) finder.internalFindViewById(R.id.bottomLayout);
    infoButton = (ImageView) finder.internalFindViewById(R.id.imageView);
    loadingProgress = (ProgressBar) finder.internalFindViewById(R.id.progress_bar_6);
    offlineProgress = (ProgressBar) finder.internalFindViewById(R.id.offline_progress_bar);
    footerLayout = (RelativeLayout) finder.internalFindViewById(R.id.footer_layout_4);
    headerLayout = (RelativeLayout) finder.internalFindViewById(R.id.label_container);
    closeButton = (RelativeLayout) finder.internalFindViewById(R.id.helpLayout);
    titleText = (TextView) finder.internalFindViewById(R.id.title_text_16);
    // A listener is attached only when the view was found, which avoids passing null to
    // setOnClickListener.
    if (infoButton != null) {
      ViewListeners.setOnClickListener(infoButton, new View.OnClickListener() {
        @Override
        public void onClick(View view_) {
          BalanceCardView_.this.onCardClick();
        }
      });
    }
    if (closeButton != null) {
      // Both infoButton and closeButton lead to onCardClick, so tapping either one has the same
      // effect.
      ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {
        @Override
        public void onClick(View view_) {
          BalanceCardView_.this.onCardClick();
        }
      });
    }
    // setupViews runs before updateViews, and both run only after every field and listener above
    // is in place.
    setupViews();
    updateViews();
  }
}

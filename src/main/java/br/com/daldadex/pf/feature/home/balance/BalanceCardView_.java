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

/**
 * Subclass that inflates the balance card layout, assigns BalanceCardView's view fields and wires
 * its click handlers.
 */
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
   * For instances created in code. The inflater never calls onFinishInflate on them, so build()
   * does before returning.
   */
  public static BalanceCardView build(Context context){
    BalanceCardView_ instance = new BalanceCardView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // Guarded so that a second call does not inflate the layout again.
    if (!hasInflated) {
      hasInflated = true;
      inflate(getContext(), 2131626654, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void setUpInjection() {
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
    cardView = (CardView) finder.internalFindViewById(2131431188);
    contentLayout = (RelativeLayout) finder.internalFindViewById(2131436942);
    topLeftLayout = (RelativeLayout) finder.internalFindViewById(2131431184);
    topRightLayout = (RelativeLayout) finder.internalFindViewById(2131431186);
    bottomLeftLayout = (RelativeLayout) finder.internalFindViewById(2131431182);
    bottomCenterLayout = (RelativeLayout) finder.internalFindViewById(2131431183);
    bottomRightLayout = (RelativeLayout) finder.internalFindViewById(2131431185);
    infoButton = (ImageView) finder.internalFindViewById(2131431187);
    loadingProgress = (ProgressBar) finder.internalFindViewById(2131436402);
    offlineProgress = (ProgressBar) finder.internalFindViewById(2131436385);
    footerLayout = (RelativeLayout) finder.internalFindViewById(2131437042);
    headerLayout = (RelativeLayout) finder.internalFindViewById(2131436926);
    closeButton = (RelativeLayout) finder.internalFindViewById(2131437121);
    titleText = (TextView) finder.internalFindViewById(2131439222);
    // The null checks let a layout without the info or close button inflate without crashing. The
    // click is then simply not bound.
    if (infoButton != null) {
      ViewListeners.setOnClickListener(infoButton, new View.OnClickListener() {
        @Override
        public void onClick(View view_) {
          BalanceCardView_.this.onCardClick();
        }
      });
    }
    if (closeButton != null) {
      // Close and info both call onCardClick. Neither has its own handler.
      ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {
        @Override
        public void onClick(View view_) {
          BalanceCardView_.this.onCardClick();
        }
      });
    }
    // Runs after every field above is assigned, so setupViews and updateViews see the inflated
    // views instead of null.
    setupViews();
    updateViews();
  }
}

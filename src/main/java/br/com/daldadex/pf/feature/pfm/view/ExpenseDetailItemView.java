/*
 * Shows one expense category as a list row: icon, description, a maximum value, a total value, a
 * progress bar and an accessibility description. bind and bindSummary fill the views from an
 * ExpenseSummary, clear the bar first and fill it at once only for summaries already marked
 * animated. While the row is attached it listens to scroll changes in its view tree and plays a
 * 300 ms fill animation once the whole bar is on screen. The child views, format strings,
 * highlight colour and animator must be assigned first, as ExpenseDetailItemView_ does in
 * onViewChanged, because bindSummary touches the animator.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.ExpenseSummary;

import java.text.DecimalFormat;

import common.AccessibilityFormatter;
import common.FormatUtils;
import support.ProgressProperty;

public class ExpenseDetailItemView extends ExpenseItemView implements ViewTreeObserver.OnScrollChangedListener {
  protected String contentDescriptionFormat;
  protected String valueFormat;
  protected int textColor;
  private final static DecimalFormat decimalFormat = FormatUtils.moneySimple();
  private final static TimeInterpolator interpolator = new DecelerateInterpolator();
  private static final ProgressProperty intProperty = new ProgressProperty();
  ViewGroup contentContainer;
  TextView categoryIconView;
  ProgressBar progressBar;
  TextView descriptionView;
  TextView expenseValueView;
  TextView totalValueView;
  private ObjectAnimator animator;
  private ExpenseSummary summary;
  /**
   * position and count stay 0 until setContentDescriptionData; they are read only when bindSummary
   * rebuilds the description, so set them before binding.
   */
  private int position = 0;
  private int count = 0;
  /**
   * Captured from the first bound summary only, so a reused row can get its original icon colour
   * back after showing a bank-exclusive category.
   */
  private ColorStateList defaultIconColors;

  @Override
  public void bind(ExpenseSummary object) {
    bindSummary((ExpenseSummary) object);
  }

  public ExpenseDetailItemView(Context context) {
    super(context);
    initialize();
  }

  public ExpenseDetailItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public ExpenseDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    setInteractive(true);
  }

  public void bindSummary(ExpenseSummary summary) {
    this.summary = summary;
    // Clearing first keeps a recycled row from showing the previous summary's progress or a
    // running animation.
    resetProgress();

    categoryIconView.setText(summary.getCategoryIcon());
    if (defaultIconColors == null) {
      defaultIconColors = categoryIconView.getTextColors();
    }
    if (summary.isCategoryBankExclusive()) {
      categoryIconView.setTextColor(textColor);
    } else {
      categoryIconView.setTextColor(defaultIconColors);
    }
    descriptionView.setText(summary.getCategoryDescription());
    // The "max" text comes from setMaxExpenseValue, not from the summary; both amounts go through
    // the same money format and then valueFormat.
    String format = decimalFormat.format(maxExpenseValue);
    String expense = String.format(valueFormat, format);
    expenseValueView.setText(expense);
    format = decimalFormat.format(summary.getTotalValue());
    String total = String.format(valueFormat, format);
    totalValueView.setText(total);
    // Already-animated summaries jump to their final value without replaying; the cast truncates,
    // so 42.9 shows as 42.
    if (summary.isAnimated()) {
      progressBar.setProgress((int) summary.getPercentage());
    }
    updateContentDescription();
  }

  @Override
  public void onScrollChanged() {
    Rect visibleRect = new Rect();
    // getGlobalVisibleRect is false when the bar is off screen; comparing the visible size with
    // the bar size demands the whole bar, so a 300x8 bar clipped to 300x4 does not start.
    if (summary.canAnimate() && !summary.isAnimated() && progressBar.getGlobalVisibleRect(visibleRect)) {
      if (progressBar.getHeight() == visibleRect.height()
        && progressBar.getWidth() == visibleRect.width()) {
        startAnimation();
      }
    }

    // This runs after the check on every callback, so anything it changes in canAnimate only
    // counts from the next scroll event.
    summary.enableAnimation();
  }

  public void startAnimation() {
    resetProgress();
    // Marked before starting so later scroll events skip it and a rebind shows the final value
    // instead of replaying.
    summary.setAnimated(true);
    // With one value the animator goes from the bar's current progress, 0 after the reset, to the
    // percentage.
    animator.setIntValues((int) summary.getPercentage());
    animator.start();
  }

  public void setContentDescriptionData(int position, int count) {
    this.position = position;
    this.count = count;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registered only while attached and removed on detach, so a detached row gets no scroll
    // callbacks.
    getViewTreeObserver().addOnScrollChangedListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnScrollChangedListener(this);
  }

  /**
   * Must run after progressBar is assigned, because the animator is tied to that bar instance.
   */
  protected void setupAnimator() {
    createAnimator();
  }

  private void createAnimator() {
    animator = ObjectAnimator
      .ofInt(progressBar, intProperty, 0);
    animator.setDuration(300);
    animator.setInterpolator(interpolator);
  }

  private void resetProgress() {
    // Ending a running animator jumps it to its end value first, then progress is set to 0, so the
    // old animation cannot overwrite the reset later.
    if (animator.isStarted()) {
      animator.end();
    }
    progressBar.setProgress(0);
  }

  private void updateContentDescription() {
    // The format receives four arguments in this order: position, count, description and total as
    // currency; the string resource must match that order.
    String cd = String.format(contentDescriptionFormat,
      position, count, summary.getCategoryDescription(),
      AccessibilityFormatter.formatCurrency(getContext(), "", summary.getTotalValue()));
    contentContainer.setContentDescription(cd);
    // A new delegate is set on each bind; it gives the click action the ch_finances_label text for
    // accessibility services.
    setAccessibilityDelegate(new View.AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityNodeInfo(
        View host,
        AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String label = getResources().getString(R.string.ch_finances_label);
        AccessibilityNodeInfo.AccessibilityAction action =
          new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label);
        info.addAction(action);
      }
    });
  }
}

/*
 * Base for the finance chart cards: it holds the period shown, the finance information that gates
 * access, a clock and a listener. It also gives subclasses helpers to show a help popover, write
 * the period text and open a period selector dialog. getPeriod falls back to the current month,
 * and isPeriodCurrentOrFuture and getPeriodText compare that period's end with clock.now(), so
 * clock must be set before they run. Subclasses provide getDialogId, which names their popover in
 * PopoverManager.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;

import java.util.Calendar;

import o.Clock;
import common.DateHelper;
import common.GraphicCardListener;
import common.PeriodSelectorDialog;
import common.PeriodSelectorDialogFactory;
import common.PopoverManager;

public abstract class GraphicCardView extends RelativeLayout {

  /**
   * -1 until setParentIndex is called.
   */
  protected int parentIndex = -1;
  /**
   * Not assigned in this class; it must be set before the period methods run, or they throw
   * NullPointerException.
   */
  protected Clock clock;
  protected GraphicCardListener callback;
  protected Context context;
  protected MyFinancesInformation myFinancesInformation;
  private PFMPeriod period;
  private PeriodSelectorDialog dialogFragment;

  public GraphicCardView(Context context) {
    super(context);
    this.context = context;
  }

  public GraphicCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public GraphicCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
  }

  public abstract int getDialogId();

  public int getParentIndex() {
    return parentIndex;
  }

  public void setParentIndex(int parentIndex) {
    this.parentIndex = parentIndex;
  }

  public void setCardPeriod(PFMPeriod period) {
    this.period = period;
  }

  public PFMPeriod getPeriod() {
    // With no period set, it runs from the first to the last day of the current month. The result
    // is cached.
    if (period == null) {
      Calendar periodStart = Calendar.getInstance();
      periodStart.set(Calendar.DAY_OF_MONTH, periodStart.getActualMinimum(Calendar.DAY_OF_MONTH));
      Calendar periodEnd = Calendar.getInstance();
      // getActualMaximum follows the month length, such as 28 or 29 in February; both ends keep
      // the current time of day from getInstance.
      periodEnd.set(Calendar.DAY_OF_MONTH, periodEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
      period = new PFMPeriod(periodStart, periodEnd);
    }
    return period;
  }

  public void setMyFinancesInformation(MyFinancesInformation mfi) {
    this.myFinancesInformation = mfi;
  }

  public boolean hasAccess() {
    // Missing information counts as NONE, which grants access, so only statuses outside these four
    // deny it.
    final MyFinancesStatus myFinancesStatus = myFinancesInformation != null ?
      myFinancesInformation.getStatus() : MyFinancesStatus.NONE;
    return myFinancesStatus.equals(MyFinancesStatus.CONTRACTED) ||
      myFinancesStatus.equals(MyFinancesStatus.INCLUDED) ||
      myFinancesStatus.equals(MyFinancesStatus.SIGN_UP_HAVE_ACCESS) ||
      myFinancesStatus.equals(MyFinancesStatus.NONE);
  }

  protected void showDialog(View target, String dialogText) {
    // Show a popover
    int dialogId = getDialogId();
    PopoverManager factory = PopoverManager.getInstance();
    // An existing popover with the same id is removed first, so each card id has at most one on
    // screen.
    if (factory.find(dialogId) != null) {
      factory.remove(dialogId);
    }

    factory.create(context, dialogId)
      .anchor(target, PopoverManager.Position.BOTTOM)
      .dismissPolicy(PopoverManager.DismissPolicy.TOUCH_OUTSIDE_EXCLUSIVE, 0L)
      .text(dialogText)
      .enableArrow(true)
      .customView(R.layout.ch_financial_dialog, true)
      .enableOverlay(true).show();
  }

  protected boolean isPeriodCurrentOrFuture() {
    final Calendar now = DateHelper.toCalendar(
      clock.now().getTime());
    Calendar periodEnd = DateHelper.toCalendar(getPeriod().getPeriodEnd().getTime());

    // An end equal to or after now counts as current, which includes the default current-month
    // period.
    return periodEnd.compareTo(now) >= 0;
  }

  protected String getPeriodText(boolean abbreviated) {
    final boolean periodCurrentOrFuture = isPeriodCurrentOrFuture();
    PFMPeriod period = getPeriod();
    if (periodCurrentOrFuture) {
      // For current periods the shown end is cut to now: a month ending on the 31st, viewed on the
      // 12th, is shown as ending on the 12th.
      period = new PFMPeriod(period.getPeriodStart(), clock.now());
    }
    return DateHelper.formatPeriod(period.getPeriodStart(), period.getPeriodEnd(),
      periodCurrentOrFuture, context, abbreviated);
  }

  protected void showSelector(int periodSelectorRequestId) {
    // A new selector is built only when none exists or the previous fragment has no dialog, so
    // repeated taps do not stack dialogs.
    if (dialogFragment == null || dialogFragment.getDialog() == null) {
      dialogFragment = PeriodSelectorDialogFactory
        .builder()
        .requestId(periodSelectorRequestId)
        .myFinancesInformation(myFinancesInformation)
        .build();
      // The view's context must be an AppCompatActivity, or this cast throws ClassCastException.
      dialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
    }
  }
}

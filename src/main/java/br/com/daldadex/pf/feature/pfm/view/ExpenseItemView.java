/*
 * Base for rows in expense lists: a RelativeLayout that binds an ExpenseSummary through
 * ClickableViewHolder.Binder and holds the largest expense value and an interactive flag.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.pfm.model.ExpenseSummary;

import o.ClickableViewHolder;

public abstract class ExpenseItemView
  extends RelativeLayout
  implements ClickableViewHolder.Binder<ExpenseSummary> {

  /**
   * Stays 0 until setMaxExpenseValue; the detail row prints it as its maximum, so set it before
   * binding.
   */
  protected double maxExpenseValue = 0D;
  /**
   * False by default; the detail row sets it to true in its constructor.
   */
  private boolean interactive = false;

  public ExpenseItemView(Context context) {
    super(context);
  }

  public ExpenseItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpenseItemView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setInteractive(boolean value) {
    this.interactive = value;
  }

  public boolean isInteractive() {
    return interactive;
  }

  public void setMaxExpenseValue(double value) {
    this.maxExpenseValue = value;
  }

}

/*
 * Inflates the transaction row layout into the view itself and assigns the container and four text
 * view fields from it. Each constructor registers the instance with a static notifier. The first
 * onFinishInflate inflates the layout and triggers onViewChanged through that notifier, which
 * looks up the views by id. There is no build factory, so the fields are filled only when
 * something calls onFinishInflate, as XML inflation does.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.icing.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class InterTransactionView_
  extends InterTransactionView
  implements ViewFinder, ViewChangeListener
{
  /**
   * Keeps inflation to a single run even if onFinishInflate is called again.
   */
  private boolean viewInflated = false;
  private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();
  
  public InterTransactionView_(Context paramContext)
  {
    super(paramContext);
    initViewHelper();
  }
  
  public InterTransactionView_(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initViewHelper();
  }
  
  public InterTransactionView_(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initViewHelper();
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!this.viewInflated)
    {
      this.viewInflated = true;
      // Attaches the inflated children directly under this view instead of adding an extra wrapper
      // layer.
      inflate(getContext(), R.layout.view_international_transaction, this);
      this.viewHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
  
  private void initViewHelper()
  {
    // Swaps in this instance's notifier so the static registration targets it, then restores
    // whichever notifier was current, so the surrounding construction keeps its own.
    ViewChangeNotifier localViewHelper = ViewChangeNotifier.replaceNotifier(this.viewHelper);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(localViewHelper);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    // Searches this view's subtree, which after inflation holds the layout's children.
    return findViewById(paramInt);
  }
  
  @Override
  public void onViewChanged(ViewFinder paramViewFinder)
  {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException here
    // during wiring rather than later in bindItem.
    this.container = ((LinearLayout)paramViewFinder.internalFindViewById(R.id.container_19));
    this.titleView = ((TextView)paramViewFinder.internalFindViewById(R.id.title_view_31));
    this.dateView = ((TextView)paramViewFinder.internalFindViewById(R.id.date));
    this.descriptionView = ((TextView)paramViewFinder.internalFindViewById(R.id.description_view_2));
    this.amountView = ((TextView)paramViewFinder.internalFindViewById(R.id.text_view_10));
  }
}

/*
 * Inflates the resource row layout into the view itself and assigns its three text view fields
 * from it. Each constructor registers the instance with a notifier. When inflation finishes, the
 * notifier hands the view back to onViewChanged, which looks up the text views by id. The static
 * build factory calls onFinishInflate itself for views created in code, while views inflated from
 * XML reach it through the framework.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class InterResourceItemView_
  extends InterResourceItemView
  implements ViewFinder, ViewChangeListener
{
  /**
   * Ensures the layout is inflated only once, even if onFinishInflate runs both from build and
   * from the framework.
   */
  private boolean viewInflated = false;
  private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();
  
  public InterResourceItemView_(Context paramContext)
  {
    super(paramContext);
    initViewHelper();
  }
  
  public InterResourceItemView_(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initViewHelper();
  }
  
  public InterResourceItemView_(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initViewHelper();
  }
  
  public static InterResourceItemView build(Context paramContext)
  {
    InterResourceItemView_ localInterResourceItemView_ = new InterResourceItemView_(paramContext);
    // The framework never calls onFinishInflate for a view created in code, so without this call
    // the text fields would stay null when bindItem runs.
    localInterResourceItemView_.onFinishInflate();
    return localInterResourceItemView_;
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!this.viewInflated)
    {
      this.viewInflated = true;
      // Attaches the layout's children directly under this view, which becomes their parent.
      inflate(getContext(), R.layout.view_inter_resource, this);
      this.viewHelper.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
  
  private void initViewHelper()
  {
    // Registration is static, so this instance's notifier is made the current one just long enough
    // to receive it, and the previous notifier is then restored.
    ViewChangeNotifier localViewHelper = ViewChangeNotifier.replaceNotifier(this.viewHelper);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    ViewChangeNotifier.replaceNotifier(localViewHelper);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    return findViewById(paramInt);
  }
  
  @Override
  public void onViewChanged(ViewFinder paramViewFinder)
  {
    // The casts must match the layout's view types, or wiring throws ClassCastException.
    this.titleView = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.labelText));
    this.subtitleView = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.subtitle_view_13));
    this.valueView = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.value_view));
  }
}

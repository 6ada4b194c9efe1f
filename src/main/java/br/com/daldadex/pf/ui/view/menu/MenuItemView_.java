/*
 * Wraps MenuItemView so it inflates R.layout.view_menu and binds the fields that bindMenu reads.
 * init sets app from CustomApplication_.getInstance() and registers this view on a private
 * notifier. onFinishInflate inflates the layout once and fires that notifier, leading to
 * onViewChanged, which fills the five child view fields. bindMenu works only after both steps.
 */
package br.com.daldadex.pf.ui.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class MenuItemView_
  extends MenuItemView
  implements ViewFinder, ViewChangeListener
{
  private boolean alreadyInflated = false;
  private final ViewChangeNotifier parcelHolder = new ViewChangeNotifier();
  
  public MenuItemView_(Context context)
  {
    super(context);
    init();
  }
  
  public MenuItemView_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  public MenuItemView_(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  /**
   * Calling onFinishInflate here inflates the layout and binds the views of a view built in code,
   * so the result can go straight to bindMenu.
   */
  public static MenuItemView build(Context context)
  {
    MenuItemView_ view = new MenuItemView_(context);
    view.onFinishInflate();
    return view;
  }
  
  /**
   * app is set while parcelHolder is swapped in, and the previous notifier is restored afterwards.
   * Doing this in every constructor means bindMenu never finds app null.
   */
  private void init()
  {
    ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.parcelHolder);
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.app = CustomApplication_.getInstance();
    ViewChangeNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  /**
   * alreadyInflated keeps a second call from adding the layout twice or binding the fields again,
   * and super.onFinishInflate still runs each time.
   */
  @Override
  public void onFinishInflate()
  {
    if (!this.alreadyInflated)
    {
      this.alreadyInflated = true;
      inflate(getContext(), R.layout.view_menu, this);
      this.parcelHolder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
  
  /**
   * Any id missing from the layout leaves its field null, and bindMenu would then throw when it
   * touches that view.
   */
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    this.icon = ((ImageView)hasViews.internalFindViewById(R.id.icon_2));
    this.secondaryIcon = ((ImageView)hasViews.internalFindViewById(R.id.secondaryIcon));
    this.titleView = ((TypefacedTextView)hasViews.internalFindViewById(R.id.title_view_17));
    this.contentView = hasViews.internalFindViewById(R.id.content_view_3);
    this.separatorView = hasViews.internalFindViewById(R.id.separator_view_2);
  }
}

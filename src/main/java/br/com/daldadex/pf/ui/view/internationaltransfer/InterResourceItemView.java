/*
 * Shows a category item's title, subtitle and value in three text views, and reports taps on the
 * whole row to a registered listener along with the bound item. The three text view fields are not
 * assigned here, so a subclass must fill them before bind or bindItem runs. bind takes a generic
 * object from a clickable view holder and casts it to a category item.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.CategoryItem;
import o.ClickableViewHolder;
import o.ViewListeners;

public class InterResourceItemView
  extends RelativeLayout
  implements ClickableViewHolder.Binder
{
  TypefacedTextView titleView;
  TypefacedTextView subtitleView;
  TypefacedTextView valueView;
  /**
   * Optional; while it is null, taps on the row do nothing.
   */
  private Listener listener;
  
  public InterResourceItemView(Context paramContext)
  {
    super(paramContext);
  }
  
  public InterResourceItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public InterResourceItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public void setListener(Listener paramListener)
  {
    this.listener = paramListener;
  }
  
  @Override
  public void bind(Object paramObject)
  {
    // An argument that is not a CategoryItem throws ClassCastException here.
    bindItem((CategoryItem)paramObject);
  }
  
  public void bindItem(final CategoryItem paramCategoryItem)
  {
    this.titleView.setText(paramCategoryItem.getTitle());
    this.subtitleView.setText(paramCategoryItem.getSubtitle());
    this.valueView.setText(paramCategoryItem.getValue());
    // The handler reads the listener field when the tap happens rather than capturing it now, so a
    // listener set after binding still receives taps.
    ViewListeners.setOnClickListener(this, new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        if (InterResourceItemView.this.listener != null) {
          InterResourceItemView.this.listener.onItemClick(paramAnonymousView, paramCategoryItem);
        }
      }
    });
  }
  
  public static abstract interface Listener
  {
    public abstract void onItemClick(View paramView, CategoryItem paramCategoryItem);
  }
}

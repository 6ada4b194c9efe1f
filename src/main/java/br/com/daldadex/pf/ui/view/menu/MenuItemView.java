/*
 * Shows one menu row whose look depends on the session's customer tier and on whether the menu's
 * type matches HomeMenuCategory.BACK. bindMenu resets the row, picks a tier color pair, sets a
 * white background that shows the primary color when pressed, and then hands off to applySelected
 * or applyDefault. The background helpers turn color resource ids into a RippleDrawable or a
 * StateListDrawable. hide and setShowFullSeparator switch between the content and the separator
 * without touching the bound menu.
 */
package br.com.daldadex.pf.ui.view.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import app.BindableViewHolder;
import androidx.core.content.ContextCompat;
import o.HomeMenuCategory;
import o.MenuFilter;
import common.SegmentHelper;

/**
 * Menu row filled through BindableViewHolder. bindMenu dereferences app and all the child view fields,
 * so they must already be set, as MenuItemView_ does in init() and onViewChanged().
 */
public class MenuItemView
  extends RelativeLayout
  implements BindableViewHolder.Bindable
{
  CustomApplication app;
  View contentView;
  ImageView icon;
  private Menu menu;
  ImageView secondaryIcon;
  View separatorView;
  /**
   * Tier from SegmentHelper for the current session, stored by bindMenu and read again by
   * applySelected.
   */
  private int tier;
  TypefacedTextView titleView;
  /**
   * These hold color resource ids, not resolved colors; the background helpers resolve them
   * through ContextCompat.
   */
  private int primaryColor;
  private int secondaryColor;
  
  public MenuItemView(Context context)
  {
    super(context);
  }
  
  public MenuItemView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  // Ripple background on Lollipop and later, state list before
  private void applyBackground(int normalColorRes, int pressedColorRes)
  {
    if (Build.VERSION.SDK_INT >= 21)
    {
      setBackground(rippleDrawable(normalColorRes, pressedColorRes));
      return;
    }
    setBackgroundDrawable(stateListDrawable(normalColorRes, pressedColorRes));
  }
  
  public ColorDrawable colorDrawable(int colorRes)
  {
    return new ColorDrawable(ContextCompat.getColor(getContext(), colorRes));
  }
  
  /**
   * The single empty state set matches every state, so the list returns the given color in every
   * state.
   */
  public ColorStateList colorStateList(int color)
  {
    return new ColorStateList(new int[][] { new int[0] }, new int[] { color });
  }
  
  /**
   * The pressed color becomes the ripple color and the normal color fills the content layer. No
   * mask layer is passed.
   */
  public Drawable rippleDrawable(int normalColorRes, int pressedColorRes)
  {
    ColorStateList rippleColors = colorStateList(ContextCompat.getColor(getContext(), pressedColorRes));
    return new RippleDrawable(rippleColors, colorDrawable(normalColorRes), null);
  }
  
  /**
   * StateListDrawable picks the first entry whose states match. The state-specific entry is
   * therefore added first, and the empty catch-all set last so that it cannot cover it. Changes
   * between the two fade over 300 ms.
   */
  private StateListDrawable stateListDrawable(int normalColorRes, int pressedColorRes)
  {
    StateListDrawable drawable = new StateListDrawable();
    drawable.setEnterFadeDuration(300);
    drawable.setExitFadeDuration(300);
    drawable.addState(new int[] { 16842919 }, colorDrawable(pressedColorRes));
    drawable.addState(new int[0], colorDrawable(normalColorRes));
    return drawable;
  }
  
  /**
   * BindableViewHolder passes the item as Object; anything other than a Menu throws
   * ClassCastException here.
   */
  @Override
  public void bind(Object item)
  {
    bindMenu((Menu)item);
  }
  
  /**
   * The visibility, title and icon are reset first, so nothing from an earlier bind on this view
   * is left behind before the new state is applied.
   */
  public void bindMenu(Menu menu)
  {
    this.menu = menu;
    this.contentView.setVisibility(View.VISIBLE);
    this.separatorView.setVisibility(View.GONE);
    this.titleView.setText(null);
    this.icon.setImageDrawable(null);
    // app must already be set, as MenuItemView_.init does; otherwise this line throws
    // NullPointerException.
    this.tier = SegmentHelper.getTier(this.app.getSession().getSegment());
    // Background colors depend on the customer tier
    this.primaryColor = R.color.menu_item_view_primary_color;
    this.secondaryColor = R.color.menu_item_view_secondary_color;
    // Tiers 2, 3 and 4 each get their own color pair, and every other tier value keeps the
    // defaults set just above. For example, tier 3 selects primary_color_4 and secondary_color_4.
    if (this.tier == 4)
    {
      this.primaryColor = R.color.menu_item_view_primary_color_2;
      this.secondaryColor = R.color.menu_item_view_secondary_color_2;
    }
    else if (this.tier == 3)
    {
      this.primaryColor = R.color.menu_item_view_primary_color_4;
      this.secondaryColor = R.color.menu_item_view_secondary_color_4;
    }
    else if (this.tier == 2)
    {
      this.primaryColor = R.color.menu_item_view_primary_color_3;
      this.secondaryColor = R.color.menu_item_view_secondary_color_3;
    }
    // The normal background is white and the pressed background is the tier's primary color;
    // applySelected replaces this background for the BACK row.
    applyBackground(R.color.white_ffffff, this.primaryColor);
    // The constant's key is the receiver of equals, so a menu with a null type simply fails the
    // match and gets the default look.
    if (HomeMenuCategory.BACK.getKey().equals(menu.getType()))
    {
      applySelected();
      return;
    }
    applyDefault();
  }
  
  public void hide()
  {
    this.contentView.setVisibility(View.GONE);
    this.separatorView.setVisibility(View.GONE);
  }
  
  /**
   * Exactly one of the content and the separator is left visible: true shows only the separator,
   * false shows only the content.
   */
  public void setShowFullSeparator(boolean showFullSeparator)
  {
    if (showFullSeparator)
    {
      this.contentView.setVisibility(View.GONE);
      this.separatorView.setVisibility(View.VISIBLE);
      return;
    }
    this.contentView.setVisibility(View.VISIBLE);
    this.separatorView.setVisibility(View.GONE);
  }
  
  private void applyDefault()
  {
    this.contentView.setVisibility(View.VISIBLE);
    this.separatorView.setVisibility(View.GONE);
    this.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_text_color));
    // TextUtils.isEmpty covers both null and "". With no icon the main icon is cleared and a fixed
    // image shows in the secondary slot. Otherwise MenuFilter supplies the main icon and the
    // secondary slot is emptied.
    if (TextUtils.isEmpty(this.menu.getIcon()))
    {
      this.icon.setImageDrawable(null);
      this.secondaryIcon.setImageResource(R.drawable.menu_item_view_image_resource);
    }
    else
    {
      this.icon.setImageResource(MenuFilter.getIconRes(getContext(), this.menu));
      this.secondaryIcon.setImageDrawable(null);
    }
    this.titleView.setText(this.menu.getTitle());
  }
  
  private void applySelected()
  {
    hide();
    int textColorRes;
    int iconRes;
    // Tier 4 gets one pair of text color and icon, and every other tier gets the other pair.
    if (this.tier == 4)
    {
      textColorRes = R.color.menu_item_view_text_color_res_2;
      iconRes = R.drawable.menu_item_view_icon_res;
    }
    else
    {
      textColorRes = R.color.menu_item_view_text_color_res;
      iconRes = R.drawable.menu_item_view_icon_res_2;
    }
    // The selected background uses the tier's primary color as normal and its secondary color as
    // pressed.
    applyBackground(this.primaryColor, this.secondaryColor);
    this.titleView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    this.titleView.setText(this.menu.getTitle());
    this.icon.setImageResource(iconRes);
  }
}

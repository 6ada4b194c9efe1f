/*
 * A layout holding one progress bar that starts hidden. showProgressBar reveals the whole overlay
 * over the given background colour, and hideProgressBar hides it again.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Inject;

public class ProgressOverlay extends RelativeLayout
  implements ProgressView
{
  ProgressBar progressBar;

  @Inject
  public ProgressOverlay(Context context)
  {
    super(context);
    setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
    layoutParams.addRule(15, -1);
    layoutParams.addRule(14, -1);
    this.progressBar = new ProgressBar(context, null, 16842874);
    this.progressBar.setLayoutParams(layoutParams);
    addView(this.progressBar);
    // Starts hidden and takes no layout space until showProgressBar is called.
    setVisibility(View.GONE);
  }

  @Override
  public void hideProgressBar()
  {
    setVisibility(View.GONE);
  }

  @Override
  public void showProgressBar(int backgroundColor)
  {
    // Visibility and background are set together on each show, and hiding leaves the last colour
    // in place.
    setVisibility(View.VISIBLE);
    setBackgroundColor(backgroundColor);
  }

  @Override
  public View getView()
  {
    // The overlay itself is the view callers add to their layout.
    return this;
  }
}

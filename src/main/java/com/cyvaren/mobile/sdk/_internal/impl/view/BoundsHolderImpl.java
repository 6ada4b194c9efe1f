/*
 * Holds one Rect for shared access, and getBounds returns the stored object itself, so a change
 * one caller makes to it is seen by every other caller.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.graphics.Rect;

import com.cyvaren.mobile.sdk._internal.dagger.SdkScope;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

import javax.inject.Inject;

@SdkScope
public class BoundsHolderImpl implements BoundsHolder
{
  private Rect bounds = new Rect();

  @Inject
  public BoundsHolderImpl()
  {
  }

  @Override
  public Rect getBounds()
  {
    return this.bounds;
  }

  @Override
  public void setBounds(Rect rect)
  {
    // Stores the reference as given, not a copy, and a null argument is kept and later returned by
    // getBounds.
    this.bounds = rect;
  }
}

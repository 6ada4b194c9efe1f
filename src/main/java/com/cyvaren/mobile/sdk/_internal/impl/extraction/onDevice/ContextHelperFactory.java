/*
 * Builds a new ContextHelper around a Context from a Provider on each get(). Unlike the stage
 * factories beside it, this one goes through no module and makes no null check.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory
{
  private final Provider<Context> context;

  public ContextHelperFactory(Provider<Context> context)
  {
    this.context = context;
  }
  
  public ContextHelper createHelper()
  {
    return new ContextHelper(this.context.get());
  }
  
  public static ContextHelperFactory create(Provider<Context> context)
  {
    return new ContextHelperFactory(context);
  }
  
  @Override
  public Object get()
  {
    return createHelper();
  }
}

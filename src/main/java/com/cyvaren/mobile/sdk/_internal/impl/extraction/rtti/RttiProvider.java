/*
 * Supplies a new RttiHttpClient on every get or createRtti call, while create always returns the
 * same shared factory instance.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import dagger.internal.Factory;


public final class RttiProvider implements Factory
{
  private static final RttiProvider INSTANCE = new RttiProvider();

  public static RttiProvider create()
  {
    return INSTANCE;
  }

  public RttiHttpClient createRtti()
  {
    return new RttiHttpClient();
  }

  @Override
  public Object get()
  {
    return createRtti();
  }
}

/*
 * Typeface lookup whose name resolution and loading both return null.
 */
package common;

import android.graphics.Typeface;

public class TypefaceProvider {
  public String resolveName(String name) {
    return null;
  }
  
  public Typeface loadTypeface(String name) {
    return null;
  }
}

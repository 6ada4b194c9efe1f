/*
 * Keeps the Android Context passed to its constructor in a private field.
 */
package o;

import android.content.Context;

public final class ContextHolder {

  private Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}

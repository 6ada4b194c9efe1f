/*
 * Callback contract that takes a string key and a Bundle payload.
 */
package o

import android.os.Bundle

public interface BundleResultListener {
  public fun sendResult(str: String, bundle: Bundle)

  public fun setResult(str: String, bundle: Bundle)
}

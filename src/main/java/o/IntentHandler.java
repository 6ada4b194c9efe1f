/*
 * Declares a single check that reports whether a given Intent is accepted.
 */
package o;

import android.content.Intent;

public interface IntentHandler {
    boolean accepts(Intent intent);
}

/*
 * Exposes a NetworkError whose type parameter is Activity.
 */
package o;

import android.app.Activity;

public interface TimeoutError
{
    NetworkError<Activity> getNetworkError();
}

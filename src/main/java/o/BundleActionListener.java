/*
 * Callback that receives an action, named by a string, with a Bundle of data.
 */
package o;

import android.os.Bundle;

public interface BundleActionListener {
    void onAction(String str, Bundle bundle);
}

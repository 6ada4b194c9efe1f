/*
 * Combines setConnected and setSlavePostMessagePort with accessors for a list, a detector, a
 * hybrid data handler and a flag. A nested helper reports whether a handler is present.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface destroyExistingChannelIfAvailable extends setConnected, setSlavePostMessagePort {

    List<activateWebView> setTextAccentColor();

    WebViewDetector BaseActivity();

    HybridDataHandler getHybridDataHandler();

    boolean CardListActivity();

    final class AvailabilityCheck {
        /**
         * Rejects a null argument with an exception, then returns true only when
         * getHybridDataHandler is non-null.
         */
        public static boolean hasHybridDataHandler(destroyExistingChannelIfAvailable available) {
            Intrinsics.checkNotNullParameter(available, "this");
            return available.getHybridDataHandler() != null;
        }
    }
}

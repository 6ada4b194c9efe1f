/*
 * Receives the collection of ConclusionItem results when an operation succeeds.
 */
package o;

import java.util.Collection;

public interface SuccessCallback {
    void onSuccess(Collection<ConclusionItem> collection);
}

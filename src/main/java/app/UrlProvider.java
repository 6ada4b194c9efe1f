/*
 * Declares a provider that exposes its URL entries as a collection.
 */
package app;

import java.util.Collection;

public interface UrlProvider extends BaseProvider {
   Collection<UrlEntry> getUrls();
}

/*
 * Wrappable HTTP-request source that reports whether it is enabled and lists its items.
 */
package o;

import java.util.List;

public interface ItemSource extends IHttpRequest, Source, Wrappable<ItemSource> {
    boolean isEnabled();

    List<SourceItem> getItems();
}

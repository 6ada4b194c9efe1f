/*
 * Combines the Connectable and MessagePortHolder contracts and adds a list of activity items.
 */
package o;

import java.util.List;

public interface ConnectionCheck extends Connectable, MessagePortHolder
{
    List<ActivityItem> activities();
}

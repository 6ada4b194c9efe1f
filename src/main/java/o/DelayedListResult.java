/*
 * Defers work on a list until get is called. get then passes the stored list to the owning
 * ListProcessor and returns that method's result.
 */
package o;

import java.util.List;

final class DelayedListResult implements ResultSupplier {
    private final int mode;
    private final ListProcessor owner;
    private final List items;

    DelayedListResult(ListProcessor processor, List list, byte[] bytes) {
        // The constructor fixes mode at 1, so get takes the processList branch.
        this.mode = 1;
        this.owner = processor;
        this.items = list;
    }

    @Override
    public final Object get() {
        if (mode != 0) {
            return owner.processList(items);
        }
        return owner.processListAlternate(items);
    }
}

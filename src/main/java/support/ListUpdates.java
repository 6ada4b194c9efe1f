package support;

/**
 * The list updates that {@link ListPatcher} reorders.
 */
final class ListUpdates {

    /**
     * One update: its type ({@code cmd}), the first position and the count of items it covers, and the
     * caller's payload.
     */
    static final class Op {
        int cmd;
        int positionStart;
        int itemCount;
        Object payload;
    }
}

package o;

/** An item that WrappingIterator hands out in place of the raw value. */
public interface WrappedItem {
}

package app;

/**
 * Tells whether an item passes a filter (CollectionUtils.filter keeps the items that match).
 */
public interface ItemPredicate<T> {
    boolean matches(T item);
}

package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A list backed by an ArrayList. Every mutator calls checkMutable before touching the elements and
 * bumps modCount afterwards. Growing goes through withCapacity, which copies the elements into a
 * new mutable instance rather than changing this one.
 */
final class PersistentList<E> extends AbstractGrowableList<E> {

  /**
   * A single shared instance, made immutable once in the static block, is returned by emptyList
   * for every element type.
   */
  private static final PersistentList<Object> EMPTY = new PersistentList<>();
  static {
    EMPTY.makeImmutable();
  }
  @Override
  public ListInternals.GrowableList ensureCapacity(int minCapacity) {
    return withCapacity(minCapacity);
  }

  @SuppressWarnings("unchecked")
  public static <E> PersistentList<E> emptyList() {
    return (PersistentList<E>) EMPTY;
  }

  private final List<E> elements;

  /**
   * Constructs an empty list.
   */
  PersistentList() {
    this(new ArrayList<E>(10));
  }

  /**
   * @param elements the backing store for the list
   */
  private PersistentList(List<E> elements) {
    this.elements = elements;
  }

  /**
   * Returns a mutable copy of this list with the specified capacity.
   *
   * @param newCapacity the new capacity of the list
   */
  public PersistentList<E> withCapacity(int newCapacity) {
    // The capacity must hold the current elements. For example, a list of size 3 rejects 2 with
    // IllegalArgumentException.
    if (newCapacity < size()) {
      throw new IllegalArgumentException();
    }

    List<E> newArray = new ArrayList<>(newCapacity);
    newArray.addAll(elements);
    return new PersistentList<>(newArray);
  }

  @Override
  public void add(int index, E element) {
    checkMutable();

    elements.add(index, element);
    // modCount is only bumped after the backing call succeeds, so a failed add leaves it
    // unchanged.
    modCount++;
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public E remove(int index) {
    checkMutable();

    E toRemove = elements.remove(index);
    modCount++;
    return toRemove;
  }

  @Override
  public E set(int index, E element) {
    checkMutable();

    E previousValue = elements.set(index, element);
    modCount++;
    return previousValue;
  }

  @Override
  public int size() {
    return elements.size();
  }
}

/*
 * Presents a list already sorted by a comparator as an ordered set with navigation. Membership,
 * floor, ceiling, lower and higher all binary-search backing, and rankOf and rankAfter turn a
 * search result into a cut position. Range views pass those positions to slice, which wraps a
 * sublist in a new OTPModel with the same comparator. Iteration, sizing and array copies are
 * delegated to backing, and the inherited comparator field Data is read directly where a raw
 * comparator is needed.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import com.google.common.base.Preconditions;

final class OTPModel<E> extends saveDeviceId<E> {
  static final OTPModel<Comparable> NATURAL_ORDER =
      new OTPModel<>(hideAndEncrypt.BaseActivity(), WeakDIDReceiver.CardSelected());

  /**
   * Must be sorted by the comparator; every binary search and the merge walk in containsAll rely
   * on that order.
   */
  final transient hideAndEncrypt<E> backing;

  @Override
  public SearchConfigPF<E> descendingIterator() {
    return valueOf();
  }
  
  @Override
  public SearchConfigPF<E> iterator() {
    return PasswordRecovery();
  }

  OTPModel(hideAndEncrypt<E> backingList, Comparator<? super E> comparator) {
    super(comparator);
    this.backing = backingList;
  }

  @Override
  Object[] GradientCard1() {
    return backing.GradientCard1();
  }

  @Override
  int GradientCard0() {
    return backing.GradientCard0();
  }

  @Override
  int GradientDnsDTO() {
    return backing.GradientDnsDTO();
  }

  @Override
  public SearchConfigPF<E> PasswordRecovery() {
    return backing.PasswordRecovery();
  }

  @Override
  public SearchConfigPF<E> valueOf() {
    return backing.TextIconView().PasswordRecovery();
  }
  
  public int size() {
    return backing.size();
  }

  /**
   * Null gives false without searching, and a target the comparator cannot handle raises
   * ClassCastException, which also gives false.
   */
  @Override
  public boolean contains(Object o) {
    try {
      return o != null && searchIndex(o) >= 0;
    } catch (ClassCastException e) {
      return false;
    }
  }

  @Override
  public boolean containsAll(Collection<?> targets) {
    if (targets instanceof putBoolean) {
      targets = ((putBoolean) targets).BaseActivity();
    }
    // The merge walk below needs IntentionFields.GradientCard1 to accept the comparator and
    // targets, and at least two targets; otherwise the inherited element-by-element check is used.
    if (!IntentionFields.GradientCard1(comparator(), targets) || (targets.size() <= 1)) {
      return super.containsAll(targets);
    }

    // Merge walk over both ordered sequences: for this set {1,3,5} and targets {3,5}, 1<3 advances
    // ours, 3==3 advances targets, and 5==5 with no targets left returns true; targets {3,4} stop
    // at 5>4 with false.
    Iterator<?> itr = PasswordRecovery();
    Iterator<?> targetItr = targets.iterator();
    if (!itr.hasNext()) {
      return false;
    }
    Object t = targetItr.next();
    Object current = itr.next();
    try {
      while (true) {
        int cmp = GradientDnsDTO(current, t);
        if (cmp < 0) {
          // Advance our iterator until we catch up with the target item
          if (!itr.hasNext()) {
            return false;
          }
          current = itr.next();
        } else if (cmp == 0) {
          // We found the target item, so advance the tgt iterator
          if (!targetItr.hasNext()) {
            return true;
          }
          t = targetItr.next();
          // we don't advance our iterator here, because we haven't
          // ruled out that yet another target item equals this one.
        } else if (cmp > 0) {
          return false;
        }
      }
    } catch (NullPointerException e) {
      return false;
    } catch (ClassCastException e) {
      return false;
    }
  }

  private int searchIndex(Object target) throws ClassCastException {
    return Collections.binarySearch(backing, target, unsafeComparator());
  }

  @Override
  boolean CardSelected() {
    return backing.CardSelected();
  }

  @Override
  int Data(Object[] into, int offset) {
    return backing.Data(into, offset);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    }

    Set<?> that = (Set<?>) object;
    if (this.size() != that.size()) {
      return false;
    }
    if (isEmpty()) {
      return true;
    }

    // When GradientCard1 accepts the comparator and that, both are walked in step and every pair
    // must compare as 0; a null or missing element in that gives false.
    if (IntentionFields.GradientCard1(Data, that)) {
      Iterator<?> iterator = that.iterator();
      try {
        Iterator<?> itr = PasswordRecovery();
        while (itr.hasNext()) {
          Object oElement = itr.next();
          Object thatElement = iterator.next();
          if ((thatElement == null) || (GradientDnsDTO(oElement, thatElement) != 0)) {
            return false;
          }
        }
        return true;
      } catch (ClassCastException e) {
        return false;
      } catch (NoSuchElementException e) {
        return false;
      }
    }
    // With sizes already equal, containing every element of that is enough for equality.
    return containsAll(that);
  }

  @Override
  public E first() {
    if (isEmpty()) {
      throw new NoSuchElementException();
    }
    return backing.get(0);
  }

  @Override
  public E last() {
    if (isEmpty()) {
      throw new NoSuchElementException();
    }
    return backing.get(size() - 1);
  }

  /**
   * For backing [10, 20, 30]: lower(20) has rank 1 and returns 10, floor(20) has rank 2 and
   * returns 20, and lower(5) has rank 0 and returns null.
   */
  @Override
  public E lower(E element) {
    int i = rankOf(element, false) - 1;
    return (i == -1) ? null : backing.get(i);
  }

  @Override
  public E floor(E element) {
    int i = rankOf(element, true) - 1;
    return (i == -1) ? null : backing.get(i);
  }

  /**
   * ceiling(25) gets rank 2 and returns 30; higher(30) gets rank 3, equal to size, and returns
   * null.
   */
  @Override
  public E ceiling(E element) {
    int i = rankAfter(element, true);
    return (i == size()) ? null : backing.get(i);
  }

  @Override
  public E higher(E element) {
    int i = rankAfter(element, false);
    return (i == size()) ? null : backing.get(i);
  }

  @Override
  saveDeviceId<E> CardSelected(E toElement, boolean inclusive) {
    return slice(0, rankOf(toElement, inclusive));
  }

  /**
   * Counts the elements below element, plus one if it is present and inclusive. A miss returns
   * -(insertion point) - 1, which ~ turns back into the insertion point: 25 in [10, 20, 30] gives
   * -3, then 2. A null element fails in checkNotNull.
   */
  int rankOf(E element, boolean inclusive) {
    int index = Collections.binarySearch(backing, Preconditions.checkNotNull(element), comparator());
    if (index >= 0) {
      return inclusive ? index + 1 : index;
    } else {
      return ~index;
    }
  }

  /**
   * Cuts the lower bound first, then applies the upper bound to that smaller set.
   */
  @Override
  saveDeviceId<E> GradientCard1(
      E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
    return GradientDnsDTO(fromElement, fromInclusive).CardSelected(toElement, toInclusive);
  }

  @Override
  saveDeviceId<E> GradientDnsDTO(E fromElement, boolean inclusive) {
    return slice(rankAfter(fromElement, inclusive), size());
  }

  /**
   * Index of the first element at or after the cut; a present element counts itself only when
   * inclusive, so rankAfter(20, false) on [10, 20, 30] is 2.
   */
  int rankAfter(E element, boolean inclusive) {
    int index = Collections.binarySearch(backing, Preconditions.checkNotNull(element), comparator());
    if (index >= 0) {
      return inclusive ? index : index + 1;
    } else {
      return ~index;
    }
  }

  Comparator<Object> unsafeComparator() {
    return (Comparator<Object>) Data;
  }

  /**
   * The full range returns this, and an empty or inverted range goes to the inherited Data with
   * the comparator; anything else wraps backing.GradientCard1 over the index range.
   */
  OTPModel<E> slice(int newFromIndex, int newToIndex) {
    if (newFromIndex == 0 && newToIndex == size()) {
      return this;
    } else if (newFromIndex < newToIndex) {
      return new OTPModel<E>(backing.GradientCard1(newFromIndex, newToIndex), Data);
    } else {
      return Data(Data);
    }
  }

  @Override
  public hideAndEncrypt<E> Data() {
    return backing;
  }

  /**
   * Pairs Collections.reverseOrder of the comparator with backing.TextIconView(), the list
   * descendingIterator also walks; an empty set skips the list and uses Data.
   */
  @Override
  saveDeviceId<E> Phones() {
    Comparator<? super E> reversedComparator = Collections.reverseOrder(Data);
    return isEmpty()
        ? Data(reversedComparator)
        : new OTPModel<E>(backing.TextIconView(), reversedComparator);
  }
}

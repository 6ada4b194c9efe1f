package util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * LazyTextArrayList is a LazyTextList which internally stores strings,
 * {@link ByteSequence}s and {@code byte[]}s, converting them to strings lazily on access.
 */
public class LazyTextArrayList extends AbstractList<String> implements RandomAccess, LazyTextList {

  private final List<Object> items;
  public static final LazyTextList EMPTY = new LazyTextArrayList().copy();

  public LazyTextArrayList() {
    items = new ArrayList<Object>();
  }

  public LazyTextArrayList(LazyTextList copy) {
    items = new ArrayList<Object>(copy.size());
    addAll(copy);
  }

  @Override
  public void add(int index, String element) {
    insertString(index, element);
  }

  @Override
  public String get(int index) {
    return getString(index);
  }

  @Override
  public String remove(int index) {
    return removeString(index);
  }

  @Override
  public String set(int index, String element) {
    return setString(index, element);
  }

  public String getString(int index) {
    Object v = items.get(index);
    if (v instanceof String) {
      return (String) v;
    }
    // Store the converted string in place of the original when the check allows it
    if (v instanceof ByteSequence) {
      ByteSequence vode = (ByteSequence) v;
      String soek = vode.asString();
      if (vode.isValidText()) items.set(index, soek);
      return soek;
    } else {
      byte[] vb = (byte[]) v;
      String soek = TextCodec.decode(vb);
      if (TextCodec.isValid(vb)) items.set(index, soek);
      return soek;
    }
  }

  @Override
  public int size() {
    return items.size();
  }

  public String setString(int index, String element) {
    return toStringValue(items.set(index, element));
  }

  public void insertString(int index, String element) {
    items.add(index, element);
    ++modCount;
  }

  @Override
  public boolean addAll(Collection<? extends String> col) {
    return addAll(size(), col);
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> col) {
    Collection<?> coed = col instanceof LazyTextList ? ((LazyTextList) col).asList() : col;
    boolean res = items.addAll(index, coed);
    ++modCount;
    return res;
  }

  public String removeString(int index) {
    Object res = items.remove(index);
    ++modCount;
    return toStringValue(res);
  }

  @Override
  public void clear() {
    items.clear();
    ++modCount;
  }

  /**
   * Add the byte sequence val as a new element.
   */
  @Override
  public void addAnimator(ByteSequence val) {
    items.add(val);
    ++modCount;
  }

  /**
   * Get the element at the specified index as a byte sequence.
   */
  @Override
  public ByteSequence getAnimator(int index) {
    Object oval = items.get(index);
    ByteSequence val = toAnimator(oval);
    if (val != oval) {
      items.set(index, val);
    }
    return val;
  }

  /**
   * Get the string value from the given object, regardless
   * of its type.
   */
  private static String toStringValue(Object o) {
    if (o instanceof String) return (String) o;
    if (o instanceof ByteSequence) return ((ByteSequence) o).asString();
    return TextCodec.decode((byte[]) o);
  }

  /**
   * Get a byte sequence from the way we store it internally.
   */
  private static ByteSequence toAnimator(Object o) {
    if (o instanceof ByteSequence) return (ByteSequence) o;
    if (o instanceof String) return ByteSequence.fromString((String) o);
    return ByteSequence.fromBytes((byte[]) o);
  }

  @Override
  public List<?> asList() {
    return java.util.Collections.unmodifiableList(items);
  }

  @Override
  public LazyTextList copy() {
    return new ReadOnlyTextList(this);
  }
}

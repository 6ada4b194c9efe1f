package util;

import java.util.List;

/**
 * LazyTextList is a list of strings whose elements may also be held
 * as byte sequences or raw bytes.
 */
public interface LazyTextList extends TextList  {

  /**
   * Add the byte sequence val as a new element.
   */
  void addAnimator(ByteSequence val);


  /**
   * Get the element at the specified index as a byte sequence.
   */
  ByteSequence getAnimator(int index);

  /**
   * Get a read-only view of this list.
   */
  LazyTextList copy();

  /**
   * Get an unmodifiable view of the raw List of byte sequences,
   * byte arrays and strings.
   */
  List<?> asList();
}

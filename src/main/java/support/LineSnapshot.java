/*
 * Keeps a copy of a list of LineEntry items together with a position and a horizontal flag.
 * Equality and hashing use only the items and the flag, so snapshots that differ only in position
 * compare equal.
 */
package support;

import java.util.ArrayList;
import java.util.List;

final class LineSnapshot {

  private final List<LineEntry> items;
  private final int position;
  private final boolean horizontal;

  LineSnapshot(List<LineEntry> items, int position, boolean horizontal) {
    // Copying means later changes to the caller's list do not show up in this snapshot.
    this.items = new ArrayList<LineEntry> (items);
    this.position = position;
    this.horizontal = horizontal;
  }

  List<LineEntry> getItems() {
    return items;
  }

  int getPosition() {
    return position;
  }

  /**
   * @return {@code true} if these items are equal to the
   * specified {@code items}.
   */
  boolean matches(List<LineEntry> items) {
    return this.items.equals(items);
  }

  @Override public String toString() {
    return "{ " + items + " }";
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof LineSnapshot)) {
      return false;
    }

    LineSnapshot s = (LineSnapshot) o;
    // The position is left out of this comparison, and hashCode leaves it out too, so equal
    // snapshots keep equal hashes.
    return items.equals(s.getItems()) && horizontal == s.horizontal;
  }

  @Override public int hashCode() {
    return items.hashCode() ^ Boolean.valueOf(horizontal).hashCode();
  }
}

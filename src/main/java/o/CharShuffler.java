/*
 * Splits chars into a front block of four and the rest. A character goes in front when its flags
 * bit equals blockIndex, unless the front is full or the tail is full.
 */
package o;

public final class CharShuffler {

  public static char[] shuffle(long flags, char[] chars, int blockIndex) {
    char[] out = new char[chars.length];
    int eShift = 0;
    int nEShift = 4;
    for (int i = 0; i < chars.length; i++) {
      if ((((flags >>> i) & 1) == blockIndex && eShift < 4) || nEShift >= chars.length) {
        out[eShift] = chars[i];
        eShift++;
      } else {
        out[nEShift] = chars[i];
        nEShift++;
      }
    }
    return out;
  }
}

/*
 * Two-method contract: accumulate takes a hash source, characters and a start index, and returns
 * an int.
 */
package o;

interface HashAccumulator {
    int accumulate(HashSource hashSource, CharSequence input, int startIndex);

    int count();
}

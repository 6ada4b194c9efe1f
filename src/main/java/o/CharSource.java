/*
 * Source of single chars together with a state object describing the source.
 */
package o;

public interface CharSource {
    CharSourceState state();

    char getChar();
}

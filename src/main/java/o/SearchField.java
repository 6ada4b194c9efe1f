/*
 * Exposes one getter, getSearchText, which returns an int.
 */
package o;

public interface SearchField {
    int getSearchText();
}

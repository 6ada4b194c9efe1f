/*
 * Single-method source of a ProvidedData value.
 */
package o;

public interface DataProvider {
    ProvidedData getData();
}

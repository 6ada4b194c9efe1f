/*
 * Abstract base with a single private int, size, that defaults to 40.
 */
package o;

public abstract class Settings {
    private int size = 40;
}

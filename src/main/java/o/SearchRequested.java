/*
 * Extends PanelViewSource with a single read method that returns a boolean.
 */
package o;

public interface SearchRequested extends PanelViewSource {

    boolean read();
}

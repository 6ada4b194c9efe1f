/*
 * Lets one object be connected to another through a link call.
 */
package app;

public interface Linkable {
    void link(Linkable other);
}

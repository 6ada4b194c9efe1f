/*
 * Functional interface for a callback taking no argument and returning nothing, so a lambda or
 * method reference can stand for it.
 */
package o;

@FunctionalInterface
public interface SimpleAction {
    void perform();
}

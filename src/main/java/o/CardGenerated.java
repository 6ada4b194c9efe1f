/*
 * Declares no members of its own; it only extends CardContract.
 */
package o;

public interface CardGenerated extends CardContract {
}

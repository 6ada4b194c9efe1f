/*
 * A Getter of T that declares no members of its own, used as a distinct type.
 */
package common;

public interface TypedListener<T> extends Getter<T> {
}

/*
 * Marker interface that adds no members to BaseContract.
 */
package o;

public interface ExtendedContract extends BaseContract {
}

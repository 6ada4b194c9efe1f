/*
 * Declares a subtype of BaseInterface that adds no members.
 */
package o;

public interface MarkerInterface extends BaseInterface
{
}

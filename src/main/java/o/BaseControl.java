/*
 * Abstract base for Control implementations that adds no members of its own.
 */
package o;

public abstract class BaseControl implements Control {


}

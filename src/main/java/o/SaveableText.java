/*
 * Declares an empty abstract class with no fields or methods.
 */
package o;

public abstract class SaveableText
{
}

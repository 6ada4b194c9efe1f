/*
 * Gives a full name, which DescribedItem shows in parentheses in toString.
 */
package o;

public interface Descriptor {
    String getFullName();
}

/*
 * Empty class with no fields or methods, usable only as a type or a bare instance.
 */
package o;

public class TabBarView {
}

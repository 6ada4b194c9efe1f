/*
 * Abstract FilterBase subtype whose package-private constructor means it can only be subclassed
 * within this package.
 */
package app;

public abstract class ColorFilter extends FilterBase {
    ColorFilter() {}
}

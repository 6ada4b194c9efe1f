/*
 * Package-private subtype of DrawableCallback that adds no methods.
 */
package o;

interface DrawableObserver extends DrawableCallback {
}

/*
 * Abstract CollectedValue base that only passes its Optional source up to the parent constructor.
 */
package o;

abstract class CollectorCallback<T> extends CollectedValue<T> {
    protected CollectorCallback(Optional optional) {
        super(optional);
    }
}

/*
 * Abstract generic layer that only passes its value to the parent constructor.
 */
package o;

public abstract class AppLinks<T>
extends GraphRequest$ParcelableResourceWithMimeType<T> {
    protected AppLinks(T t) {
        super(t);
    }
}

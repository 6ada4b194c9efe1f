/*
 * Three boolean checks, accept, deliver and test, each on one DispatchItem.
 */
package o;

public interface DataDispatcher$DispatcherState {
    boolean accept(DispatchItem item);

    boolean deliver(DispatchItem item);

    boolean test(DispatchItem item);
}

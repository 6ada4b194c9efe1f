/*
 * Queries keys for permission, errors, results and presence, and registers, unregisters and looks
 * up receivers. The nested Receivers helper resolves a receiver through the query's bind and wrap
 * calls.
 */
package support;

public interface PackageQuery extends Lookup {
    boolean isAllowed(Key key);

    NotFoundException findError(Key key);

    NotFoundException getError(Key key);

    boolean canReceive(Receiver receiver, Session session);

    Result getResult(Key key);

    Receiver lookup(Query query);

    Receiver register(Receiver receiver);

    Receiver unregister(Receiver receiver);

    boolean contains(Key key);

    final class Receivers {
        public static Receiver resolveReceiver(PackageQuery packageQuery, Receiver receiver) {
            Validator.checkNotNull(packageQuery, "this");
            Validator.checkNotNull(receiver, "receiver");
            Binding binding = packageQuery.bind(receiver);
            // A null binding leaves nothing to wrap, so the original receiver is returned
            // unchanged; otherwise the wrapped result is cast back to Receiver.
            return binding != null ? (Receiver) packageQuery.wrap(binding, true) : receiver;
        }
    }
}

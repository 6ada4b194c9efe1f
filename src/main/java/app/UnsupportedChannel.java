/*
 * Channel variant that shares another channel's data but throws UnsupportedOperationException from
 * its listener, update, delete, revoke, activation and attach methods.
 */
package app;

/**
 * A {@link Channel} copy that rejects every operation.
 */
final class UnsupportedChannel extends Channel {
    UnsupportedChannel(Channel channel) {
        // This assigns the source's data reference, so both channels point at the same object.
        data = channel.data;
    }

    @Override
    public void addListener(RequestHandler handler, EventListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendUpdate(
            RequestHandler handler, Update update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendDelete(RequestHandler handler, String delete) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void revoke(RequestHandler handler, int id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeListener(RequestHandler handler, long sequenceNumber) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activate(RequestHandler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void attach(Channel channel) {
        // Attaching is rejected too, so this channel cannot be linked to another.
        throw new UnsupportedOperationException();
    }
}

package app;

/**
 * Looks up where a target's addresses are and reports them to its listener once started;
 * DelegatingConnector hands every call on to a wrapped one.
 */
public abstract class Connector {

    /** Told what the connector finds. */
    public interface Listener {
    }

    /** The label (authority) the connector looks up. */
    public abstract String getLabel();

    /** Starts the look-up, reporting to listener. */
    public abstract void start(Listener listener);

    /** Stops the look-up and releases what it holds. */
    public abstract void shutdown();

    /** Asks for the look-up to be done again. */
    public abstract void refresh();
}

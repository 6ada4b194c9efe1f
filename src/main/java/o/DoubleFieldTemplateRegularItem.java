/*
 * Wraps a BackendException in a type that names its category, such as timeout, network, server,
 * auth, validation, maintenance, phones, password recovery or unknown. Each category is a final
 * nested subclass that only passes the exception to the shared constructor. The base class carries
 * no category field. Callers must therefore tell the kind apart by the runtime class, for example
 * with instanceof. The wrapped exception can be read back unchanged through getException.
 */
package o;

import br.com.daldadex.sdk.android.core.exception.BackendException;

/**
 * Not abstract, so a plain instance with no category can also be created directly.
 */
public class DoubleFieldTemplateRegularItem {
    /** Holds the underlying exception. */
    private final BackendException exception;

    public DoubleFieldTemplateRegularItem(BackendException exception) {
        this.exception = exception;
    }

    /**
     * Retrieves the underlying {@link BackendException} for this error.
     * @return {@link BackendException}.
     */
    public BackendException getException() {
        return exception;
    }

    /**
     * Like each nested subclass below, this adds no fields or behavior; the class itself is the
     * only information it adds.
     */
    public static final class Timeout extends DoubleFieldTemplateRegularItem {
        public Timeout(BackendException exception) {
            super(exception);
        }
    }

    public static final class Network extends DoubleFieldTemplateRegularItem {
        public Network(BackendException exception) {
            super(exception);
        }
    }

    public static final class Server extends DoubleFieldTemplateRegularItem {
        public Server(BackendException exception) {
            super(exception);
        }
    }

    public static final class Auth extends DoubleFieldTemplateRegularItem {
        public Auth(BackendException exception) {
            super(exception);
        }
    }

    public static final class Validation extends DoubleFieldTemplateRegularItem {
        public Validation(BackendException exception) {
            super(exception);
        }
    }

    public static final class Unknown extends DoubleFieldTemplateRegularItem {
        public Unknown(BackendException exception) {
            super(exception);
        }
    }

    public static final class Maintenance extends DoubleFieldTemplateRegularItem {
        public Maintenance(BackendException exception) {
            super(exception);
        }
    }

    public static final class Phones extends DoubleFieldTemplateRegularItem {
        public Phones(BackendException exception) {
            super(exception);
        }
    }

    public static final class PasswordRecovery extends DoubleFieldTemplateRegularItem {
        /**
         * Initializes a new instance with a specific exception.
         *
         * @param exception {@link BackendException}.
         */
        public PasswordRecovery(BackendException exception) {
            super(exception);
        }
    }
}

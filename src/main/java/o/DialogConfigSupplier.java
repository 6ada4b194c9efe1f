/*
 * Dagger factory that supplies the TimeSource returned by ContextSource.provideContext(), passed
 * through ProvisionChecks.checkNotNull with a message forbidding null. create() returns one shared
 * instance.
 */
package o;
import dagger.internal.Factory;

public final class DialogConfigSupplier implements Factory {
    @Override
    public Object get() {
        return getTimeSource();
    }

    public TimeSource getTimeSource() {
        return provideTimeSource();
    }

    public static DialogConfigSupplier create() {
        return Holder.INSTANCE;
    }

    /**
     * The holder builds the instance only when create() first touches Holder, and class
     * initialization runs that only once.
     */
    static final class Holder {
        private static final DialogConfigSupplier INSTANCE;

        static {
            INSTANCE = new DialogConfigSupplier();
        }

        Holder() {
        }
    }

    public static TimeSource provideTimeSource() {
        return ProvisionChecks.checkNotNull(ContextSource.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

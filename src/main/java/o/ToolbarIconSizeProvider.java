/*
 * Dagger factory singleton for a String. get and getString both return provideString's value,
 * which comes from VirtualCardWhiteCollapseHeader.provide and passes through a null check that
 * rejects a null result with the given message.
 */
package o;
import dagger.internal.Factory;

public final class ToolbarIconSizeProvider implements Factory {
    public static ToolbarIconSizeProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static String provideString() {
        return ProvidesValidator.checkNotNull(VirtualCardWhiteCollapseHeader.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public String getString() {
        return provideString();
    }

    @Override
    public Object get() {
        return getString();
    }

    /**
     * Holder is initialized on the first getInstance call, so the instance is created lazily and
     * only once.
     */
    static final class Holder {
        private static final ToolbarIconSizeProvider INSTANCE = new ToolbarIconSizeProvider();
    }
}

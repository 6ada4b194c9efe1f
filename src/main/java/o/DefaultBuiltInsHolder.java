/*
 * Holds one shared BuiltIns instance backed by a LockedStorageManager named "DefaultBuiltIns". The
 * static getInstance, companionInstance and Companion.getInstance methods all return the same
 * DEFAULT field.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultBuiltInsHolder extends BuiltIns {
    public static final Companion Companion = new Companion(null);
    private static final DefaultBuiltInsHolder DEFAULT = new DefaultBuiltInsHolder(false, 1, null);

    public DefaultBuiltInsHolder(boolean isAdditionalBuiltInsFeatureSupported) {
        super(new LockedStorageManager("DefaultBuiltIns"));
        if (isAdditionalBuiltInsFeatureSupported) {
            createBuiltInsModule(false);
        }
    }

    /**
     * Bit 0 of i marks z as omitted and substitutes true. DEFAULT is built with i = 1, so it runs
     * createBuiltInsModule(false) even though it passes false.
     */
    public DefaultBuiltInsHolder(boolean z, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? true : z);
    }

    public static final class Companion {
        private Companion() {
        }

        public final DefaultBuiltInsHolder getInstance() {
            return DefaultBuiltInsHolder.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DefaultBuiltInsHolder() {
        this(false, 1, null);
    }

    public static final DefaultBuiltInsHolder getInstance() {
        return DEFAULT;
    }

    public static final DefaultBuiltInsHolder companionInstance() {
        return Companion.getInstance();
    }
}

/*
 * An immutable configuration built from a Builder, in which null executors, cache, IO helper and
 * tracker are replaced by defaults in the constructor. The sizes, settings and tag are copied from
 * the builder unchanged, and the getters return the stored fields. Each missing executor gets its
 * own new fixed thread pool, so a builder with neither executor set produces two separate pools.
 */
package o;

import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FitWindowsLinearLayout {
    final int corePoolSize;
    final Executor callbackExecutor;
    final ConfigCache cache;
    final int queueSize;
    final int maximumSize;
    final Tracker tracker;
    final Executor executor;
    final int minimumSize;
    final IoHelper ioHelper;
    final String tag;
    final ConfigSettings settings;
    private final boolean usesDefaultCallbackExecutor;

    public interface Factory {
        FitWindowsLinearLayout create();
    }

    FitWindowsLinearLayout(Builder builder) {
        // A caller-supplied executor is used as given and never replaced by a default.
        if (builder.executor == null) {
            this.executor = createDefaultExecutor();
        } else {
            this.executor = builder.executor;
        }
        if (builder.callbackExecutor == null) {
            // Records whether the callback pool was created here rather than supplied through the
            // builder.
            this.usesDefaultCallbackExecutor = true;
            this.callbackExecutor = createDefaultExecutor();
        } else {
            this.usesDefaultCallbackExecutor = false;
            this.callbackExecutor = builder.callbackExecutor;
        }
        if (builder.cache == null) {
            this.cache = ConfigCache.getDefault();
        } else {
            this.cache = builder.cache;
        }
        if (builder.ioHelper == null) {
            this.ioHelper = IoHelper.getDefault();
        } else {
            this.ioHelper = builder.ioHelper;
        }
        if (builder.tracker == null) {
            this.tracker = new DefaultTracker();
        } else {
            this.tracker = builder.tracker;
        }
        this.corePoolSize = builder.corePoolSizeValue;
        this.minimumSize = builder.minimumSizeValue;
        this.maximumSize = builder.maximumSizeValue;
        this.queueSize = builder.queueSizeValue;
        // settings and tag get no default and stay null unless set on the builder.
        this.settings = builder.settings;
        this.tag = builder.tag;
    }

    public Executor executor() {
        return this.executor;
    }

    public Executor callbackExecutor() {
        return this.callbackExecutor;
    }

    public ConfigCache cache() {
        return this.cache;
    }

    public IoHelper ioHelper() {
        return this.ioHelper;
    }

    public Tracker tracker() {
        return this.tracker;
    }

    public int maximumSize() {
        return this.corePoolSize;
    }

    public int minimumSize() {
        return this.minimumSize;
    }

    public int queueSize() {
        return this.maximumSize;
    }

    public String tag() {
        return this.tag;
    }

    // Halved on API level 23
    public int timeout() {
        // With the builder's default of 20, this returns 10 on API level 23 and 20 on every other
        // level.
        return Build.VERSION.SDK_INT == 23 ? this.queueSize / 2 : this.queueSize;
    }

    public ConfigSettings settings() {
        return this.settings;
    }

    private Executor createDefaultExecutor() {
        // The thread count is one less than the core count, clamped to the range 2 to 4. With 8
        // cores, min(7, 4) gives 4 threads; with 2 cores, min(1, 4) = 1 is raised to 2.
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
    }

    public static final class Builder {
        Executor callbackExecutor;
        ConfigCache cache;
        int corePoolSizeValue = 4;
        Executor executor;
        IoHelper ioHelper;
        /**
         * Unbounded by default; the constructor copies this value unchecked.
         */
        int maximumSizeValue = Integer.MAX_VALUE;
        int minimumSizeValue = 0;
        int queueSizeValue = 20;
        ConfigSettings settings;
        String tag;
        Tracker tracker;

        /**
         * Any null field left here is filled with its default by the constructor, not by build.
         */
        public FitWindowsLinearLayout build() {
            return new FitWindowsLinearLayout(this);
        }
    }
}

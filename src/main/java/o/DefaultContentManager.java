/*
 * Pairs objects with cleanup tasks. Each registration wraps an object and its task in a
 * CleanupPhantomReference bound to one shared ReferenceQueue and one synchronized set, and create
 * starts a daemon thread that runs ReferenceCleanerRunnable over that same queue and set.
 * Instances come only from create, because the constructor is private.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public class DefaultContentManager {
    private final Set<CleanupPhantomReference> cleanupSet = java.util.Collections.synchronizedSet(new HashSet());
    private final ReferenceQueue<Object> referenceQueue = new ReferenceQueue();

    public interface Cleanable {
        void clean();
    }

    private DefaultContentManager() {
    }

    public static DefaultContentManager create() {
        DefaultContentManager cleaner = new DefaultContentManager();
        // The manager registers itself first, with GraphicView.NO_OP as its task.
        cleaner.register(cleaner, GraphicView.NO_OP);
        Thread thread = new Thread(new ReferenceCleanerRunnable(cleaner.referenceQueue, cleaner.cleanupSet), "MlKitCleaner");
        // Daemon, so this thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    public Cleanable register(Object obj, Runnable task) {
        CleanupPhantomReference reference = new CleanupPhantomReference(obj, this.referenceQueue, this.cleanupSet, task);
        this.cleanupSet.add(reference);
        return reference;
    }
}

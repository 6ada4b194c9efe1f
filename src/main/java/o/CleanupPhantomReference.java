package o;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupPhantomReference extends PhantomReference<Object> implements DefaultContentManager.Cleanable {

	private final Set<CleanupPhantomReference> references;
	private final Runnable cleanup;

	@Override
	public final void clean() {
		// Only the call that removes this reference from the set runs the cleanup;
		// later calls return without doing anything.
		if (!references.remove(this)) {
			return;
		}

		// The referent is cleared before cleanup runs, so the collector will not enqueue this
		// reference afterwards.
		clear();
		cleanup.run();
	}

	CleanupPhantomReference(Object frontObject,
							ReferenceQueue<? super Object> queue,
							Set<CleanupPhantomReference> references,
							Runnable cleanup) {
		super(frontObject, queue);
		this.references = references;
		this.cleanup = cleanup;
	}

}

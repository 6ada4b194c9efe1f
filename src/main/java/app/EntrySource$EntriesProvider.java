/*
 * A no-argument Kotlin lambda that, when invoked, takes the query from its EntrySource, passes it
 * through EntryQuery.Defaults.runWithDefaults, and returns the collection that
 * EntrySource.toEntries builds from the result.
 */
package app;

import java.util.Collection;
import kotlin.jvm.internal.Lambda;

final class EntrySource$EntriesProvider extends Lambda implements ValueProvider {
    final EntrySource cropped;

    public final Collection<Entry> getEntries() {
        EntrySource outer = this.cropped;
        return EntrySource.toEntries(outer,
                EntryQuery.Defaults.runWithDefaults((EntryQuery) EntrySource.getQuery(outer), null, null, 3, null));
    }

    @Override
    public Object invoke() {
        return getEntries();
    }

    EntrySource$EntriesProvider(EntrySource cropped) {
        // An arity of 0 matches invoke, which takes no arguments.
        super(0);
        this.cropped = cropped;
    }
}

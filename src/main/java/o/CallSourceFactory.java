/*
 * Builds an EntrySourceSet from the items of a Formatter. Each item is wrapped by EntryInfo.of,
 * and the concrete type of its value decides which EntrySource is created. Every created source
 * shares the same ConfigChecker, StreamSource and optional Diagnostics. LanguageSource is a
 * StreamSource whose stream comes from a ReadableContent.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cms.CMSException;

class CallSourceFactory {

    /**
     * Convenience overload that passes null Diagnostics on to the full version.
     */
    static EntrySourceSet create(Formatter fileConfig, ConfigChecker configChecker, StreamSource streamSource) {
        return create(fileConfig, configChecker, streamSource, null);
    }

    static EntrySourceSet create(Formatter fileConfig, ConfigChecker configChecker, StreamSource streamSource, Diagnostics diagnostics) {
        ArrayList<EntrySource> entrySources = new ArrayList<>();
        // Visits indices 0 to size-1 in order, so the sources in the set keep the Formatter's item
        // order.
        for (int i = 0; i != fileConfig.size(); i++) {
            addSource(entrySources, EntryInfo.of(fileConfig.get(i)), configChecker, streamSource, diagnostics);
        }
        return new EntrySourceSet(entrySources);
    }

    /**
     * Direct, Wrapped and Secret values each add exactly one source at the end. Group values hand
     * the list to GroupEntrySources.addTo, which adds its own entries, so the method returns early
     * and skips the shared add. Values of any other type add nothing.
     */
    private static void addSource(List entrySources, EntryInfo entryInfo, ConfigChecker configChecker,
            StreamSource streamSource, Diagnostics diagnostics) {
        EntryValue entryValue = entryInfo.getValue();
        EntrySource entrySource;
        if (entryValue instanceof DirectEntryValue) {
            entrySource = new DirectEntrySource((DirectEntryValue) entryValue, configChecker, streamSource, diagnostics);
        } else if (entryValue instanceof WrappedEntryValue) {
            entrySource = new WrappedEntrySource((WrappedEntryValue) entryValue, configChecker, streamSource, diagnostics);
        } else {
            if (entryValue instanceof GroupEntryValue) {
                GroupEntrySources.addTo(entrySources, (GroupEntryValue) entryValue, configChecker, streamSource, diagnostics);
                return;
            }
            if (!(entryValue instanceof SecretEntryValue)) {
                return;
            }
            entrySource = new SecretEntrySource((SecretEntryValue) entryValue, configChecker, streamSource, diagnostics);
        }
        entrySources.add(entrySource);
    }

    static class LanguageSource implements StreamSource {
        private ConfigChecker completed;
        private ReadableContent language;

        LanguageSource(ConfigChecker completed, ReadableContent language) {
            this.completed = completed;
            this.language = language;
        }

        @Override // o.StreamSource
        public InputStream openStream() throws IOException, CMSException {
            return this.language.getInputStream();
        }
    }
}

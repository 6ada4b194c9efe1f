/*
 * Matches exactly one qualified name, given at construction: findEntry and matchHandler return
 * DummyHandler.INSTANCE for an equal name and null for any other, while iteration yields nothing.
 * hasEntry uses the interface's default logic.
 */
package o;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class DataHandler implements ConfigurationFields {
    private final RubberBandAnimator fqName;

    @Override // app.ConfigurationFields
    public boolean isEmpty() {
        // Reports non-empty even though iterator yields no entries.
        return false;
    }

    public DataHandler(RubberBandAnimator rubberBandAnimator) {
        Intrinsics.checkNotNull(rubberBandAnimator, "fqNameToMatch");
        this.fqName = rubberBandAnimator;
    }

    @Override // app.ConfigurationFields
    public boolean hasEntry(RubberBandAnimator rubberBandAnimator) {
        return ConfigurationFields.Data.hasEntryByDefault(this, rubberBandAnimator);
    }

    @Override // app.ConfigurationFields
    public QualifiedItem findEntry(RubberBandAnimator rubberBandAnimator) {
        return (QualifiedItem) matchHandler(rubberBandAnimator);
    }

    public DummyHandler matchHandler(RubberBandAnimator rubberBandAnimator) {
        Intrinsics.checkNotNull(rubberBandAnimator, "fqName");
        // Compares by equality, not identity, so an equal but separate name still matches.
        if (Intrinsics.areEqual(rubberBandAnimator, this.fqName)) {
            return DummyHandler.INSTANCE;
        }
        return null;
    }

    @Override // app.ConfigurationFields
    public Iterator<QualifiedItem> iterator() {
        return CollectionsKt.<QualifiedItem>emptyList().iterator();
    }
}

/*
 * Lists the four entries of a UIManager's provider, first to fourth, as a Collection of Feature;
 * getProvider() is called once per entry.
 */
package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureListProvider {
    public static final Collection<Feature> features(UIManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        return (Collection) CollectionsKt.listOf(new FeatureEntry[]{manager.getProvider()
                .getFirst(), manager.getProvider().getSecond(), manager.getProvider().getThird(), manager.getProvider().getFourth()});
    }
}

package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class FeatureListProvider {
    /**
     * Calls getProvider once per slot; list order is first, second, third, fourth.
     */
    public static final Collection<Feature> features(UIManager manager) {
        DeviceMemoryModel.checkNotNullParameter(manager, "<this>");
        return (Collection) CollectionsKt.listOf(new FeatureEntry[]{manager.getProvider()
                .getFirst(), manager.getProvider().getSecond(), manager.getProvider().getThird(), manager.getProvider().getFourth()});
    }
}

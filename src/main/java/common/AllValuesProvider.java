/*
 * Lazily supplies a one-entry map that pairs the deprecation-message argument name with the
 * constant text "Deprecated in Java"; the shared INSTANCE is passed to storage as a lazy
 * initializer, and its invoke builds the map.
 */
package common;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

final class AllValuesProvider extends BaseLambda implements LazyInitializer {
    public static final AllValuesProvider INSTANCE = new AllValuesProvider();

    AllValuesProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return createAllValueArguments();
    }

    public final Map<ArgumentName, StringConstant> createAllValueArguments() {
        return MapsKt.mapOf(TuplesKt.to(AnnotationMapper.INSTANCE.getDeprecationMessageName(), new StringConstant("Deprecated in Java")));
    }
}

/*
 * Declares one mapping from a WebViewConnectionFactory to a MappedState, with a shared NullMapper
 * instance as the implementation that maps nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface StateMapper {
    MappedState map(WebViewConnectionFactory javaTypeParameter);

    // Mapper that never yields a result.
    public static final class NullMapper implements StateMapper {
        public static final StateMapper.NullMapper INSTANCE;

        @Override
        public MappedState map(WebViewConnectionFactory javaTypeParameter) {
            // The unused argument is still null-checked, so a null input throws instead of
            // returning null.
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }

        private NullMapper() {
        }

        static {
            StateMapper.NullMapper mapper = new StateMapper.NullMapper();
            INSTANCE = mapper;
        }
    }
}

/*
 * A type projection whose variance is always out and which always reports itself as a wildcard.
 * Its projected type is derived from the given type parameter, but only on the first getType call.
 * A local Function0 initializer reads the parameter through the static accessor and is wrapped in
 * a lazy holder. Refining returns the same instance.
 */
package o;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MenuToggleListener extends ProjectionBase {
    private final TypeParameter finished;
    private final LazyValue lazy;

    /**
     * Static accessor that lets the local initializer class reach the private field.
     */
    public static final TypeParameter getFinished(MenuToggleListener menuToggleListener) {
        return menuToggleListener.finished;
    }

    public MenuToggleListener(TypeParameter finished) {
        super();
        Intrinsics.checkNotNullParameter(finished, "typeParameter");
        this.finished = finished;

        // Computes the projected type on first access.
        final class FinishedInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final ProjectedType create() {
                // Runs only when the lazy value is first requested, not in the constructor.
                return TypeParameters.projectionTypeOf(MenuToggleListener.getFinished(MenuToggleListener.this));
            }

            FinishedInitializer() {
                super(0);
            }
        }
        // Requests PUBLICATION mode for the lazy holder. Any later read returns the stored result.
        lazy = LazyValues.of(LazyThreadSafetyMode.PUBLICATION, (Function0) new FinishedInitializer());
    }

    @Override
    public ProjectionVariance getVariance() {
        return ProjectionVariance.OUT_VARIANCE;
    }

    private final ProjectedType getLazyValue() {
        return (ProjectedType) this.lazy.getValue();
    }

    @Override
    public ProjectedType getType() {
        return this.getLazyValue();
    }

    @Override
    public Projection refine(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refinement leaves this projection unchanged and returns the same object.
        return (Projection) this;
    }

    @Override
    public boolean isWildcard() {
        return true;
    }
}

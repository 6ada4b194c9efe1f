/*
 * Event type whose getPages builds one function item for its containing class, named by the static
 * "clone" identifier. The item is created with empty configuration defaults, declaration kind and
 * no window callbacks. It is then initialized with the containing class's connection, two empty
 * lists, the default type found for that class, open inheritance and the default flow.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateChangedEvent extends BaseEvent {

    /**
     * Built once in the static block and shared by every instance and by Companion.
     */
    private static final TadaAnimator ANIMATOR;
    public static final Companion Companion = new Companion(null);

    public static final TadaAnimator getAnimator() {
        return ANIMATOR;
    }

    @Override
    public List<FunctionItem> getPages() {
        // Assumes the containing class is a ClassEntry, since the casts throw ClassCastException
        // otherwise.
        SimpleFunctionItem notifier = SimpleFunctionItem.create((ClassEntry) this.getContainingClass(), ConfigurationFields.Defaults.empty(), ANIMATOR, CustomHttpRequest.Kind.DECLARATION, WindowCallbacks.NONE);
        notifier.initialize(null, this.getContainingClass().connect(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), (TypeEntry) KatanaProxyLoginMethodHandler.forClass((ClassEntry) this.getContainingClass()).getDefaultType(), InheritanceMode.OPEN, FeatureFlow.DEFAULT);
        // Each call builds a new item, so repeated calls return distinct single-element lists.
        return CollectionsKt.listOf(notifier);
    }

    public StateChangedEvent(Storage storageManager, IHttpResponse containingClass) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingClass, "containingClass");
        super(storageManager, containingClass);
    }

    static {
        TadaAnimator animator = TadaAnimator.identifier("clone");
        Intrinsics.checkNotNullExpressionValue(animator, "identifier(\"clone\")");
        ANIMATOR = animator;
    }

    /**
     * Mirrors the static accessor. The constructor taking a DefaultConstructorMarker only
     * delegates to the private one and is how the static field creates Companion with null.
     */
    public static final class Companion {
        public final TadaAnimator getAnimator() {
            return StateChangedEvent.getAnimator();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Abstract FlowComponent that forwards to one onWindowStartingActionMode delegate fixed at
 * construction: CardSelected exposes it, GradientDnsDTO returns its name, and Data converts it
 * through FeatureFlow into a new component.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingComponent extends FlowComponent {
    private final onWindowStartingActionMode delegate;

    /**
     * The delegate is checked by Intrinsics.checkNotNullParameter under the label "delegate" before it is
     * stored.
     */
    public DelegatingComponent(onWindowStartingActionMode delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public onWindowStartingActionMode CardSelected() {
        return this.delegate;
    }

    @Override
    public String GradientDnsDTO() {
        // Goes through CardSelected rather than the field, so a subclass that overrides
        // CardSelected changes the delegate used here and in Data.
        return CardSelected().getName();
    }

    @Override
    public FlowComponent Data() {
        FlowComponent component = FeatureFlow.GradientDnsDTO(CardSelected().GradientCard0());
        // Fails at once if FeatureFlow.GradientDnsDTO returns null, so Data never hands back null.
        Intrinsics.checkNotNullExpressionValue(component, "toDescriptorVisibility(delegate.normalize())");
        return component;
    }
}

/*
 * Factory that builds an onInitializeAccessibilityEvent from the four fields of the given
 * CardSelected parameters.
 */
package o;

public final class onLayout implements getAutoSizeTextAvailableSizes.GradientDnsDTO
{
    @Override
    public getAutoSizeTextAvailableSizes GradientCard1(final getAutoSizeTextAvailableSizes.CardSelected params) {
        return new onInitializeAccessibilityEvent(params.GradientDnsDTO, params.Data, params.CardSelected, params.GradientCard1);
    }
}

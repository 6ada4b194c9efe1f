/*
 * Packs a MorphingButton and one GradientCard1 value into a deferred Data callback. Building it
 * does nothing yet. Calling GradientDnsDTO() later passes both captured objects to
 * MorphingButton.GradientCard0, so the effect runs only when the callback fires.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.MorphingButton;

public final class PreviousPayedInvoiceWithValueLowerThanMinimum implements PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.Data {
    private final MorphingButton button;
    private final MorphingButton.GradientCard1 card;

    private PreviousPayedInvoiceWithValueLowerThanMinimum(MorphingButton morphingButton, MorphingButton.GradientCard1 gradientCard1) {
        this.button = morphingButton;
        this.card = gradientCard1;
    }

    /**
     * This static factory is the only entry point, since the constructor is private. It returns
     * the interface type so callers see only Data.
     */
    public static PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.Data GradientDnsDTO(MorphingButton morphingButton, MorphingButton.GradientCard1 gradientCard1) {
        return new PreviousPayedInvoiceWithValueLowerThanMinimum(morphingButton, gradientCard1);
    }

    @Override // o.PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.Data
    public void GradientDnsDTO() {
        MorphingButton.GradientCard0(this.button, this.card);
    }
}

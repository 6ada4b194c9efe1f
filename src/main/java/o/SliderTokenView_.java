/*
 * Builds a setAdChoicesView from a receiver, a disclaimer and a logger. If logger.CardSelected is
 * false, or the computed text passes the GradientCard1 check, the receiver's Data builds the
 * result from disclaimer.Data(). Otherwise a setMaskView wraps the receiver, that data and the
 * text.
 */
package o;

public class SliderTokenView_ {
    public static setAdChoicesView create(getPriceView $receiver, CollapseValidationPaymentItemView_ disclaimer, BasePaymentView logger) {
        setAdChoicesView adChoicesView;
        if (logger.CardSelected) {
            // The text is computed by DueDatePaymentView_.CardSelected from the JSON of
            // disclaimer.GradientCard0() followed by logger.setTextAccentColor.
            String text = DueDatePaymentView_.CardSelected(FooterView_.CardSelected.toJson(disclaimer.GradientCard0()) + logger.setTextAccentColor);
            if (setRadioButtonDate.CardSelected().GradientCard1(text)) {
                adChoicesView = $receiver.Data(disclaimer.Data());
            } else {
                adChoicesView = new setMaskView($receiver, disclaimer.Data(), text);
            }
        } else {
            adChoicesView = $receiver.Data(disclaimer.Data());
        }
        return adChoicesView;
    }
}

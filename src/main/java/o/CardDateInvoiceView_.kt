package o

public class CardDateInvoiceView_(
    callbackTemplate: BusinessUiCallback,
) {
    public val callback: BusinessUiCallback = callbackTemplate

    public suspend fun getFence(context: String?): getBalanceColorResource {
        return GradientCard1(
            setDividerDrawableVertical.GradientCard0() as processActivity,
            CardDateInvoiceViewListener(this, context, null)
        )
    }
}

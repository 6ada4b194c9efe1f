package o

import kotlinx.coroutines.Dispatchers

public class CardDateInvoiceView_(
    callbackTemplate: BusinessUiCallback,
) {
    public val callback: BusinessUiCallback = callbackTemplate

    public suspend fun getFence(context: String?): getBalanceColorResource {
        return GradientCard1(
            Dispatchers.IO as processActivity,
            CardDateInvoiceViewListener(this, context, null)
        )
    }
}

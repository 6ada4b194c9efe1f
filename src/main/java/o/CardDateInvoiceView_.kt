/*
 * Holds a BusinessUiCallback and runs a suspend call that passes this instance and the nullable
 * context to GradientCard1 on Dispatchers.IO.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

public class CardDateInvoiceView_(
    callbackTemplate: BusinessUiCallback,
) {
    public val callback: BusinessUiCallback = callbackTemplate

    public suspend fun getFence(context: String?): getBalanceColorResource {
        return GradientCard1(
            Dispatchers.IO as CoroutineContext,
            CardDateInvoiceViewListener(this, context, null)
        )
    }
}

/*
 * Koin module whose factory asks BackendClient.api for a new QrCodeMessageItemView_ on every
 * injection.
 */
package o

import org.koin.dsl.module

object PaymentNextCardView_ {
    private val paymentModule = module {
        factory<QrCodeMessageItemView_> {
            BackendClient.api(QrCodeMessageItemView_::class.java)
        }
    }

    @JvmStatic
    fun getModule() = paymentModule
}

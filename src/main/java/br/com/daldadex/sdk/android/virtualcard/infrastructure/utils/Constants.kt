package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import java.util.Currency
import java.util.Locale

object Constants {

    object AppLocale {
        // Dates and file names of the SDK are read and written in Brazilian Portuguese.
        val BR_APP_LOCALE: Locale = Locale("pt", "BR")
    }

    object AppCurrency {
        // Symbol of an ISO 4217 currency code, as shown in the SDK's locale (e.g. "BRL" -> "R$").
        fun getCurrencySymbol(isoFormat: String): String {
            return Currency.getInstance(isoFormat).getSymbol(AppLocale.BR_APP_LOCALE)
        }
    }
}

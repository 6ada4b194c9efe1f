package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import java.util.Locale

object Constants {

    object AppLocale {
        // Dates and file names of the SDK are read and written in Brazilian Portuguese.
        val BR_APP_LOCALE: Locale = Locale("pt", "BR")
    }
}

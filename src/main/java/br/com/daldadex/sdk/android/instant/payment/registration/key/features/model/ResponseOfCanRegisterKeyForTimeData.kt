package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Answer to the Pix availability check: whether keys can be registered at this time.
 */
@Parcelize
data class ResponseOfCanRegisterKeyForTimeData(
    val canRegister: Boolean = false
) : Parcelable

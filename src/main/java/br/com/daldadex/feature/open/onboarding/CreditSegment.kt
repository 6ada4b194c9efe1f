package br.com.daldadex.feature.open.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which open-banking offer the customer is led to; passed between screens as the "offerContext" extra.
 */
@Parcelize
enum class CreditSegment : Parcelable {
    SPA,
    PSA,
    NO_CARD_AVAILABLE,
    RETURN_OPF,
    WEB_FIRST_OFFERT,
    WEB_SECOND_OFFERT
}

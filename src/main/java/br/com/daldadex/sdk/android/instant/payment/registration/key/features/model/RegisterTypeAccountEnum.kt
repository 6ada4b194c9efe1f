package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

/**
 * Kind of account a Pix key is registered for: checking (CACC) or savings (SVGS).
 */
enum class RegisterTypeAccountEnum {
    CACC,
    SVGS
}

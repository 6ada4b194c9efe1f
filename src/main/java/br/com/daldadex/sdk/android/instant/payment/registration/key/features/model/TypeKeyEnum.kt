package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

/**
 * Kind of Pix key that is registered.
 */
enum class TypeKeyEnum {
    CPF,
    EMAIL,
    EVP,
    NEW_EMAIL,
    NEW_PHONE,
    PHONE
}

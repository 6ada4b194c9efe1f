package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

/**
 * The status ("status") of a registered Pix key in Response, parceled by name. No caller names a constant of it
 * (the unrelated o.IsActiveEnum is a country-code item).
 */
enum class IsActiveEnum

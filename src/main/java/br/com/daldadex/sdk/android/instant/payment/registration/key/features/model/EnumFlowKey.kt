package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

/**
 * Flow that the key screens run: a new registration, a portability or claim (asked or answered as donor),
 * their cancellation, the double check of a key, or a blocked key.
 */
enum class EnumFlowKey {
    NONE,
    REGISTRATION,
    PORTABILITY,
    CLAIM,
    DONNOR_PORTABILITY_DONATE,
    DONNOR_PORTABILITY_KEEP,
    DONNOR_CLAIM_DONATE,
    DONNOR_CLAIM_KEEP,
    CANCELATION_PORTABILITY,
    CANCELATION_CLAIM,
    DOUBLE_CHECK,
    BLOCKED_KEY
}

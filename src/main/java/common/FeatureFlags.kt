/*
 * Declares yes-or-no queries, implemented elsewhere, that callers can check before enabling or
 * showing each named feature or experiment.
 */
package common

interface FeatureFlags {

    fun isPresentWelcomeEnabled(): Boolean

    fun isShowErrorEnabled(): Boolean

    fun isPjLoginEnabled(): Boolean

    fun isOlimpoCardEnabled(): Boolean

    fun isManualReviewBlockersEnabled(): Boolean

    fun isPasswordRecoveryEnabled(): Boolean

    fun isInspirationsCardsVisible(): Boolean

    fun isPhonesEnabled(): Boolean

    fun isOlimpoOnboardingLoginEnabled(): Boolean
    fun isExperimentEnabled(): Boolean
}

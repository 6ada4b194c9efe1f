/*
 * Sealed result with four cases: a data-less singleton, a SpaOfferActivity list, a nullable
 * backend message, or a Boolean flag.
 */
package o

sealed class CustomEnabledRadioButton {
    object WithoutKey : CustomEnabledRadioButton()

    data class Success(val response: List<SpaOfferActivity>) : CustomEnabledRadioButton()

    data class BackendException(val backendMessageException: String?) : CustomEnabledRadioButton()

    class CustomerHasSeenOnboarding(val customerHasSeenOnboarding: Boolean) :
        CustomEnabledRadioButton()
}

/*
 * Callbacks and queries that a biometry flow host must supply, covering navigation, finishing the
 * flow, theming and biometry data.
 */
package core

interface BiometryFlowHost {
    fun helpCenterClickListener()
    fun faqClickListener(isFromItoken: Boolean)
    fun onClickStartSmsValidator()
    fun finishFlow()

    fun privacyPolicyClickListener()
    fun showFacialCaptureDeclineButton(): Boolean
    fun selectedBioFlow(): NetworkUtil
    fun getItokenBiometryData(): BiometryData
    /**
     * Nullable, so implementations may return null when no legacy screen applies.
     */
    fun getLegacyScreen(): br.com.daldadex.feature.itokenbiometry.data.dao.LegacyOfferScreen?
    fun clientIsBlocked()

    fun theme(): BiometryTheme?
}

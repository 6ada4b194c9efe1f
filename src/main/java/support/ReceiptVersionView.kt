/*
 * Callbacks that a screen implements for loading and LoadError states, showing or updating a Pcm,
 * user and release display, side-channel notices, password recovery, and view setup, cancel and
 * reset. No behaviour is defined here, and every call is left to the implementer.
 */
package support

import br.com.daldadex.pf.feature.home.pcm.model.Pcm

interface ReceiptVersionView {
    fun showLoading()

    fun hideLoading()

    fun clear()

    fun showError(errorDeliveryNotFound: LoadError)

    fun showPcm(pcm: Pcm)

    fun showErrorDetails(errorDeliveryWithEndDate: LoadError)

    fun reload()

    fun updatePcm(pcm: Pcm)

    fun retry()

    fun showUser(user: br.com.daldadex.pf.model.User, thresholdFoldHeight: Int?)

    fun showReleases(releasesResponse: ReleasesResponse)

    fun notifySideChannel()

    fun notifySideChannelDefault()

    fun notifySideChannelStub()

    fun showNotLogged()

    fun openPasswordRecovery()

    fun passwordRecoveryTheme(): ScreenTheme

    fun hasPhones(): Boolean?

    fun openRecovery()

    fun hideIcon()

    fun bindViews()

    fun cancel()

    fun cancelAll()

    fun applyTextAccentColor()

    fun resetValue()

    fun showValues()

}

/*
 * Sealed set of home-screen events, so a when over them can be exhaustive without an else branch.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

internal sealed class VirtualCardSdkHomeViewEvent {
    object OpenListCardActivity : VirtualCardSdkHomeViewEvent()
    object ConsultListCardRecurrent : VirtualCardSdkHomeViewEvent()
    data class ShowError(val codeError: Int) : VirtualCardSdkHomeViewEvent()
}

package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

/** What the generated card screen shows once the gateway answered: the card locked, unlocked or deleted. */
internal sealed class VirtualCardSdkGeneratedViewState {
    object ShowMessageBlockSuccessful : VirtualCardSdkGeneratedViewState()
    object ShowMessageUnblockSuccessful : VirtualCardSdkGeneratedViewState()
    object ShowMessageCancelSuccessful : VirtualCardSdkGeneratedViewState()
}

package br.com.daldadex.sdk.android.virtualcard.presentation.error

sealed class VirtualCardSdkErrorViewState {
    class LayoutError(val virtualCardSdkError: VirtualCardSdkError) : VirtualCardSdkErrorViewState()
}

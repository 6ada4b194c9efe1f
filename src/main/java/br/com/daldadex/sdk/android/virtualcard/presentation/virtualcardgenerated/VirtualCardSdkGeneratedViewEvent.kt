package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

/**
 * The failures of the generated card screen: a gateway error (702 the session ended, 703 any other,
 * 704 no connection, 709 the card's picture could not be saved), a cancelled token, and a picture
 * that could not be saved because the storage can't be written.
 */
internal sealed class VirtualCardSdkGeneratedViewEvent {
    data class ShowError(val codeError: Int) : VirtualCardSdkGeneratedViewEvent()
    object ShowErrorCancelToken : VirtualCardSdkGeneratedViewEvent()
    object ShowExceptionSaveImage : VirtualCardSdkGeneratedViewEvent()
}

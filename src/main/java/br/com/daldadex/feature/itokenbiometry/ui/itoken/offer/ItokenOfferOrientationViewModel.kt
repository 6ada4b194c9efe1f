package br.com.daldadex.feature.itokenbiometry.ui.itoken.offer

import android.graphics.drawable.Drawable
import app.BaseViewModel
import app.DispatcherProvider
import core.CommonViewModel
import o.ItokenBiometryTheme

/**
 * The iToken offer's security orientation screen: the flow's theme (toolbar, secondary button) taken from the
 * host app's storage, and the help centre that its button opens.
 */
class ItokenOfferOrientationViewModel(
    private val storage: CommonViewModel.Storage,
    private val tracker: CommonViewModel.Tracker?,
    dispatcherProvider: DispatcherProvider,
    val waitSeconds: Long?
) : BaseViewModel(dispatcherProvider) {

    private val theme: ItokenBiometryTheme?
        get() = storage.theme()

    val secondaryButtonBackground: Drawable?
        get() = theme?.secondaryButtonBackground

    val secondaryButtonTextColor: String
        get() = theme?.secondaryButtonTextColor ?: DEFAULT_TEXT_COLOR

    val colorTitleToolbar: String
        get() = theme?.toolbarTitleColor ?: DEFAULT_TEXT_COLOR

    val toolbarBackgroundColor: String
        get() = theme?.toolbarColor ?: DEFAULT_BACKGROUND_COLOR

    val iconColorToolbar: String
        get() = theme?.toolbarIconColor ?: DEFAULT_TEXT_COLOR

    /** Reading it opens the host app's help centre (FAQ), as asked from the iToken offer. */
    val helperCenterListener: Unit
        get() = storage.faqClickListener(true)

    private companion object {
        // Without a theme from the host the screen keeps the platform's black on white.
        const val DEFAULT_TEXT_COLOR = "#000000"
        const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF"
    }
}

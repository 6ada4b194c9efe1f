package common

import androidx.lifecycle.ViewModel

/** The screens' view model: what ScreenModels.resolve hands back (an androidx ViewModel). */
typealias ScreenModel = ViewModel

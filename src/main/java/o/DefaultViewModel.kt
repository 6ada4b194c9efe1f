package o

import androidx.lifecycle.ViewModel

/**
 * The view model that o.CardViewModelFactory makes for any class asked of it; it holds no state of
 * its own.
 */
class DefaultViewModel : ViewModel()

package common

import androidx.lifecycle.ViewModel

/**
 * The view model of the limit exceeded screen, which LimitExceededActivityResultLoader resolves
 * through FenceApi by its class. No caller reads a member of it.
 */
class LimitExceededViewModel : ViewModel()

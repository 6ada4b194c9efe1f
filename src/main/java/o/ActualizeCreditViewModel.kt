package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the credit update screen, which ActualizeCreditFenceProvider resolves through
 * FenceApi by its class. No caller reads a member of it.
 */
class ActualizeCreditViewModel : ViewModel()

package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the credit simulation confirmation screen, which
 * ConfirmationSimulateFenceProvider resolves through FenceApi by its class. No caller reads a
 * member of it.
 */
class ConfirmationSimulateViewModel : ViewModel()

package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the first installment screen, which FirstInstallmentFenceProvider resolves
 * through FenceApi by its class. No caller reads a member of it.
 */
class FirstInstallmentViewModel : ViewModel()

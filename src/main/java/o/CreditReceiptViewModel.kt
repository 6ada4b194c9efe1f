package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the credit receipt screen, which CreditReceiptFenceProvider resolves through
 * FenceApi by its class. No caller reads a member of it.
 */
class CreditReceiptViewModel : ViewModel()

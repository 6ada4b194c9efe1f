package o

import androidx.lifecycle.ViewModel

/**
 * The receipt view model that the receipt info Koin module declares (ReceiptFenceAction), built by
 * ReceiptInfoListener on the [ReceiptTypeProvider] and [ReceiptCodeProvider] of the scope.
 * No caller reads a member of it.
 */
class ReceiptInfoProvider(
    private val receiptTypeProvider: ReceiptTypeProvider,
    private val receiptCodeProvider: ReceiptCodeProvider
) : ViewModel()

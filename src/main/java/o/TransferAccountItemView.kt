/*
 * Builds the registrar from two root-qualified definitions added in turn to definitions(). Each
 * one pairs a class with its factory object, Kind.Factory, an empty list and its own fresh
 * fenceOf(false) value.
 */
@file:JvmName("TransferAccountItemView")

package o

import org.koin.core.definition.Kind

// Declares BankItemView_ and TransferReceiptDetailsActivity as single definitions of the registrar
val registrar = create {
    val fence1 = fenceOf(false)
    val bankItemFence = BeaconFence(
        rootQualifier(),
        BankItemView_::class,
        null,
        BankItemViewFactory,
        Kind.Factory,
        emptyList(),
        fence1
    )
    definitions().addFence(bankItemFence)

    val fence2 = fenceOf(false)
    val receiptFence = BeaconFence(
        rootQualifier(),
        TransferReceiptDetailsActivity::class,
        null,
        ReceiptActivityFactory,
        Kind.Factory,
        emptyList(),
        fence2
    )
    definitions().addFence(receiptFence)
    // Only the receipt definition gets mDeque() called, and only after it has been added.
    receiptFence.mDeque()
}

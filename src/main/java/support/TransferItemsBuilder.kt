/*
 * Turns a TransferDetails model into the ordered list of items to display for a transfer. build
 * always adds a formatted barcode item first. It then calls each private helper in a fixed
 * sequence and appends only the items that are not null. A helper returns null when its value is
 * missing, not positive, or switched off by a visibility check. The money helpers format their
 * amounts with MoneyFormatter, while the FGTS helper supplies descriptive text instead.
 */
package support

/**
 * Builder para montar a lista de itens a serem exibidos.
 *
 * Este builder encapsula a lógica condicional de quais itens devem ser exibidos
 * baseado nos dados fornecidos.
 */
object TransferItemsBuilder : BaseItemsBuilder() {

    /**
     * The output order is exactly the call order below, so moving a call moves that item on
     * screen; when every optional helper returns null, the list holds only the barcode item.
     */
    fun build(model: TransferDetails): List<TransferItem> {
        val items = mutableListOf<TransferItem>()

        // The barcode item has no condition, and model.barcode() goes straight to the formatter
        // without a null check here.
        items.add(TransferItem(
            data = BarcodeFormatter.format(model.barcode()),
            type = TransferItemType.BARCODE
        ))

        // 2. Item de Banco
        bankItem(model)?.let { items.add(it) }

        // 3. Item de Documento
        documentItem(model)?.let { items.add(it) }

        // 4. Item de Desconto
        discountItem(model)?.let { items.add(it) }

        // 5. Item de Taxas
        feeItem(model)?.let { items.add(it) }

        // 6. Item de Multas
        fineItem(model)?.let { items.add(it) }

        // 7. Item de Outros Encargos
        chargeItem(model)?.let { items.add(it) }

        // 8. Item de FGTS
        fgtsItem(model)?.let { items.add(it) }

        return items
    }

    private fun bankItem(model: TransferDetails): TransferItem? {
        val bank = model.bank()
        // A null bank and an empty string are both treated as absent.
        if (bank.isNullOrEmpty()) return null

        return TransferItem(
            data = BankFormatter.format(bank),
            type = TransferItemType.BANK
        )
    }

    private fun documentItem(model: TransferDetails): TransferItem? {
        // Only null skips this item, so a zero document value is still shown, unlike the discount,
        // fee, fine and charge amounts.
        val document = model.documentValue() ?: return null
        return TransferItem(
            data = MoneyFormatter.format(document.toDouble()),
            type = TransferItemType.DOCUMENT_VALUE
        )
    }

    private fun discountItem(model: TransferDetails): TransferItem? {
        // The visibility check runs before the value is read, so a hidden discount is dropped even
        // when it is positive.
        if (isDiscountHidden(model)) return null
        val discountValue = model.discountValue()
        // The negated comparison drops zero and negatives as well as null: 0.0 and -5.0 return
        // null, while 12.5 produces an item.
        if (discountValue == null || !(discountValue > 0.0)) return null
        return TransferItem(
            data = MoneyFormatter.format(discountValue.toDouble()),
            type = TransferItemType.DISCOUNT
        )
    }

    private fun feeItem(model: TransferDetails): TransferItem? {
        // This uses the same positive-only rule as the discount, gated by its own fee visibility
        // check.
        if (isFeeHidden(model)) return null
        val feeValue = model.feeValue()
        if (feeValue == null || !(feeValue > 0.0)) return null
        return TransferItem(
            data = MoneyFormatter.format(feeValue.toDouble()),
            type = TransferItemType.FEES
        )
    }

    private fun fineItem(model: TransferDetails): TransferItem? {
        val fineValue = model.fineValue()
        // Fines have no visibility check, so any positive value is shown.
        if (fineValue == null || !(fineValue > 0.0)) return null
        return TransferItem(
            data = MoneyFormatter.format(fineValue.toDouble()),
            type = TransferItemType.FINES
        )
    }

    private fun chargeItem(model: TransferDetails): TransferItem? {
        val chargeValue = model.chargeValue()
        // Charges follow the fine rule: there is no hide check, and only values above zero appear.
        if (chargeValue == null || !(chargeValue > 0.0)) return null
        return TransferItem(
            data = MoneyFormatter.format(chargeValue.toDouble()),
            type = TransferItemType.CHARGES
        )
    }

    private fun fgtsItem(model: TransferDetails): TransferItem? {
        val hasFgts = model.hasFgts()
        // FGTS is a boolean flag rather than an amount, so the item carries description text
        // rather than a formatted value.
        if (!hasFgts) return null
        return TransferItem(
            data = fgtsDescription(),
            type = TransferItemType.FGTS
        )
    }

}

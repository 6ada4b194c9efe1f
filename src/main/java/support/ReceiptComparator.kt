package support

import br.com.daldadex.textvoice.features.comprovantes.model.Receipt

// Orders receipts by their numeric id, highest first.
class ReceiptComparator<T> : Comparator<T> {

    override fun compare(receipt1: T, receipt2: T): Int {
        return compareValues((receipt2 as Receipt).getId().toInt(), (receipt1 as Receipt).getId().toInt())
    }

}

/*
 * Holds the view state for a list of card info. populate turns a barcode and a list of Info cards
 * into InfoItem rows and publishes them as InfoViewState.Loaded through a LiveData that observers
 * read via liveData. The barcode is first stripped of a substring that decodeString produces from
 * its companion key table. The getter, populate and decodeString all advance the companion
 * counters indexC and indexD, but no returned value depends on them.
 */
package o

import androidx.lifecycle.MutableLiveData
import android.os.Process
import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.card.cardshowcase.resume.model.Info

class StringUtils : BaseViewModel() {
    /**
     * Writable only inside this class; data and liveData expose the same object read-only.
     */
    private val mutableData: MutableLiveData<InfoViewState> = MutableLiveData<InfoViewState>()
    private val data: LiveData<InfoViewState> = mutableData
    val liveData: LiveData<InfoViewState>
        get() {
            val i = indexC + 35
            indexD = i % 128
            val i1 = i % 2
            val liveData1 = data
            val i2 = indexC + 33
            indexD = i2 % 128
            val i3 = i2 % 2
            return liveData1
        }

    /**
     * Sets LiveData.value, so it must be called on the main thread; each call replaces the whole
     * list rather than appending to it.
     */
    fun populate(aList: ArrayList<Info>, barcode: String) {
        // The first row is a header flagged true. It carries an empty name, number and type, and
        // puts the cleaned barcode in the last slot, where card rows put their id.
        val myInfo = InfoItem(
            true,
            "",
            "",
            "",
            barcode.replace(
                decodeString(
                    1 - Process.getGidForName(""),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 16).toByte(),
                    CharArray(0)
                ).intern(), ""
            )
        )
        // Rows come in order: the header first, then the cards in aList order. An empty aList
        // yields the header alone.
        val items = ArrayList<InfoItem>()
        items.add(myInfo)
        val start = indexC + 11
        indexD = start % 128
        for (card in aList) {
            val name = card.name
            val cardNumber = card.cardNumber
            val cardType = card.cardType
            val id = card.id
            val item =
                InfoItem(
                    false,
                    name,
                    cardNumber,
                    cardType,
                    id
                )
            items.add(item)
            val i = indexC + 61
            indexD = i % 128
        }
        mutableData.value = InfoViewState.Loaded(items)
    }

    companion object {

        private var indexC: Int = 1
        private var indexD: Int = 0
        private var keyChars: CharArray = CharArray(0)
        private var key: Char = 4.toChar()

        // Decodes character pairs through the keyed digraph table; equal pairs and a trailing odd character are shifted by b.
        private fun decodeString(size: Int, b: Byte, cs: CharArray): String {
            val i = indexD + 77
            indexC = i % 128
            val i1 = i % 2
            val keyChars1 = keyChars
            val key1 = key
            var length = size
            val result = CharArray(length)
            // An odd size leaves the last character unpaired. It is shifted down by b, and length
            // is cut to even so the pair loop never reads past the end.
            if (length % 2 != 0) {
                length--
                result[length] = (cs[length].code - b).toChar()
            }

            if (length > 1) {
                var index = 0
                while (index < length) {
                    val c1 = cs[index]
                    val c2 = cs[index + 1]
                    if (c1 != c2) {
                        val k1 = DigraphTable.row(c1.code, key1.code)
                        val i4 = DigraphTable.column(c1.code, key1.code)
                        val k2 = DigraphTable.row(c2.code, key1.code)
                        val i5 = DigraphTable.column(c2.code, key1.code)
                        // When both characters have the same column value, both row values are
                        // shifted and each is recombined with its own column. When the rows
                        // differ, each character takes its own row with the other's column.
                        // Otherwise the columns are shifted instead.
                        if (i4 == i5) {
                            val i6 = indexC + 109
                            indexD = i6 % 128
                            val i7 = i6 % 2
                            val i8 = DigraphTable.shift(k1, key1.code)
                            val i9 = DigraphTable.shift(k2, key1.code)
                            val i10 = DigraphTable.cellIndex(i8, i4, key1.code)
                            val i11 = DigraphTable.cellIndex(i9, i5, key1.code)
                            result[index] = keyChars1[i10]
                            result[index + 1] = keyChars1[i11]
                        } else if (k1 != k2) {
                            val i10 = DigraphTable.cellIndex(k1, i5, key1.code)
                            val i11 = DigraphTable.cellIndex(k2, i4, key1.code)
                            result[index] = keyChars1[i10]
                            result[index + 1] = keyChars1[i11]
                        } else {
                            val i6 = DigraphTable.shift(i4, key1.code)
                            val i7 = DigraphTable.shift(i5, key1.code)
                            val i8 = DigraphTable.cellIndex(k1, i6, key1.code)
                            val i9 = DigraphTable.cellIndex(k2, i7, key1.code)
                            result[index] = keyChars1[i8]
                            result[index + 1] = keyChars1[i9]
                        }
                    } else {
                        result[index] = (c1.code - b).toChar()
                        result[index + 1] = (c2.code - b).toChar()
                    }

                    index += 2
                }
            }

            return String(result)
        }
    }
}

/*
 * Binds a CategoryCards.CategoryCard to the state holders of the outer CategoryFilterSorter,
 * reached through its static accessors. invoke casts its argument and hands it to bindCard, which
 * null-checks the card and then sets loading, selection, title, the ALL-filter flag and content in
 * that order. The companion's decode builds the null-check message by deciphering packed ints in
 * place.
 */
package o

import android.widget.ExpandableListView
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * The arity of 1 passed to Lambda matches the single parameter of Function1.
 */
internal class CategoryCardBinder(internal val outer: CategoryFilterSorter) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun bindCard(categoryCard: CategoryCards.CategoryCard) {
        val i = tock + 57
        tick = i % 128
        val i1 = i % 2
        Intrinsics.checkNotNull(
            categoryCard,
            decode(intArrayOf(1879377010, 327440226), ExpandableListView.getPackedPositionChild(0L) + 3).intern()
        )
        CategoryFilterSorter.loadingState(outer).setValue(DashboardCardContainer.LoadingState.LOADED)
        CategoryFilterSorter.selectedState(outer).setValue(categoryCard.category().isSelected())
        CategoryFilterSorter.titleState(outer).setValue(categoryCard.category().name())
        val listener = CategoryFilterSorter.flagFor(outer)
        var showAll = false
        // The flag is true only when the current filter mode is ALL; any other mode leaves it
        // false.
        if (CategoryFilterSettings.valueOf.current().mode() == CategoryFilterSettings.Filter.ALL) {
            val i2 = tick + 21
            tock = i2 % 128
            val i3 = i2 % 2
            val i4 = tock + 69
            tick = i4 % 128
            val i5 = i4 % 2
            showAll = true
        }
        listener.setValue(showAll)
        // Content is set after the other states, from whatever outer.cardSelected returns for this
        // card.
        CategoryFilterSorter.contentState(outer).setValue(outer.cardSelected(categoryCard))
    }

    override fun invoke(p1: Any?): Any? {
        val i = tick + 7
        tock = i % 128
        val i2 = i % 2
        // The cast to a non-null type throws for null or for a value of another type, so bindCard
        // is never reached with either.
        bindCard(p1 as CategoryCards.CategoryCard)
        val result = Unit
        val i3 = tock
        val i4 = i3 + 71
        tick = i4 % 128
        val i5 = i4 % 2
        return result
    }

    private companion object {
        // Counters stepped by the obfuscated control flow
        private var tick = 1
        private var tock = 0
        private val decodeTable = intArrayOf()

        // Unpacks two chars per int in blocks of four and deciphers each block
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so two ints fill one four-char block and the output holds
            // twice as many chars as there are ints.
            val out = CharArray(encoded.size shl 1)
            // A cloned key keeps the cipher from changing the shared table between calls.
            val key = decodeTable.clone()
            val i1 = tock + 11
            tick = i1 % 128
            val i2 = i1 % 2
            var index = 0
            while (index < encoded.size) {
                val i4 = tock + 49
                tick = i4 % 128
                val i5 = i4 % 2
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
                val i8 = tick + 13
                tock = i8 % 128
                val i9 = i8 % 2
            }
            // The length argument trims the output and must not exceed twice the encoded size.
            return String(out, 0, length)
        }
    }
}

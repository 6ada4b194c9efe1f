/*
 * Keeps one process-wide selected card segment in a singleton. It can be set directly or from a
 * numeric code through Selection, which writes through setSelected and reads back through
 * getSelected.
 */
package support

import o.BaseErrorDialogModel as CardSegment

object CardsListHolder {
    /**
     * Starts null, so getSelected and current return null until some setter runs.
     */
    private var selected: CardSegment? =
        null

    fun setSelected(segment: CardSegment?) {
        selected = segment
    }

    fun getSelected(): CardSegment? =
        selected

    object Selection {
        // Maps a segment code to its segment; unknown codes fall back to ITAU
        fun select(cartao: Int) {
            val cartaoSelecionado = when (cartao) {
                CardSegment.PERSONNALITE.code -> CardSegment.PERSONNALITE
                CardSegment.PRIVATE.code -> CardSegment.PRIVATE
                CardSegment.UNICLASS.code -> CardSegment.UNICLASS
                else -> CardSegment.ITAU
            }
            setSelected(cartaoSelecionado)
        }

        fun current(): CardSegment? =
            getSelected()
    }
}

/*
 * Keeps one process-wide BaseErrorDialogModel, chosen from a journey id and shared by every caller
 * through the companion.
 */
package app

import o.BaseErrorDialogModel

class TorteTixTheme {

    companion object {

        private var segment: BaseErrorDialogModel? = null

        fun current(): BaseErrorDialogModel? = segment

        /**
         * Ids matching the PERSONNALITE, PRIVATE or UNICLASS codes select that entry, and any
         * other id falls back to ITAU. Returning the companion lets current() be chained.
         */
        fun fromId(jornadaID: Int): Companion {
            segment = when (jornadaID) {
                BaseErrorDialogModel.PERSONNALITE.code -> BaseErrorDialogModel.PERSONNALITE
                BaseErrorDialogModel.PRIVATE.code -> BaseErrorDialogModel.PRIVATE
                BaseErrorDialogModel.UNICLASS.code -> BaseErrorDialogModel.UNICLASS
                else -> BaseErrorDialogModel.ITAU
            }
            return this
        }
    }
}

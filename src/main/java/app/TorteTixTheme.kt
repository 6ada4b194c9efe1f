package app

class TorteTixTheme {

    companion object {

        private var segment: TorteTixSegment? = null

        fun current(): TorteTixSegment? = segment

        fun fromId(jornadaID: Int): Companion {
            segment = when (jornadaID) {
                TorteTixSegment.PERSONNALITE.id -> TorteTixSegment.PERSONNALITE
                TorteTixSegment.PRIVATE.id -> TorteTixSegment.PRIVATE
                TorteTixSegment.UNICLASS.id -> TorteTixSegment.UNICLASS
                else -> TorteTixSegment.ITAU
            }
            return this
        }
    }
}

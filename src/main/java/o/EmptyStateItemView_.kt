/*
 * Reports the card segment: person when onItemChecked says so, otherwise varejo.
 */
package o

class EmptyStateItemView_ : setElectronicPassword2 {

    override val cardType: setJourneyUser
        get() {
            // The counters wrap at 128 and never change the result. For example, stateA 0 gives
            // stateB 95, and a person result then sets stateA to 20.
            stateB = (stateA + 95) % 128
            val isPerson: Boolean = onItemChecked.isPersonSegment()
            if (isPerson) {
                stateA = (stateB + 53) % 128
                return setJourneyUser.SEGMENT_PERSON
            }
            return setJourneyUser.SEGMENT_VAREJO
        }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}

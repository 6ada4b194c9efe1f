package o

class TelephoneActionFactory(private val bottom: ActionHost, private val segment: String) {
    // Segments matched by either rule open the call directly; all others get the fallback action
    fun createAction(): TelephoneAction {
        return if (SegmentRules.isCallSegment(segment) || SegmentRules.isAlternateCallSegment(segment))
            OpenTelephoneCall(bottom) else {
                FallbackTelephoneAction(bottom)
        }
    }
}

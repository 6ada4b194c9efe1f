package support

class SearchEventSource : LiveEvent<EventDetail> {

    // The event holds only whether the text is non-empty.
    override fun onEvent(text: String): ElementEventData<Boolean, EventDetail> {
        return ElementEventData(text.length > 0, EventDetail.EMPTY)
    }
}

package support

class SearchEventSource : LiveEvent<EventDetail> {

    // The event holds only whether the text is non-empty.
    override fun onEvent(text: String): Pair<Boolean, EventDetail> {
        return Pair(text.length > 0, EventDetail.EMPTY)
    }
}

package support

import o.LiveEvent

class SearchEventSource : LiveEvent<ValidationType> {

    // The event holds only whether the text is non-empty.
    override fun liveFlag(text: String): Pair<Boolean, ValidationType> {
        return Pair(text.length > 0, ValidationType.EMPTY)
    }
}

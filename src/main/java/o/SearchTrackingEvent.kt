/*
 * Builds a search tracking event whose parameter keys, click and error keys, and event name all
 * depend on the page segment. Only the page-name constructor assigns segment, and every
 * segment-dependent member reads it. Setters write through putParam and return this same instance
 * for chaining, and build and self hand back that instance as well.
 */
package o

import android.view.View

import java.util.HashMap

class SearchTrackingEvent : TrackingEvent<SearchTrackingEvent> {

    private lateinit var segment: String

    constructor(pageName: PageName) : super(pageName) {
        this.segment = pageName.segment
    }

    constructor(trackingContext: TrackingContext?) : super(trackingContext)

    // The parameter key depends on the segment; for other segments a "not found" result is reported as the search type.
    fun setSearchType(typeSearch: String): SearchTrackingEvent {
        // Primary segments store the value under tiporesultado and secondary ones under
        // tipodebusca, before the text comparison is reached.
        if (SegmentMatcher.isPrimarySegment(segment)) {
            putParam("tiporesultado", typeSearch)
        } else if (SegmentMatcher.isSecondarySegment(segment)) {
            putParam("tipodebusca", typeSearch)
        } else if (typeSearch != TextNormalizer.normalize("Resultado não encontrado")) {
            putParam("tiporesultado", typeSearch)
        } else {
            putParam("tipodebusca", typeSearch)
        }
        return this
    }

    fun setSearchTerm(searchTerm: String): SearchTrackingEvent {
        if (SegmentMatcher.isPrimarySegment(segment) || SegmentMatcher.isSecondarySegment(segment)) {
            putParam("searchterm", searchTerm)
        } else if (searchTerm != TextNormalizer.normalize("Resultado não encontrado")) {
            putParam("searchterm", searchTerm)
        } else {
            putParam("searchterm", searchTerm)
        }
        return this
    }

    fun setAccessibility(profile: String): SearchTrackingEvent {
        putParam("acessibilidade", profile)
        return this
    }

    override fun build(): TrackingEvent<SearchTrackingEvent> = self()

    /**
     * Seeds five search keys with blank values.
     */
    override fun defaultParams(): HashMap<String, String> = hashMapOf(
        "sugestaoBusca" to "",
        "tipodebusca" to "",
        "searchterm" to "",
        "tiporesultado" to "",
        "cliqueBusca" to ""
    )

    /**
     * For both named segment families the shift is 26357, since resolveSizeAndState(0, 0, 0)
     * returns 0; every other segment reports event.error.
     */
    override fun eventName(): String = if (SegmentMatcher.isPrimarySegment(segment) || SegmentMatcher.isSecondarySegment(segment)) {
        decode(charArrayOf(), 26357 - View.resolveSizeAndState(0, 0, 0)).intern()
    } else {
        "event.error"
    }

    override fun errorParamKey(): String = when {
        SegmentMatcher.isPrimarySegment(segment) -> "nomedoerro"
        SegmentMatcher.isSecondarySegment(segment) -> "nomedoerro"
        else -> "errors"
    }

    /**
     * Each segment family gets its own click key, and the fallback passes itemClicado through
     * TextNormalizer.
     */
    override fun clickParamKey(): String = when {
        SegmentMatcher.isPrimarySegment(segment) -> "itemclicado"
        SegmentMatcher.isSecondarySegment(segment) -> "cliqueBusca"
        else -> TextNormalizer.normalize("itemClicado")
    }

    override fun self(): SearchTrackingEvent = this

    companion object {
        private var key: Long = -2291760501508352029L

        // Decodes an obfuscated string literal.
        private fun decode(data: CharArray, shift: Int): String =
            CharArray(data.size).apply {
                for (i in data.indices)
                    // Each char is XORed with its index times shift, then with key, and only the
                    // low 16 bits survive toChar; e.g. with shift 3, index 2 is XORed with 6.
                    this[i] = ((data[i].code xor (i * shift)).toLong() xor key).toInt().toChar()
            }.run {
                String(this)
            }
    }
}

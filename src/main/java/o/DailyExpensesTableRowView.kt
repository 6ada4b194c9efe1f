package o

import app.JsonHelper
import android.content.Context
import br.com.daldadex.pf.feature.contextualizedavi.model.SegmentAvi
import br.com.daldadex.pf.feature.contextualizedavi.model.SegmentsAvi
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.util.Date

class DailyExpensesTableRowView(private val context: Context) {

    private var date = Date()

    /**
     * Loads segments from a raw resource file and parses its content to a SegmentsAvi object
     *
     * @param id raw resource id
     * @return a SegmentsAvi object loaded from the resource file
     */
    fun loadSegments(id: Int): SegmentsAvi {
        val inputStream: InputStream = context.resources.openRawResource(id)
        val reader: Reader = BufferedReader(InputStreamReader(inputStream))
        val segmentsAvi = JsonHelper.gson.fromJson(reader, SegmentsAvi::class.java)
        return segmentsAvi
    }

    /**
     * Finds the first valid segment whose location is found in the given location and whose
     * persona contains the given persona
     *
     * @param availableSegments a list of available segments
     * @param location the location to search in
     * @param persona the persona to look for
     * @return the matching SegmentAvi, or null if there is none
     */
    fun findSegment(availableSegments: Array<SegmentAvi>?, location: String?, persona: String?): SegmentAvi? {
        val interestList = location ?: return null
        if (interestList.isEmpty()) return null
        if (availableSegments == null) return null
        if (availableSegments.isEmpty()) return null

        for (segment in availableSegments) {
            if (interestList.contains(segment.location())) {
                if (segment.persona().contains(persona.toString()) && isValid(segment)) {
                    return segment
                }
            }
        }

        return null
    }

    /**
     * Receives a list of strings to check and a string pattern in which the strings are
     * searched
     *
     * @param listToCheck a list of strings to check
     * @param pattern the string searched in
     * @return true if none of the strings is found in the pattern; false if one is found or if
     * either input is null or empty
     */
    fun containsAny(listToCheck: Array<String>?, pattern: String?): Boolean {
        if (pattern != null) {
            if (!pattern.isEmpty()) {
                if (listToCheck != null) {
                    if (listToCheck.isNotEmpty()) {
                        for (interest in listToCheck) {
                            if (pattern.contains(interest)) return false
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Checks a time-bound segment's ranges against the date this instance was created at
     *
     * @param segmentAvi segment to be validated
     * @return true if is valid
     */
    fun isValid(segmentAvi: SegmentAvi): Boolean {
        if (segmentAvi.isTimeBound()) {
            if (!BankCheckListFollowFragment_.isWithinPeriod(segmentAvi.periodStart(), segmentAvi.periodEnd(), date)) {
                return false
            }
            if (!BankCheckListFollowFragment_.isWithinWindow(segmentAvi.windowStart(), segmentAvi.windowEnd(), date)) {
                return false
            }
        }
        return true
    }

}

/*
 * Groups helpers around TextBundle data. loadBundleGroup parses a raw JSON resource into a
 * BundleGroup with the Gson held by getActiveIndicatorSize, and findBundle picks a TextBundle by
 * keyword. containsNone screens a text against a list of terms, and toAlert copies a TextBundle
 * into an AttendanceAlert. Every method advances the companion counters, but they never decide a
 * return value.
 */
package o

import android.content.Context

import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

class hideView {

    fun loadBundleGroup(context: Context, bundleResId: Int): BundleGroup {
        val stream: InputStream = context.resources.openRawResource(bundleResId)
        val reader: Reader = BufferedReader(InputStreamReader(stream))
        val bundleGroup: BundleGroup = getActiveIndicatorSize.gson.fromJson(reader, BundleGroup::class.java)
        val step = guardStep + 13
        guardState = step % 128
        return bundleGroup
    }

    /**
     * Returns the first bundle, in array order, whose keyword as a string occurs inside keyword.
     * The test runs that way round: keyword "second copy of bill" matches a bundle keyed "bill",
     * but not the reverse. An empty keyword or a null list gives null.
     */
    fun findBundle(list: Array<TextBundle>?, keyword: String): TextBundle? {
        val step = guardStep + 13
        guardState = step % 128
        val isEmpty: Boolean
        if (keyword.length == 0) {
            val next = guardState + 23
            guardStep = next % 128
            isEmpty = true
        } else {
            isEmpty = false
        }
        if (!isEmpty) {
            val next = guardState + 31
            guardStep = next % 128
            if (list != null) {
                val listStep = guardStep + 25
                guardState = listStep % 128
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val loopStep = guardStep + 73
                    guardState = loopStep % 128
                    val bundle = iterator.next()
                    if (!keyword.contains(bundle.getKeyword().toString())) {
                        continue
                    }
                    val found = guardStep + 113
                    guardState = found % 128
                    return bundle
                }
            }
        }
        return null
    }

    // Returns false when the text contains any of the terms
    fun containsNone(terms: Array<String>?, text: String?): Boolean {
        val step = guardStep + 3
        guardState = step % 128
        if (text != null) {
            // A null text, an empty text or a null terms array all give true. An empty term is
            // contained in every string, so a terms array holding "" makes any non-empty text
            // return false.
            if (text.length != 0 && terms != null) {
                val iterator = terms.iterator()
                while (iterator.hasNext()) {
                    val next = guardState + 113
                    guardStep = next % 128
                    if (text.contains(iterator.next())) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Never returns null: a null attendance yields a fresh AttendanceAlert with no phones or texts
     * set by this method.
     */
    fun toAlert(attendance: TextBundle?): AttendanceAlert {
        val alert = AttendanceAlert()
        if (attendance != null) {
            val step = guardState + 119
            guardStep = step % 128
            alert.setPhones(attendance.Phones())
            alert.setPrimaryText(attendance.getPrimaryText())
            alert.setSecondaryText(attendance.getSecondaryText())
        }
        val next = guardState + 31
        guardStep = next % 128
        return alert
    }

    companion object {
        // Flow-obfuscation state; has no effect on results
        private var guardStep = 0
        private var guardState = 1
    }

}

/*
 * Maps a JourneySegment to label and color resources. SEGMENT_PERSON selects the person resources,
 * while SEGMENT_VAREJO and every other segment get the Varejo label and the itau color.
 */
package o

import app.JourneySegment
import android.content.Context

class JourneyUserResources {
    /**
     * Segments other than the two listed get the Varejo label.
     */
    fun textResId(journeyUser: JourneySegment) =
        when (journeyUser) {
            JourneySegment.SEGMENT_VAREJO -> R.string.Varejo
            JourneySegment.SEGMENT_PERSON -> R.string.Person
            else -> R.string.Varejo
        }

    /**
     * The outer test only separates known from unknown segments; both VAREJO and unknown values
     * end on the itau color.
     */
    fun colorResId(journeyUser: JourneySegment): Int {
        return if (journeyUser == JourneySegment.SEGMENT_VAREJO || journeyUser == JourneySegment.SEGMENT_PERSON) {
            if (journeyUser == JourneySegment.SEGMENT_PERSON) {
                R.color.primary_color_theme_person_proof_of_life
            } else {
                R.color.primary_color_theme_itau_proof_of_life
            }
        } else {
            R.color.primary_color_theme_itau_proof_of_life
        }
    }

    // Reads the color resource as text, e.g. its hex value.
    fun colorLabel(
        journeyUser: JourneySegment,
        context: Context
    ) = if (journeyUser == JourneySegment.SEGMENT_VAREJO) {
        // The string is read from a color resource id, so its text is the color's value.
        context.resources.getString(R.color.primary_color_theme_itau_proof_of_life)
    } else if (journeyUser == JourneySegment.SEGMENT_PERSON) {
        context.resources.getString(R.color.primary_color_theme_person_proof_of_life)
    } else {
        context.resources.getString(R.color.primary_color_theme_itau_proof_of_life)
    }
}

package o

import android.content.Context

class JourneyUserResources {
    fun textResId(journeyUser: UserSegment) =
        when (journeyUser) {
            UserSegment.SEGMENT_VAREJO -> R.string.Varejo
            UserSegment.SEGMENT_PERSON -> R.string.Person
            else -> R.string.Varejo
        }

    fun colorResId(journeyUser: UserSegment): Int {
        return if (journeyUser == UserSegment.SEGMENT_VAREJO || journeyUser == UserSegment.SEGMENT_PERSON) {
            if (journeyUser == UserSegment.SEGMENT_PERSON) {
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
        journeyUser: UserSegment,
        context: Context
    ) = if (journeyUser == UserSegment.SEGMENT_VAREJO) {
        context.resources.getString(R.color.primary_color_theme_itau_proof_of_life)
    } else if (journeyUser == UserSegment.SEGMENT_PERSON) {
        context.resources.getString(R.color.primary_color_theme_person_proof_of_life)
    } else {
        context.resources.getString(R.color.primary_color_theme_itau_proof_of_life)
    }
}

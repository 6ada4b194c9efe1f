package common

import android.app.Activity

/**
 * The brand look of the search's full-screen voice search for the customer's segment code (the
 * "segment" extra; its first character, '4' for Personnalité, as common.typologyCode reads it).
 */
object SegmentTheme {

    private const val PERSONNALITE = '4'

    private fun isPersonnalite(segment: String) = segment.typologyCode() == PERSONNALITE

    /** Sets the activity's theme before its views are made. */
    fun applyTheme(activity: Activity, segment: String) {
        activity.setTheme(if (isPersonnalite(segment)) R.style.AppTheme_Personnalite else R.style.AppTheme_Default)
    }

    /** The background of the voice search screen. */
    fun getBackgroundResource(segment: String): Int =
        if (isPersonnalite(segment)) R.color.personnalite_theme_color else R.color.itau_theme_color

    /** The colour of the microphone button's icon, drawn over that background. */
    fun getIconColorResource(segment: String): Int = R.color.white
}

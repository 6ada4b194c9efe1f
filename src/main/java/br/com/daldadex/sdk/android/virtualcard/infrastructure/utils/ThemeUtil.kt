/*
 * Maps an AccountSegment to Android resource IDs: one style and three colors. In every method,
 * VAREJO and PERSON each get their own resource and every other segment falls to a shared default.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.AccountSegment

class ThemeUtil {
    /**
     * Returns an R.style ID; segments other than VAREJO and PERSON get Cartoes.
     */
    fun configureTheme(accountSegment: AccountSegment) : Int = when (accountSegment) {
        AccountSegment.VAREJO -> R.style.Varejo
        AccountSegment.PERSON -> R.style.Person
        else -> R.style.Cartoes
    }

    /**
     * Returns a color resource ID, not a color value, so callers must resolve it through resources
     * before drawing.
     */
    fun getColorAccent(accountSegment: AccountSegment) : Int = when (accountSegment) {
        AccountSegment.VAREJO -> R.color.primary_color_theme_itau_vitual_card
        AccountSegment.PERSON -> R.color.primary_color_theme_person_vitual_card
        else -> R.color.accent
    }

    fun getTextColor(accountSegment: AccountSegment) : Int = when (accountSegment) {
        AccountSegment.VAREJO -> R.color.text_color_theme_itau_vitual_card
        AccountSegment.PERSON -> R.color.text_color_theme_person_vitual_card
        else -> R.color.view_positive_primary_text
    }

    fun getSecondColorAccent(accountSegment: AccountSegment) : Int = when (accountSegment) {
        AccountSegment.VAREJO -> R.color.second_color_theme_itau_vitual_card
        AccountSegment.PERSON -> R.color.second_color_theme_person_vitual_card
        else -> R.color.guide_help_hint
    }

}

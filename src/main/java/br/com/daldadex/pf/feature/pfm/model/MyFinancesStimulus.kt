/*
 * Pairs a My Finances message with an optional drawable icon; two stimuli are equal only when both
 * message and icon compare equal.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.graphics.drawable.Drawable

/**
 * Stimulus entity of My Finances feature
 */
data class MyFinancesStimulus(
        val message: String,
        val icon: Drawable?
) {
    //region Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFinancesStimulus) return false

        if (message != other.message) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null icon adds 0, leaving 31 times the message hash.
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
    //endregion
}

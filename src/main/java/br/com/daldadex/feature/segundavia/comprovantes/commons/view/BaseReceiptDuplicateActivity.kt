/*
 * Applies a brand theme to every activity that extends this class, choosing the style from the
 * first character of the shared segment code.
 */
package br.com.daldadex.feature.segundavia.comprovantes.commons.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import shared.R
import shared.SegmentProvider

open class BaseReceiptDuplicateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so a subclass that calls super before setContentView
        // inflates its views with the chosen theme.
        setupTheme()
    }

    private fun setupTheme() {
        // The first character of the segment code selects the brand theme
        if (SegmentProvider.instance.segment.isNotBlank() && SegmentProvider.instance.segment.isNotEmpty()) {
            when (SegmentProvider.instance.segment.first()) {
                '4' -> setTheme(R.style.Itau_Theme_Personnalite)
                '7' -> setTheme(R.style.Itau_Theme_Private)
                'L' -> setTheme(R.style.Itau_Theme_Uniclass)
                else -> setTheme(R.style.Itau_Theme)
            }
        } else {
            setTheme(R.style.Itau_Theme)
        }
    }
}

/*
 * Applies typefaces, theme-resolved colors and styled spans to Android views. Typeface methods
 * delegate to TypefaceProvider and skip null views. Color methods turn a theme attribute into a
 * resource id through ContextUtils, resolve the color with ContextCompat, and catch any exception
 * so the view keeps its previous look. setFilterErrorText builds two spanned strings from string
 * resources for an error title and a suggestion.
 */
package ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.homeemenu.commons.view.component.CustomTypefaceSpan
import common.ContextUtils
import o.TypefaceProvider

object TextStyleHelper {

    /**
     * Has the same effect as applyTypeface; a null view is left alone.
     */
    fun applyFilterTypeface(context: Context, view: TextView?, str: String?) {
        if (view == null) {
            return

        }

        view.typeface = TypefaceProvider.getTypeface(context, str)
    }

    // Fills the view's GradientDrawable background with the color resolved from the given theme attribute.
    fun tintBackground(context: Context, view: View, backgroundResId: Int) {
        try {
            val color = ContextCompat.getColor(context, ContextUtils.resolveThemeResourceId(context, backgroundResId))
            // The cast fails for any other drawable type or a null background, and the catch below
            // then leaves the view unchanged.
            val background = view.background as GradientDrawable

            background.setColor(color)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    fun applyTypeface(context: Context, view: TextView?, str: String?) {
        view?.typeface = TypefaceProvider.getTypeface(context, str)
    }


    /**
     * Every view gets the same typeface looked up by str, and null entries are skipped by
     * applyTypeface.
     */
    fun applyTypefaceToAll(context: Context, str: String?, vararg views: TextView?) {
        for (view in views) {
            applyTypeface(context, view, str)
        }
    }

    fun applyTextColor(context: Context, colorResId: Int, vararg views: TextView?) {
        try {
            // The color is resolved once and shared by all views; if resolving throws, no view is
            // changed.
            val color = ContextCompat.getColor(context, ContextUtils.resolveThemeResourceId(context, colorResId))

            for (view in views) {
                view?.setTextColor(color)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    fun setFilterErrorText(filterErrorTitle: TextView, filterErrorSuggestion: TextView) {
        val context = filterErrorTitle.context

        val errorTitle = SpannableString(context.getString(R.string.string_filter_error_title))
        // Bolds the fixed range that starts at character 5 and ends before character 31.
        errorTitle.setSpan(
            CustomTypefaceSpan(
                "",
                Typeface.DEFAULT_BOLD
            ),
            5, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        filterErrorTitle.text = errorTitle

        val actionTitle = SpannableString(context.getString(R.string.string_filter_error_suggestion))
        // The last 12 characters get bold, the theme's textButtonHomeColor and an underline; for a
        // 40-character string that covers indices 28 to 39.
        actionTitle.setSpan(
            CustomTypefaceSpan(
                "",
                Typeface.DEFAULT_BOLD
            ),
            actionTitle.length - 12, actionTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val actionColor = ContextCompat.getColor(filterErrorSuggestion.context,
            ContextUtils.resolveThemeResourceId(context, R.attr.textButtonHomeColor)
        )
        actionTitle.setSpan(
            ForegroundColorSpan(actionColor),
            actionTitle.length - 12, actionTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        actionTitle.setSpan(
            UnderlineSpan(),
            actionTitle.length - 12, actionTitle.length, 0
        )
        filterErrorSuggestion.text = actionTitle
    }
}

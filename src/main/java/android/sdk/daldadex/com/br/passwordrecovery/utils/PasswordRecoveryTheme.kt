/*
 * Resolves the library's colors from a style resource chosen by the caller, falling back to
 * bundled color resources when that style leaves an attribute unset. The two public getters each
 * pass one styleable attribute and its fallback to resolveColor, and @Parcelize lets the theme
 * travel inside a Bundle.
 */
package android.sdk.daldadex.com.br.passwordrecovery.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import common.R
import kotlinx.parcelize.Parcelize

@Parcelize
class PasswordRecoveryTheme(
    private val themeId: Int?
) : Parcelable {

    fun accentColor(context: Context) = resolveColor(
        context,
        R.styleable.PasswordRecoveryLibTheme_passwordrecovery_accent_color,
        R.color.accent_color
    )

    fun linkTextColor(context: Context) = resolveColor(
        context,
        R.styleable.PasswordRecoveryLibTheme_passwordrecovery_link_text_color,
        R.color.link_text_color
    )

    @ColorInt
    fun resolveColor(
        context: Context,
        @StyleableRes attrResId: Int,
        @ColorRes defaultResId: Int
    ): Int {
        // Needs a non-null themeId, and the typed array is recycled right after its single color
        // read.
        return context.theme.obtainStyledAttributes(
            themeId!!,
            R.styleable.PasswordRecoveryLibTheme
        ).run {
            getColor(
                attrResId,
                ContextCompat.getColor(context, defaultResId)
            ).also {
                recycle()
            }
        }
    }
}

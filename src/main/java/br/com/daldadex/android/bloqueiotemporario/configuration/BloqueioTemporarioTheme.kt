/*
 * Carries an optional theme style id across Parcel boundaries and resolves colors from it.
 * resolveAttrColor reads an attribute from that style's styleable set, falling back to a color
 * resource, and getAccentColor uses it for the accent color. In the parcel, a presence byte comes
 * first and the int follows only when an id is present.
 */
package br.com.daldadex.android.bloqueiotemporario.configuration

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import o.R
import androidx.core.content.ContextCompat

class BloqueioTemporarioTheme(private val themeId: Int?) : Parcelable {

    /**
     * Reads back the writeToParcel format: a 0 byte means no theme id, and any other byte means an
     * int follows.
     */
    protected constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null
        else parcel.readInt()
    )

    fun getAccentColor(context: Context): Int {
        return resolveAttrColor(context, R.styleable.BloqueioTemporarioLibTheme_bloqueio_temporario_accent_color, R.color.accent_color)
    }

    /**
     * With a null themeId no TypedArray is obtained and the result is 0, and
     * bloqueio_text_button_color always yields 0.
     */
    fun resolveAttrColor(context: Context, attrIndex: Int, colorRes: Int): Int {
        val theme: TypedArray? = themeId?.let { context.theme.obtainStyledAttributes(it, R.styleable.BloqueioTemporarioLibTheme) }
        val color: Int = when(colorRes){
            R.color.bloqueio_text_button_color -> 0
            else -> theme?.getColor(attrIndex, ContextCompat.getColor(context, colorRes))?: 0
        }
        // The color is read before recycling because the TypedArray is unusable afterwards.
        theme?.recycle()

        return color
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (themeId == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(themeId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BloqueioTemporarioTheme> {
        override fun createFromParcel(parcel: Parcel): BloqueioTemporarioTheme {
            return BloqueioTemporarioTheme(parcel)
        }

        override fun newArray(size: Int): Array<BloqueioTemporarioTheme?> {
            return arrayOfNulls(size)
        }
    }
}

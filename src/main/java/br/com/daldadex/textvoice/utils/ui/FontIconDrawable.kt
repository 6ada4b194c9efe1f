/*
 * Draws one string in the typeface from FontLoader as a Drawable. The paint's color follows a
 * ColorStateList through state changes, and the text is mirrored horizontally when auto-mirroring
 * is on and the layout is right-to-left. On KitKat and later, LayoutDirectionHelper reads the
 * drawable's layout direction by reflection and falls back to left-to-right. The nested SavedState
 * parcels the text, colors, size, selection and mirroring flag.
 */
package br.com.daldadex.textvoice.utils.ui

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.Log
import android.view.View
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import support.FontLoader

class FontIconDrawable : Drawable() {
    class SavedState : View.BaseSavedState {
        private val text: String?
        private val colorStates: ColorStateList?
        private val textSize: Float
        private val selected: Boolean
        private val autoMirrored: Boolean

        /**
         * Fields are read in exactly the order writeToParcel writes them, so the two methods must
         * change together.
         */
        protected constructor(parcel: Parcel) : super(parcel) {
            text = parcel.readString()
            colorStates = parcel.readParcelable(null)
            textSize = parcel.readFloat()
            // Booleans travel as ints, and any value other than 1 reads back as false.
            selected = parcel.readInt() == 1
            autoMirrored = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
            out.writeParcelable(colorStates, flags)
            out.writeFloat(textSize)
            out.writeInt(if (selected) 1 else 0)
            out.writeInt(if (autoMirrored) 1 else 0)
        }


        private class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(i: Int): Array<SavedState?> {
                return arrayOfNulls(i)
            }
        }

        companion object {
            private val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }

    /**
     * This paint holds the typeface, color, alpha and color filter that draw uses.
     */
    private val paint: TextPaint = TextPaint()
    /**
     * draw uses this rectangle to offset the text, and the intrinsic size is its width and height.
     */
    private val textBounds = Rect()
    private var boundsChanged = false
    private var autoMirrored = false
    private var rtlFallback = false
    private var colorStateList: ColorStateList? = null
    private var text: String? = ""

    init {
        paint.typeface = FontLoader.getTypeface()
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * Looks up the color for the given state, using the list's default when no state matches. It
     * returns true only when the paint color actually changes, so an unchanged color reports that
     * no redraw is needed.
     */
    private fun updateColor(state: IntArray): Boolean {
        val color = paint.color
        val newColor = colorStateList!!.getColorForState(state, colorStateList!!.defaultColor)
        if (color != newColor) {
            paint.color = newColor
            return true
        }
        return false
    }

    override fun isStateful(): Boolean {
        return colorStateList!!.isStateful
    }

    override fun onStateChange(state: IntArray): Boolean {
        return updateColor(state)
    }

    override fun isAutoMirrored(): Boolean {
        return autoMirrored
    }

    override fun setAutoMirrored(autoMirrored: Boolean) {
        this.autoMirrored = autoMirrored
    }

    /**
     * Setting alpha on the paint replaces the alpha part of its current color, then requests a
     * redraw.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
        invalidateSelf()
    }

    /**
     * Only records that bounds changed; textBounds is not recomputed here.
     */
    override fun onBoundsChange(bounds: Rect) {
        boundsChanged = true
    }

    /**
     * The intrinsic size comes from textBounds, not from the bounds set on the drawable.
     */
    override fun getIntrinsicWidth(): Int {
        return textBounds.width()
    }

    override fun getIntrinsicHeight(): Int {
        return textBounds.height()
    }

    /**
     * Below KitKat the answer is the rtlFallback field as it stands. Otherwise mirroring needs
     * both the auto-mirrored flag and an RTL direction.
     */
    protected fun isLayoutRtl(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            rtlFallback
        } else {
            isAutoMirrored && LayoutDirectionHelper.layoutDirection(this) == View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * The text is drawn at (-left, -top) so that textBounds' top-left corner lands on the canvas
     * origin. For example, left=2 and top=-20 gives x=-2 and a baseline at y=20. For RTL,
     * translating by the width and then scaling x by -1 maps each x to width - x, which flips the
     * glyph inside the same box.
     */
    override fun draw(canvas: Canvas) {
        val rtl = isLayoutRtl()
        if (rtl) {
            canvas.save()
            canvas.translate((textBounds.right - textBounds.left).toFloat(), 0f)
            canvas.scale(-1f, 1f)
        }
        canvas.drawText(
            text!!,
            (-textBounds.left).toFloat(),
            (-textBounds.top).toFloat(),
            paint
        )
        // Restoring undoes the mirror transform so it does not leak into later drawing on the same
        // canvas.
        if (rtl) {
            canvas.restore()
        }
    }

    /**
     * Always reported as translucent, whatever the alpha or color.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /** Reads a drawable's layout direction through reflection. */
    private object LayoutDirectionHelper {
        /**
         * Stays null when the lookup fails, and then every call returns left-to-right.
         */
        private var layoutDirectionMethod: Method? = null

        /**
         * Runs once, on the object's first use; lookup failures are only logged.
         */
        init {
            try {
                val cast: Class<out Drawable?> = Drawable::class.java
                layoutDirectionMethod = cast.getDeclaredMethod("getLayoutDirection")
            } catch (e: NoSuchMethodException) {
                Log.w(TAG, e)
            } catch (e: SecurityException) {
                Log.w(TAG, e)
            }
        }

        /**
         * A value is returned only when the call yields an Int. Invocation errors are logged and
         * fall through to left-to-right.
         */
        fun layoutDirection(drawable: Drawable): Int {
            if (layoutDirectionMethod != null) {
                try {
                    val layoutDirectionObject = layoutDirectionMethod!!.invoke(drawable)
                    if (layoutDirectionObject is Int) {
                        return layoutDirectionObject.toInt()
                    }
                } catch (e: IllegalAccessException) {
                    Log.w(TAG, e)
                } catch (e: IllegalArgumentException) {
                    Log.w(TAG, e)
                } catch (e: InvocationTargetException) {
                    Log.w(TAG, e)
                }
            }
            return View.LAYOUT_DIRECTION_LTR
        }
    }

    companion object {
        private val TAG: String = FontIconDrawable::class.java.simpleName
    }
}

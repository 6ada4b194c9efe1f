/*
 * Builds a status banner view: a constraint layout holding a message text, an icon text view and
 * four separate border strips, all inflated from a layout resource at construction. The
 * constructor finds those children, then reads the StatusMessage XML attributes once to set the
 * background, border colors, texts, icon color and icon visibility. After that, public setters
 * recolor or retext single parts. Color setters take a color resource or raw color int, or a hex
 * string, and border setters also accept a Drawable. Children are held in nullable references, so
 * a child that was not found turns the matching setter into a no-op.
 */
package com.daldadex.componentesui.statusmessage

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daldadex.componentesui.R
import com.daldadex.componentesui.icon.TextIconView
import util.log

class ItauStatusMessage @JvmOverloads constructor(context: Context,
                                                  private val attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last general border color set through the Int or hex overload of setBorderColor, and null
     * until one of them runs. The Int overload stores its argument as given, so this may hold a
     * resource id rather than a resolved color.
     */
    private var borderColor: Int? = null
    /**
     * Loaded from a color resource, so it is a drawable filling the view with that color; used
     * when XML gives no background or when null is passed to setBackgroundColor(Drawable?).
     */
    private var defaultBackground: Drawable? = ContextCompat.getDrawable(context, R.color.componentesui_FFFFFF)
    private var defaultBorderColor: Int = ContextCompat.getColor(context, R.color.componentesui_F1AE2F)
    private var leftBorderDefaultColor: Int = ContextCompat.getColor(context, R.color.componentesui_F1AE2F)
    private var topBorderDefaultColor: Int = ContextCompat.getColor(context, R.color.componentesui_F1AE2F)
    private var rightBorderDefaultColor: Int = ContextCompat.getColor(context, R.color.componentesui_F1AE2F)
    private var bottomBorderDefaultColor: Int = ContextCompat.getColor(context, R.color.componentesui_F1AE2F)

    private var defaultIcon: String? = context.getString(R.string.componentesui_fonte_exclamacao)
    private var defaultIconColor: Int = ContextCompat.getColor(context, R.color.componentesui_231D19)
    private var defaultText: String = ""
    private var defaultTextColor: Int = ContextCompat.getColor(context, R.color.componentesui_231D19)

    private var leftBorder: View? = null
    private var topBorder: View? = null
    private var bottomBorder: View? = null
    private var rightBorder: View? = null
    private var description: TextView? = null
    private var icon: TextIconView? = null

    init {
        // Passing this as parent attaches the layout's children to this view, so the lookups below
        // search the inflated hierarchy.
        val inflate = View.inflate(context, R.layout.componentesui_itau_status_message, this)

        leftBorder = inflate.findViewById(R.id.status_message_left_border)
        topBorder = inflate.findViewById(R.id.status_message_top_border)
        bottomBorder = inflate.findViewById(R.id.status_message_bottom_border)
        rightBorder = inflate.findViewById(R.id.status_message_right_border)
        description = inflate.findViewById(R.id.status_message_text)

        // The icon is looked up only outside edit mode, so in the layout editor it stays null and
        // every icon setter does nothing.
        if (!isInEditMode) icon = inflate.findViewById(R.id.status_message_icon_text)

        // Attributes are read only after the children are found, because applyStyledAttributes
        // writes into them; recycle must come after that last read.
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusMessage)
        applyStyledAttributes(attributes)
        attributes.recycle()
    }

    fun setDescription(value: String?) {
        // A null value keeps the current text by assigning it again.
        description?.let { it.text = value ?: description?.text.toString() }
    }

    // The value is resolved as a color resource first; if that fails it is used as a color value.
    fun setTextColor(@ColorRes color: Int?) {
        // ContextCompat.getColor throws for a value that is no resource id, before either view
        // changes, so the catch applies the value as a raw color to both views. A value that
        // happens to be a real resource id is always resolved as one.
        try {
            color?.let {
                description?.let { mDescription -> mDescription.setTextColor(ContextCompat.getColor(context, color)) }
                icon?.let { mIcon -> mIcon.setTextColor(ContextCompat.getColor(context, color)) }
            }
        } catch (exception: Exception) {
            color?.let {
                description?.let { mDescription -> mDescription.setTextColor(color) }
                icon?.let { mIcon -> mIcon.setTextColor(color) }
            }
        }
    }

    fun setTextColor(hexColor: String) {
        // Color.parseColor throws IllegalArgumentException on bad input; then neither view changes
        // and the exception is only logged. Example: "#80FF0000" gives red at half alpha on both
        // the text and the icon.
        try {
            val c: Int = Color.parseColor(hexColor)
            description?.let { mDescription -> mDescription.setTextColor(c) }
            icon?.let { mIcon -> mIcon.setTextColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    /**
     * Same resource-then-raw-color resolution as setTextColor, but only the description text
     * changes.
     */
    fun setDescriptionColor(@ColorRes color: Int?) {
        try {
            color?.let {
                description?.let { mDescription -> mDescription.setTextColor(ContextCompat.getColor(context, color)) }
            }
        } catch (exception: Exception) {
            color?.let { description?.let { mDescription -> mDescription.setTextColor(color) } }
        }
    }

    fun setDescriptionColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            description?.let { mDescription -> mDescription.setTextColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun setIcon(value: String?) {
        // Null keeps the icon's current text; defaultIcon is used only when that current text is
        // null.
        icon?.let { mIcon -> mIcon.text = value ?: (mIcon.text ?: defaultIcon) }
    }

    fun setIconVisibility(visibility: Int) {
        // Any other int is ignored, so the icon keeps its previous visibility.
        if (visibility == View.GONE || visibility == View.VISIBLE || visibility == View.INVISIBLE)
            icon?.let { mIcon -> mIcon.visibility = visibility }
    }

    fun setIconVisibility(visibility: Boolean) {
        icon?.let { mIcon -> mIcon.visibility = (if (visibility) View.VISIBLE else View.GONE) }
    }

    fun setIconTextColor(@ColorRes color: Int?) {
        try {
            color?.let { icon?.let { mIcon -> mIcon.setTextColor(ContextCompat.getColor(context, color)) } }
        } catch (exception: Exception) {
            color?.let { icon?.let { mIcon -> mIcon.setTextColor(color) } }
        }
    }

    fun setIconTextColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            icon?.let { mIcon -> mIcon.setTextColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    /**
     * Takes a Drawable, so it overloads View.setBackgroundColor(Int) instead of replacing it; null
     * restores defaultBackground.
     */
    fun setBackgroundColor(color: Drawable?) {
        this.background = color ?: defaultBackground
    }

    fun setBorderColor(@ColorRes color: Int?) {
        // A null color leaves borderColor and all four strips unchanged; otherwise borderColor
        // stores the argument before any resolution.
        color?.let {
            borderColor = color
            try {
                topBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) }
                bottomBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) }
                leftBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) }
                rightBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) }
            } catch (exception: Exception) {
                // Reached when the value is not a resource id; it is then painted as a raw color
                // on every strip.
                topBorder?.let { view -> view.setBackgroundColor(color) }
                bottomBorder?.let { view -> view.setBackgroundColor(color) }
                leftBorder?.let { view -> view.setBackgroundColor(color) }
                rightBorder?.let { view -> view.setBackgroundColor(color) }
            }
        }
    }

    /**
     * Does not touch borderColor, and the same Drawable instance becomes the background of all
     * four strips.
     */
    fun setBorderColor(drawable: Drawable?) {
        drawable?.let {
            leftBorder?.let { view -> view.background = drawable }
            topBorder?.let { view -> view.background = drawable }
            bottomBorder?.let { view -> view.background = drawable }
            rightBorder?.let { view -> view.background = drawable }
        }
    }

    fun setBorderColor(hexColor: String) {
        try {
            // borderColor is assigned only if parsing succeeds, so a bad string keeps both the
            // field and the strips as they were.
            borderColor = Color.parseColor(hexColor)
            topBorder?.let { view -> view.setBackgroundColor(borderColor ?: defaultBorderColor) }
            bottomBorder?.let { view -> view.setBackgroundColor(borderColor ?: defaultBorderColor) }
            leftBorder?.let { view -> view.setBackgroundColor(borderColor ?: defaultBorderColor) }
            rightBorder?.let { view -> view.setBackgroundColor(borderColor ?: defaultBorderColor) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    /**
     * Side setters leave borderColor alone, so a later general setBorderColor call repaints this
     * side as well.
     */
    fun setTopBorderColor(@ColorRes color: Int?) {
        color?.let {
            try { topBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) } }
            catch (exception: Exception) { topBorder?.let { view -> view.setBackgroundColor(color) } }
        }
    }

    fun setTopBorderColor(drawable: Drawable?) {
        drawable?.let { topBorder?.let { view -> view.background = drawable } }
    }

    fun setTopBorderColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            topBorder?.let { view -> view.setBackgroundColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun setBottomBorderColor(@ColorRes color: Int?) {
        color?.let {
            try { bottomBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) } }
            catch (exception: Exception) { bottomBorder?.let { view -> view.setBackgroundColor(color) } }
        }
    }

    fun setBottomBorderColor(drawable: Drawable?) {
        drawable?.let { bottomBorder?.let { view -> view.background = drawable } }
    }

    fun setBottomBorderColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            bottomBorder?.let { view -> view.setBackgroundColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun setLeftBorderColor(@ColorRes color: Int?) {
        color?.let {
            try { leftBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) } }
            catch (exception: Exception) { leftBorder?.let { view -> view.setBackgroundColor(color) } }
        }
    }

    fun setLeftBorderColor(drawable: Drawable?) {
        drawable?.let { leftBorder?.let { view -> view.background = drawable } }
    }

    fun setLeftBorderColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            leftBorder?.let { view -> view.setBackgroundColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun setRightBorderColor(@ColorRes color: Int?) {
        color?.let {
            try { rightBorder?.let { view -> view.setBackgroundColor(ContextCompat.getColor(context, color)) } }
            catch (exception: Exception) { rightBorder?.let { view -> view.setBackgroundColor(color) } }
        }
    }

    fun setRightBorderColor(drawable: Drawable?) {
        drawable?.let { rightBorder?.let { view -> view.background = drawable } }
    }

    fun setRightBorderColor(hexColor: String) {
        try {
            val c: Int = Color.parseColor(hexColor)
            rightBorder?.let { view -> view.setBackgroundColor(c) }
        } catch (exception: Exception) {
            exception.log()
        }
    }

    private fun applyStyledAttributes(attributes: TypedArray) {
        background = attributes.getDrawable(R.styleable.StatusMessage_sm_background) ?: defaultBackground
        // The general border must come first: it fills borderColor, which each side attribute
        // below uses as its default, so a side given in XML overrides it. Example: with
        // sm_borderColor and only sm_topBorderColor set, the top takes its own color and the other
        // three take the general one. The value passed here is already a resolved color, so
        // setBorderColor usually ends in its raw-color branch.
        setBorderColor(attributes.getColor(R.styleable.StatusMessage_sm_borderColor, defaultBorderColor))
        topBorder?.let { top ->
            top.setBackgroundColor(attributes.getColor(R.styleable.StatusMessage_sm_topBorderColor, borderColor
                ?: topBorderDefaultColor))
        }
        bottomBorder?.let { bottom ->
            bottom.setBackgroundColor(attributes.getColor(R.styleable.StatusMessage_sm_bottomBorderColor, borderColor
                ?: bottomBorderDefaultColor))
        }
        rightBorder?.let { right ->
            right.setBackgroundColor(attributes.getColor(R.styleable.StatusMessage_sm_rightBorderColor, borderColor
                ?: rightBorderDefaultColor))
        }
        leftBorder?.let {   left ->
            left.setBackgroundColor(attributes.getColor(R.styleable.StatusMessage_sm_leftBorderColor, borderColor
                ?: leftBorderDefaultColor))
        }
        description?.let { mDescription ->
            mDescription.setTextColor(attributes.getColor(R.styleable.StatusMessage_sm_textColor,
                defaultTextColor))
        }
        icon?.let { mIcon ->
            mIcon.setTextColor(attributes.getColor(R.styleable.StatusMessage_sm_iconColor,
                defaultIconColor))
        }
        // The attribute is read as an int: 1 means invisible, 2 means gone, and 0, a missing
        // attribute or any other number means visible.
        icon?.let { mIcon ->
            mIcon.visibility =
                when (attributes.getInt(R.styleable.StatusMessage_sm_iconVisibility, 0)) {
                    1 -> View.INVISIBLE
                    2 -> View.GONE
                    else -> View.VISIBLE
                }
        }
        // A missing or empty sm_text falls back to defaultText; the same variable is then reused
        // for the icon attribute.
        var string: String? = attributes.getString(R.styleable.StatusMessage_sm_text)
        description?.let { mDescription ->
            mDescription.text = if (string.isNullOrEmpty()) defaultText
            else string
        }
        // A missing or empty sm_icon falls back to defaultIcon, which comes from a string
        // resource.
        string = attributes.getString(R.styleable.StatusMessage_sm_icon)
        icon?.let { mIcon ->
            mIcon.text = if (string.isNullOrEmpty()) defaultIcon
            else string
        }
    }
}

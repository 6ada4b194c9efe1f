/*
 * Builds a labelled text field from an inflated layout: a title, an optional prefix, an edit text
 * created in code, a right icon, an error icon and message, and an underline. The constructor
 * inflates the layout, creates the edit text from a style attribute, then applies the XML
 * attributes. Colors are stored as resource ids, and the last attribute step paints the field
 * once. After that, focus changes and setErrorState share the editFocused and errorState flags to
 * choose one of four looks: default, focused, error or error-focused. Losing focus first runs the
 * optional validation delegate, then repaints.
 */
package com.daldadex.componentesui.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.daldadex.componentesui.icon.TextIconView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import common.R
import androidx.core.widget.TextViewCompat
import o.InvestmentProfileValidity as ValidationDelegate

/**
 * Abstract so that each subclass supplies its default style through getComponentId. It is also the
 * focus listener of its own inner edit text.
 */
abstract class ItauEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private var rootLayout: ConstraintLayout? = null
    private var errorIcon: TextIconView? = null
    private var rightIcon: TextIconView? = null
    private var titleView: TextView? = null
    private var errorMessageView: TextView? = null
    private var prefixView: TextView? = null
    private var underlineView: View? = null
    private var contentLayout: FrameLayout? = null
    /**
     * Assigned in setUpEditText during construction, so it is set before any public setter can
     * run.
     */
    lateinit var editText: EditText
    private var inputEnabled = true
    private var editFocused = false
    /**
     * Error flag kept apart from focus. updateFocusState and setErrorState both read it to choose
     * between the error looks and the normal looks.
     */
    private var errorState = false
    /**
     * baseColor, focusColor, errorColor, rightIconTint and prefixTextColor hold color resource
     * ids, not ARGB values. They are resolved through ContextCompat, and the underline also uses
     * them directly with setBackgroundResource.
     */
    private var baseColor = 0
    private lateinit var defaultTextColors: ColorStateList
    private var focusColor = 0
    private var rightIconTint = 0
    private var validationDelegate: ValidationDelegate? = null
    private var underlineVisible = false
    private var errorUnderlineVisible = true
    private var errorColor = 0
    private var defaultErrorText: String? = ""
    private var prefixTextColor = 0

    protected fun getRootLayout(): ConstraintLayout? {
        return rootLayout
    }

    protected fun getTitleView(): TextView? {
        return titleView
    }

    /**
     * Used as the defStyleRes of obtainStyledAttributes, so the subclass's style gives the
     * fallback for every ItauEditText attribute that XML and the theme leave unset.
     */
    protected abstract fun getComponentId(): Int

    init {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search inside it.
        val inflater = View.inflate(context, R.layout.componentesui_itau_edittext, this)
        rootLayout = inflater.findViewById(R.id.cl_root)
        // In the layout editor preview the error and right icons are never looked up and stay
        // null, and every null-safe call on them does nothing there.
        if (!isInEditMode) {
            errorIcon = inflater.findViewById(R.id.tvi_error)
            rightIcon = inflater.findViewById(R.id.tvi_right_icon)
        }
        titleView = inflater.findViewById(R.id.tv_title)
        errorMessageView = inflater.findViewById(R.id.tv_error_message)
        prefixView = inflater.findViewById(R.id.tv_prefix)
        underlineView = inflater.findViewById(R.id.v_line)
        contentLayout = inflater.findViewById(R.id.fl_content)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ItauEditText,
            defStyleAttr,
            getComponentId()
        )
        // The edit text must exist before applyAttributes, because the state, starting text and
        // hint steps call methods on it.
        setUpEditText(typedArray)
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    private fun setUpEditText(typedArray: TypedArray) {
        val context = context
        val editTextStyle: ContextThemeWrapper
        // Falls back to the ItauEditText style when the attribute is unset.
        val editTextStyleInt = typedArray.getResourceId(
            R.styleable.ItauEditText_iet_editTextStyle,
            R.style.ItauEditText
        )
        editTextStyle = ContextThemeWrapper(context, editTextStyleInt)
        // The edit text takes the chosen style as its theme through the wrapper context, not as a
        // defStyle argument.
        editText = AppCompatEditText(editTextStyle)
        // The same style id is used twice: as the theme of the wrapper context above, and directly
        // as its text appearance.
        val triPointOneEditTextStyle = typedArray.getResourceId(
            R.styleable.ItauEditText_iet_editTextStyle,
            R.style.ItauEditText
        )
        TextViewCompat.setTextAppearance(editText, triPointOneEditTextStyle)
        // The check compares exact classes, so a subclass of ItauMonetaryEditText does not take
        // this branch.
        if (this.javaClass == ItauMonetaryEditText::class.java) {
            val attributes = context.obtainStyledAttributes(
                null,
                intArrayOf(android.R.attr.maxLength),
                -1,
                R.style.ItauEditText_Monetary
            )
            // Reads android:maxLength from the Monetary style. If that style has no maxLength, the
            // -1 default is below 5 and the limit becomes 5. For example, a style value of 3 also
            // becomes 5, while 10 leaves the filters as they are.
            if (attributes.getInt(0, -1) < 5 && this::editText.isInitialized) {
                setMaxLength(5)
            }
            attributes.recycle()
        }

        if (this::editText.isInitialized) {
            // Keeps the left, top and right padding from the style and sets the bottom padding to
            // zero.
            editText.setPadding(
                editText.paddingLeft,
                editText.paddingTop,
                editText.paddingRight,
                0
            )
            editText.setOnFocusChangeListener(this)

            defaultTextColors = editText.textColors
            // A generated id lets the title's labelFor point at the edit text, so accessibility
            // services read the title as its label.
            editText.id = View.generateViewId()
            titleView?.labelFor = editText.id
        }
        // The edit text is placed inside the content frame, not directly in this view.
        contentLayout?.addView(editText)
    }

    /**
     * Validation runs before the repaint on focus loss. If the delegate calls setErrorState(true),
     * editFocused still holds true at that moment, so the error-focused look is painted first.
     * updateFocusState then records the lost focus and repaints with the plain error look.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            validate()
        }
        updateFocusState(hasFocus)
    }

    /**
     * Order matters: every step before applyStateAttributes fills in colors and underline flags.
     * applyStateAttributes is the first step to paint through applyDefaultStyles and the other
     * style methods, so it must stay last.
     */
    private fun applyAttributes(typedArray: TypedArray) {
        applyBackgroundAttributes(typedArray)
        applyPrefixAttributes(typedArray)
        applyRightIconAttributes(typedArray)
        applyTitleAttributes(typedArray)
        applyErrorAttributes(typedArray)
        applyFocusAttributes(typedArray)
        applyUnderlineAttributes(typedArray)
        applyStateAttributes(typedArray)
    }

    /**
     * setInputEnabled always paints the default look. setErrorState then repaints with the error
     * look if the iet_errorState attribute is true.
     */
    private fun applyStateAttributes(typedArray: TypedArray) {
        setInputEnabled(
            typedArray.getBoolean(
                R.styleable.ItauEditText_android_enabled,
                true
            )
        )
        setErrorState(
            typedArray.getBoolean(
                R.styleable.ItauEditText_iet_errorState,
                false
            )
        )
    }

    /**
     * Only stores the focus color. It is used when focus or error-focused styles are next painted.
     */
    private fun applyFocusAttributes(typedArray: TypedArray) {
        setFocusColor(
            typedArray.getResourceId(
                R.styleable.ItauEditText_iet_focusColor, defaultFocusColor
            )
        )
        if (typedArray.hasValue(R.styleable.ItauEditText_iet_startingText)) {
            setEditTextValue(typedArray.getString(R.styleable.ItauEditText_iet_startingText))
        }
        if (typedArray.hasValue(R.styleable.ItauEditText_iet_hint)) {
            setEditTextHint(typedArray.getString(R.styleable.ItauEditText_iet_hint))
        }
    }

    /**
     * These flags are read only when a look is painted: underlineVisible for the default and
     * focused looks, errorUnderlineVisible for both error looks.
     */
    private fun applyUnderlineAttributes(typedArray: TypedArray) {
        underlineVisible = typedArray.getBoolean(
            R.styleable.ItauEditText_iet_underlineVisibility,
            true
        )
        errorUnderlineVisible = typedArray.getBoolean(
            R.styleable.ItauEditText_iet_errorUnderlineVisibility,
            true
        )
    }

    private fun applyErrorAttributes(typedArray: TypedArray) {
        // This is null when the attribute is absent. setErrorText then falls back to an empty
        // string.
        defaultErrorText = typedArray.getString(
            R.styleable.ItauEditText_iet_errorMessage
        )
        setErrorIcon(typedArray.getString(R.styleable.ItauEditText_iet_errorIcon))
        setErrorColor(
            typedArray.getResourceId(
                R.styleable.ItauEditText_iet_errorColor, errorTextColor
            )
        )

        if (typedArray.hasValue(R.styleable.ItauEditText_iet_errorContentDescription)) {
            setErrorContentDescription(typedArray.getString(R.styleable.ItauEditText_iet_errorContentDescription))
        }
    }

    private fun applyTitleAttributes(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.ItauEditText_iet_titleText))
        if (typedArray.hasValue(R.styleable.ItauEditText_iet_titleContentDescription)) {
            setTitleContentDescription(
                typedArray.getString(R.styleable.ItauEditText_iet_titleContentDescription)
            )
        }
    }

    private fun applyRightIconAttributes(typedArray: TypedArray) {
        setRightIcon(typedArray.getString(R.styleable.ItauEditText_iet_rightIcon))
        setVisibilityRightIcon(
            typedArray.getBoolean(
                R.styleable.ItauEditText_iet_rightIconVisibility, true
            )
        )
        // The value is a color resource id. The companion default is used when the attribute is
        // unset.
        setRightIconColor(
            typedArray.getResourceId(
                R.styleable.ItauEditText_iet_rightIconColor,
                rightIconColor
            )
        )
    }

    private fun applyPrefixAttributes(typedArray: TypedArray) {
        setPrefixText(typedArray.getString(R.styleable.ItauEditText_iet_prefixText))
        setPrefixTextColor(
            typedArray.getResourceId(
                R.styleable.ItauEditText_iet_prefixTextColor,
                leftIconColor
            )
        )
    }

    private fun applyBackgroundAttributes(typedArray: TypedArray) {
        // Also stored as a resource id. It colors the title, the edit text and the thin underline
        // in the default look.
        baseColor = typedArray.getResourceId(
            R.styleable.ItauEditText_iet_baseColor, defaultTextColor
        )
        // The background is set on the inner root layout, not on this FrameLayout.
        rootLayout?.setBackground(
            typedArray.getDrawable(
                R.styleable.ItauEditText_android_background
            )
        )
    }

    /**
     * Does nothing until setValidationDelegate has been given a non-null delegate.
     */
    fun validate() {
        validationDelegate?.validate()
    }

    /**
     * Always repaints with the default look, even when errorState is true. Disabling hides the
     * error icon and message but leaves the errorState flag unchanged.
     */
    fun setInputEnabled(inputEnabled: Boolean) {
        this.inputEnabled = inputEnabled
        editText.setEnabled(inputEnabled)
        titleView?.setEnabled(inputEnabled)
        applyDefaultStyles()
        if (!inputEnabled) {
            setErrorVisibility(false)
        }
    }

    /**
     * Four cases: error while focused, error while unfocused, no error while focused, and no error
     * while unfocused. Only the last one resets the message to the default text. The error views
     * are shown or hidden before the look is painted.
     */
    fun setErrorState(hasError: Boolean) {
        errorState = hasError
        setErrorVisibility(hasError)
        when {
            hasError && editFocused -> applyErrorFocused()
            hasError -> applyErrorStyles()
            !hasError && editFocused -> applyFocusStyles()
            else -> {
                setErrorText()
                applyDefaultStyles()
            }
        }
    }

    /**
     * showMargins is true only here, so only an empty title shifts the prefix and content upward.
     */
    fun setTitle(title: String?) {
        titleView?.let {
            setTextViewText(it, title, showMargins = true)
        }
    }

    fun setTitleContentDescription(description: String?) {
        titleView?.contentDescription = description
    }

    fun setErrorIcon(icon: String?) {
        errorIcon?.let {
            setTextViewText(it, icon, showMargins = false)
        }
    }

    /**
     * Priority is the given text, then the XML default message, then an empty string. For example,
     * setErrorText() with no XML message shows "".
     */
    fun setErrorText(text: String? = null) {
        when {
            errorMessageView != null -> errorMessageView?.text = when {
                text != null -> text
                defaultErrorText != null -> defaultErrorText
                else -> ""
            }
        }
    }

    fun setErrorContentDescription(description: String?) {
        when {
            errorMessageView != null -> errorMessageView?.contentDescription = description
        }
    }

    fun setEditTextValue(text: String?) {
        editText.setText(text)
    }

    fun setEditTextHint(hint: String?) {
        editText.hint = hint
    }

    /**
     * Replaces the whole filter array, so any filters already on the edit text are dropped.
     */
    fun setMaxLength(maxLength: Int) {
        editText.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
    }

    /**
     * Takes a color resource id. The new color appears only on the next repaint, which comes from
     * a focus change or setErrorState.
     */
    fun setFocusColor(color: Int) {
        focusColor = color
    }

    fun setErrorColor(color: Int) {
        errorColor = color
    }

    fun setRightIcon(rightIcon: String?) {
        this.rightIcon?.let {
            setTextViewText(it, rightIcon, showMargins = false)
        }
    }

    /**
     * A null argument falls into the else branch and shows the icon.
     */
    fun setVisibilityRightIcon(visibility: Boolean?) {
        when (visibility) {
            false -> {
                this.rightIcon?.visibility = View.GONE
            }
            else -> {
                this.rightIcon?.visibility = View.VISIBLE
            }
        }
    }

    fun setVisibilityUnderline(visibility: Boolean?) {
        when (visibility) {
            false -> {
                this.underlineView?.visibility = View.GONE
            }
            else -> {
                this.underlineView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Takes a color resource id and recolors at once. The default and right-icon looks also reuse
     * it later as the icon's normal color.
     */
    fun setRightIconColor(color: Int) {
        rightIconTint = color
        rightIcon?.setTextColor(
            ContextCompat.getColor(
                context,
                rightIconTint
            )
        )
    }

    fun setPrefixText(prefixText: String?) {
        prefixView?.let {
            setTextViewText(it, prefixText, showMargins = false)
        }
    }

    /**
     * Takes a color resource id. It is the prefix's color in the default look only; the focus and
     * error looks use their own colors.
     */
    fun setPrefixTextColor(color: Int) {
        prefixTextColor = color
        prefixView?.setTextColor(
            ContextCompat.getColor(
                context,
                prefixTextColor
            )
        )
    }

    /**
     * This color lasts only until the next repaint, which sets the text back to baseColor or
     * errorColor.
     */
    fun setEditTextColor(textColor: Int) {
        editText.setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
    }

    /**
     * Takes a dimension resource id. getDimension already returns pixels, so the size is applied
     * in pixel units to avoid scaling it twice.
     */
    fun setEditTextSize(textSize: Int) {
        applyTextSize(
            context.resources.getDimension(textSize)
        )
    }

    fun setValidationDelegate(validationDelegate: ValidationDelegate?) {
        this.validationDelegate = validationDelegate
    }

    private fun applyTextSize(textSize: Float) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Error wins over focus. For example, with errorState true and focus gained, the error-focused
     * look is painted rather than the focused one.
     */
    private fun updateFocusState(hasFocus: Boolean) {
        editFocused = hasFocus
        when {
            errorState && hasFocus -> applyErrorFocused()
            errorState -> applyErrorStyles()
            hasFocus -> applyFocusStyles()
            else -> applyDefaultStyles()
        }
    }

    /**
     * The height is set in raw pixels with no density conversion. It is reassigned so the view
     * lays out again.
     */
    private fun setUnderlineHeight(height: Int) {
        val params = underlineView?.layoutParams
        params?.height = height
        underlineView?.layoutParams = params
    }

    /**
     * The title and underline use the error color, while the prefix and right icon keep the focus
     * color. The typed text stays baseColor.
     */
    private fun applyErrorFocused() {
        applyTitleErrorStyle()
        applyUnderlineErrorBackground()
        applyPrefixFocusStyle()
        applyRightIconFocusColor()
        applyEditTextDefaultColor()
        applyErrorUnderlineVisibility()
    }

    private fun applyDefaultStyles() {
        applyTitleDefaultStyle()
        applyUnderlineDefaultBackground()
        applyPrefixDefaultStyle()
        applyRightIconDefaultColor()
        applyEditTextDefaultColor()
        applyUnderlineVisibility()
    }

    /**
     * Unlike the error-focused look, this one also paints the prefix, icon and typed text in the
     * error color.
     */
    private fun applyErrorStyles() {
        applyTitleErrorStyle()
        applyUnderlineErrorBackground()
        applyPrefixErrorStyle()
        applyRightIconErrorColor()
        applyEditTextErrorColor()
        applyErrorUnderlineVisibility()
    }

    private fun applyFocusStyles() {
        applyTitleFocusStyle()
        applyUnderlineFocusBackground()
        applyPrefixFocusStyle()
        applyRightIconFocusColor()
        applyEditTextDefaultColor()
        applyUnderlineVisibility()
    }

    private fun applyTitleFocusStyle() {
        titleView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_bd
                )
            setTextColor(ContextCompat.getColor(context, focusColor))
        }
    }

    private fun applyTitleDefaultStyle() {
        titleView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_rg
                )
            setTextColor(ContextCompat.getColor(context, baseColor))
        }
    }

    private fun applyTitleErrorStyle() {
        titleView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_bd
                )
            setTextColor(ContextCompat.getColor(context, errorColor))
        }
    }

    private fun applyPrefixFocusStyle() {
        prefixView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_bd
                )
            setTextColor(ContextCompat.getColor(context, focusColor))
        }
    }

    private fun applyPrefixDefaultStyle() {
        prefixView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_rg
                )
            setTextColor(ContextCompat.getColor(context, prefixTextColor))
        }
    }

    private fun applyPrefixErrorStyle() {
        prefixView?.apply {
            if (!this@ItauEditText.isInEditMode)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.componentesui_itau_text_bd
                )
            setTextColor(ContextCompat.getColor(context, errorColor))
        }
    }

    private fun applyRightIconFocusColor() {
        rightIcon?.apply { setTextColor(ContextCompat.getColor(context, focusColor)) }
    }

    private fun applyRightIconDefaultColor() {
        rightIcon?.apply { setTextColor(ContextCompat.getColor(context, rightIconTint)) }
    }

    private fun applyRightIconErrorColor() {
        rightIcon?.apply { setTextColor(ContextCompat.getColor(context, errorColor)) }
    }

    /**
     * A 2-pixel line in the focus color. The default look uses 1 pixel and the error looks use 2.
     * Passing a color resource id as a background resource sets that color as the line's
     * background.
     */
    private fun applyUnderlineFocusBackground() {
        setUnderlineHeight(2)
        underlineView?.setBackgroundResource(focusColor)
    }

    private fun applyUnderlineDefaultBackground() {
        setUnderlineHeight(1)
        underlineView?.setBackgroundResource(baseColor)
    }

    private fun applyUnderlineErrorBackground() {
        setUnderlineHeight(2)
        underlineView?.setBackgroundResource(errorColor)
    }

    private fun applyUnderlineVisibility() {
        setVisibilityUnderline(underlineVisible)
    }

    private fun applyErrorUnderlineVisibility() {
        setVisibilityUnderline(errorUnderlineVisible)
    }

    private fun applyEditTextDefaultColor() =
        editText.setTextColor(ContextCompat.getColor(editText.context, baseColor))

    private fun applyEditTextErrorColor() =
        editText.setTextColor(ContextCompat.getColor(editText.context, errorColor))

    /**
     * Shows or hides the error icon and the message together. Both are null-safe, since the icon
     * is null in the editor preview.
     */
    private fun setErrorVisibility(visibility: Boolean) {
        errorIcon?.visibility = if (visibility) View.VISIBLE else View.GONE
        errorMessageView?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Empty or null text hides the view with GONE. The text is still assigned afterwards, so the
     * view holds null or "".
     */
    private fun setTextViewText(textView: TextView, text: String?, showMargins: Boolean) {
        var visibility = View.VISIBLE
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
            if (showMargins) {
                // Without a title, move the prefix and content up into the space it would take
                val contentParams = contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
                val prefixParams = prefixView?.layoutParams as ViewGroup.MarginLayoutParams
                prefixParams.setMargins(
                    prefixParams.leftMargin,
                    prefixParams.topMargin - contentParams.topMargin,
                    prefixParams.rightMargin,
                    prefixParams.bottomMargin
                )
                prefixView?.layoutParams = prefixParams
                contentParams.setMargins(
                    contentParams.leftMargin,
                    0,
                    contentParams.rightMargin,
                    contentParams.bottomMargin
                )
                contentLayout?.layoutParams = contentParams
            }
        }
        textView.visibility = visibility
        textView.text = text
    }

    /**
     * Default color resource ids used when the XML attributes are unset. The default text color
     * and the default focus color are the same resource.
     */
    companion object {
        private val defaultTextColor = R.color.componentesui_itau_edit_text_text_color
        private val errorTextColor = R.color.componentesui_itau_edit_text_error_text_color
        private val defaultFocusColor = R.color.componentesui_itau_edit_text_text_color
        private val leftIconColor = R.color.componentesui_itau_edit_text_left_icon_color
        private val rightIconColor = R.color.componentesui_itau_edit_text_right_icon_color
    }
}

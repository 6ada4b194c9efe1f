/*
 * Builds a compound widget that shows a label, a value and an icon glyph inside an inflated
 * layout. Every constructor routes to init. init reads the XML attributes, inflates the layout and
 * looks up the child views. setupWidget then turns those attributes into a model and passes it to
 * bind, which fills the children. The public setters change the children afterwards, and setText
 * and setLabelText keep the container's spoken description in sync. setOnIconLick puts one click
 * handler on both the icon and the container; when rotation is enabled, each click flips the
 * expand/collapse state announced to accessibility and turns the icon.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import o.ClickableViewHolder
import support.ViewListeners
import app.LabelTextVO as LabelTextModel
import androidx.constraintlayout.widget.ConstraintSet as LayoutConstraints
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import androidx.core.view.AccessibilityDelegateCompat as NodeInfoDelegate
import androidx.core.view.ViewCompat

class ItauLabelTextView : RelativeLayout, ClickableViewHolder.Binder<LabelTextModel> {

    /**
     * These five view references are assigned in init right after inflation, and any setter
     * reached before that would throw because they are lateinit.
     */
    private lateinit var labelTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var iconTextView: TextView
    private lateinit var labeledLayout: LinearLayout
    private lateinit var labeledParent: ConstraintLayout
    /**
     * Holds the expand state announced to accessibility; checkAccessibilityEvent flips it on each
     * click, and only when isRotateIcon is true.
     */
    private var isExpand = false
    /**
     * Read from the isRotateIcon attribute, default false; when false, a click only runs iconClick
     * and leaves both the icon and the accessibility action unchanged.
     */
    private var isRotateIcon = false
    private var iconClick: (() -> Unit)? = null
    /**
     * Holds the model built from XML attributes in setupWidget; bind takes its model as a
     * parameter, so later calls to bind do not update this field.
     */
    private var dataModel: LabelTextModel? = null

    /**
     * When true, setText and setLabelText rewrite the container's content description as the
     * label, a space, then the value; the XML attribute of the same name sets it, default true.
     */
    var setContentDescriptionOnChangeText: Boolean = true

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * The attributes are obtained before inflating but read afterwards, because setupWidget needs
     * the child views; setupWidget recycles the array.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val styledArray = context.obtainStyledAttributes(
            attrs, R.styleable.ItauLabelTextView, defStyle, 0
        )

        // Inflating with this as the root attaches the layout's views under this RelativeLayout,
        // so the findViewById calls below can find them.
        inflate(context, R.layout.itau_label_text_view, this)

        labelTextView = findViewById(R.id.textLabel)
        valueTextView = findViewById(R.id.textValue)
        iconTextView = findViewById(R.id.textIcon)
        labeledLayout = findViewById(R.id.labeledTextViewContainer)
        labeledParent = findViewById(R.id.container)

        setupWidget(styledArray)
    }

    /**
     * The size is in pixels, not sp, which matches the pixel dimensions read from attributes in
     * setupWidget.
     */
    fun setIconSize(size: Float) {
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextSize(size: Float) {
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextColor(color: Int) {
        if (color <= 0) return
        valueTextView.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setLabelTextColor(color: Int) {
        if (color <= 0) return
        labelTextView.setTextColor(color)
    }

    fun setIconColor(color: Int) {
        iconTextView.setTextColor(color)
    }

    fun setIconBackground(background: Drawable?) {
        iconTextView.background = background
    }

    /**
     * Marks the icon as important so its description is announced; setOnIconLick later marks it
     * not important, so the order of these two calls decides whether the icon is read on its own.
     */
    fun setIconDescription(newText: String) {
        iconTextView.apply {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            contentDescription = newText
        }
    }

    /**
     * The icon and the whole container run the same handler, so a tap on either one invokes the
     * callback and, if enabled, the rotation. The icon is hidden from accessibility so the
     * container is the single focus, announced as a button with an expand action.
     */
    fun setOnIconLick(iconClick: () -> Unit) {
        this.iconClick = iconClick

        ViewListeners.setOnClickListener(iconTextView, View.OnClickListener { onClickListener() })

        ViewListeners.setOnClickListener(labeledParent, View.OnClickListener { onClickListener() })

        iconTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
        val className = Button::class.java.name
        labeledParent.setClassAccessibilityView(
            className,
            NodeInfo.AccessibilityActionCompat.ACTION_EXPAND
        )
    }

    /**
     * Example: label "Total" with value "12" gives the description "Total 12"; an empty value
     * still leaves a trailing space.
     */
    fun setLabelText(labelValue: String) {
        labelTextView.text = labelValue

        if (setContentDescriptionOnChangeText) {
            setContentDescription("$labelValue ${valueTextView.text}")
        }
    }

    fun hideText() {
        valueTextView.visibility = View.GONE
    }

    fun showText() {
        valueTextView.visibility = View.VISIBLE
    }

    fun setText(newText: String) {
        valueTextView.text = newText

        if (setContentDescriptionOnChangeText) {
            setContentDescription("${labelTextView.text} $newText")
        }
    }

    fun setIcon(itauIcon: String) {
        iconTextView.text = itauIcon
    }

    /**
     * Sets the description on the inner container, not on this view, because the container is the
     * one that receives clicks and the accessibility delegate.
     */
    fun setContentDescription(description: String) {
        labeledParent.contentDescription = description
    }

    private fun defineWidth() {
        val labeledTextViewContainerID = labeledLayout.id
        val container = labeledParent
        val params = container.layoutParams
        val set = LayoutConstraints()

        set.clone(container)

        // A full-width container pins the icon to the end and puts the labels before it
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            set.setHorizontalBias(labeledTextViewContainerID, 0.0f)
            set.connect(
                iconTextView.id,
                ConstraintLayout.LayoutParams.END,
                ConstraintLayout.LayoutParams.PARENT_ID,
                ConstraintLayout.LayoutParams.END
            )
            set.connect(
                labeledTextViewContainerID,
                ConstraintLayout.LayoutParams.START,
                iconTextView.id,
                ConstraintLayout.LayoutParams.END
            )
        }else {
            set.connect(
                labeledTextViewContainerID,
                ConstraintLayout.LayoutParams.START,
                ConstraintLayout.LayoutParams.PARENT_ID,
                ConstraintLayout.LayoutParams.START
            )
            set.connect(
                iconTextView.id,
                ConstraintLayout.LayoutParams.START,
                labeledTextViewContainerID,
                ConstraintLayout.LayoutParams.END
            )
        }
    }

    /**
     * A rotation of exactly 180 animates back to 0. Any other value, including one caught
     * mid-animation such as 90, animates to 180. setDuration applies to whichever animator the if
     * expression returns, so both directions take 200 ms.
     */
    private fun rotateIcon() {
        val isRotateArrowUp = iconTextView.rotation == ICON_ARROW_UP_ROTATION

        if (isRotateArrowUp) {
            iconTextView
                .animate()
                .rotation(ICON_ARROW_DOWN_ROTATION)
        } else {
            iconTextView
                .animate()
                .rotation(ICON_ARROW_UP_ROTATION)
        }
            .setDuration(ICON_ARROW_ANIMATION_DURATION)
    }

    /**
     * Values missing from the XML fall back to defaults: text and label become null, the text size
     * uses the medium dimension, and the label and icon sizes use the small dimension.
     */
    private fun setupWidget(styledArray: TypedArray) {
        isRotateIcon = styledArray.getBoolean(
            R.styleable.ItauLabelTextView_isRotateIcon,
            false
        )

        setContentDescriptionOnChangeText = styledArray.getBoolean(
            R.styleable.ItauLabelTextView_setContentDescriptionOnChangeText,
            true
        )

        val text = styledArray.getString(R.styleable.ItauLabelTextView_android_text)

        val textSize = styledArray.getDimension(
            R.styleable.ItauLabelTextView_android_textSize, context.resources.getDimension(
                R.dimen.itau_text_size_medium
            )
        )

        // These colors are applied straight to the views and only when present, so otherwise the
        // layout's own colors stay; they are not carried in the model.
        if (styledArray.hasValue(R.styleable.ItauLabelTextView_valueTextColor)) {
            val color = styledArray.getColorStateList(
                R.styleable.ItauLabelTextView_valueTextColor
            )
            valueTextView.setTextColor(color)
        }

        val label = styledArray.getString(R.styleable.ItauLabelTextView_label)

        val labelTextSize = styledArray.getDimension(
            R.styleable.ItauLabelTextView_android_labelTextSize,
            context.resources.getDimension(R.dimen.itau_text_size_small)
        )

        if (styledArray.hasValue(R.styleable.ItauLabelTextView_labelTextColor)) {
            val color = styledArray.getColorStateList(
                R.styleable.ItauLabelTextView_labelTextColor
            )
            labelTextView.setTextColor(color)
        }

        val itauIcon = styledArray.getString(R.styleable.ItauLabelTextView_itauIcon)

        val iconColor = styledArray.getColor(
            R.styleable.ItauLabelTextView_iconColor, R.attr.colorControlNormal
        )

        val iconSize = styledArray.getDimension(
            R.styleable.ItauLabelTextView_iconSize,
            context.resources.getDimension(R.dimen.itau_text_size_small)
        )

        // Width and height are read as integers from this view's layout attributes, default 0.
        // buildContainerLayout copies them onto the inner container before bind runs, so
        // defineWidth sees that width.
        val parentViewWidth = styledArray.getInt(
            R.styleable.ItauLabelTextView_android_layout_width, 0
        )

        val parentViewHeight = styledArray.getInt(
            R.styleable.ItauLabelTextView_android_layout_height, 0
        )

        buildContainerLayout(
            parentViewWidth,
            parentViewHeight
        )

        val iconDescription = styledArray.getString(R.styleable.ItauLabelTextView_iconDescription)

        dataModel = LabelTextModel(
            label,
            labelTextSize,
            text,
            textSize,
            itauIcon,
            iconDescription,
            iconColor,
            iconSize
        )

        // Binding here fills the children from the XML at construction time.
        dataModel?.let { bind(it) }

        styledArray.recycle()
    }

    private fun buildContainerLayout(
        width: Int,
        height: Int
    ) {
        // Assigning layoutParams back, instead of only changing the object, makes the container
        // request a new layout.
        val layoutParams = labeledParent.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        labeledParent.layoutParams = layoutParams
    }

    /**
     * Each of icon, label and value is shown only when its string is non-empty and set to GONE
     * otherwise. Only the icon is set back to VISIBLE in this method.
     */
    override fun bind(dataModel: LabelTextModel) {
        with(dataModel) {
            if (!TextUtils.isEmpty(icon)) {
                // An icon without a description is hidden from accessibility, so screen readers
                // skip the glyph.
                if (!TextUtils.isEmpty(iconDescription)) {
                    iconTextView.contentDescription = iconDescription
                } else {
                    iconTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
                }

                iconTextView.text = icon
                iconTextView.setTextColor(iconColor)

                setIconSize(iconSize)

                iconTextView.visibility = View.VISIBLE
            } else {
                iconTextView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(label)) {
                labelTextView.text = label

                setLabelTextSize(labelSize)
            } else {
                labelTextView.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(text)) {
                valueTextView.text = text

                setTextSize(textSize)
            } else {
                valueTextView.visibility = View.GONE
            }
        }

        // The combined text is read after the model is applied, so a field left empty in the model
        // keeps whatever text its view already had. Example: label "Total" on a fresh view with no
        // value gives "Total ".
        labeledLayout.contentDescription = "${labelTextView.text} ${valueTextView.text}"

        defineWidth()
    }

    /**
     * Each call replaces the view's accessibility delegate, so services see the latest action and
     * class name; calling it again, as checkAccessibilityEvent does, swaps the announced action.
     */
    private fun View.setClassAccessibilityView(
        className: String,
        action: NodeInfo.AccessibilityActionCompat
    ) {
        ViewCompat.setAccessibilityDelegate(this, object : NodeInfoDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: NodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(action)
                info.setClassName(className)
            }
        })
    }

    /**
     * The callback runs before the rotation and the accessibility update, and it runs even when
     * isRotateIcon is false; with no callback set, only the rotation part runs.
     */
    private fun onClickListener() {
        iconClick?.invoke()

        if (isRotateIcon) {
            checkAccessibilityEvent()
            rotateIcon()
        }
    }

    /**
     * The announced action is the opposite of the new state. The first click sets isExpand to true
     * and offers collapse; the second sets it to false and offers expand.
     */
    private fun checkAccessibilityEvent() {
        val card = if (isExpand) {
            isExpand = false
            NodeInfo.AccessibilityActionCompat.ACTION_EXPAND
        } else {
            isExpand = true
            NodeInfo.AccessibilityActionCompat.ACTION_COLLAPSE
        }
        val className = Button::class.java.name
        labeledParent.setClassAccessibilityView(className, card)
    }

    companion object {
        /**
         * The duration is in milliseconds; the rotations are in degrees, with 180 for the arrow
         * pointing up and 0 for pointing down.
         */
        private const val ICON_ARROW_ANIMATION_DURATION = 200L
        private const val ICON_ARROW_UP_ROTATION = 180f
        private const val ICON_ARROW_DOWN_ROTATION = 0f
    }
}

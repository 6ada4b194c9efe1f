/*
 * Toolbar that shows its title in its own centered TextView instead of the built-in title. Every
 * title method goes through the titleView getter, which creates that TextView and adds it as a
 * child on first use. As a result, calling any of them, even getTitle, inserts the view.
 */
package br.com.daldadex.sdk.android.imagecapturelegacy.customviews

import android.content.Context
import android.content.res.AssetManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import common.R
import androidx.core.widget.TextViewCompat

class CenteredToolbar : Toolbar {

    private var titleText: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resolves the resource to text and hands it to the CharSequence overload, so the base Toolbar
     * title is never filled.
     */
    override fun setTitle(resId: Int) {
        val title: String = resources.getString(resId)
        setTitle(title)
    }

    override fun setTitle(title: CharSequence) {
        titleView.also { view ->
            view.text = title
        }
    }

    /**
     * Never returns null in practice: reading titleView creates the view if needed, and its text
     * is converted to a String.
     */
    override fun getTitle(): CharSequence? {
        return titleView.text.toString()
    }

    // The passed description is ignored: below API 28 the title view gets a description built
    // from the current title, from API 28 on the title text appearance is applied instead.
    override fun setContentDescription(contentDescription: CharSequence?) {
        val sdk = Build.VERSION.SDK_INT
        if (Build.VERSION_CODES.P <= sdk) {
            TextViewCompat.setTextAppearance(titleView, R.style.itau_sdk_imagecapture_CaptureActionToolbarTitle)
        } else {
            titleView.also { view ->
                view.setContentDescription(resources.getString(R.string.itau_sdk_imagecapture_acessibilitty_toolbar_title, title))
            }
        }
    }

    override fun setTitleTextColor(color: Int) {
        titleView.also { view ->
            view.setTextColor(color)
        }
    }

    fun setTitleTextSize(size: Float) {
        // Size is in scaled pixels, so 18f gives 18sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setTitleCustomTypeface(assetManager: AssetManager, fontPath: String) {
        titleView.also { view ->
            view.typeface = Typeface.createFromAsset(assetManager, fontPath)
        }
    }

    fun setBackButtonColor(color: Int) {
        // Does nothing when no navigation icon is set. The filter sits on the current drawable, so
        // an icon set afterwards stays untinted.
        navigationIcon?.apply {
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private val titleView: TextView
        get() {
            // titleText is created and added only once, and later accesses reuse it, so the
            // toolbar never gets a second title child.
            if (titleText == null) {
                titleText = TextView(context).apply {
                    setSingleLine(false)
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    layoutParams = Toolbar.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                }
                addView(titleText)
            }
            // The non-null assertion holds because titleText was assigned just above when it was
            // null.
            return titleText!!
        }
}

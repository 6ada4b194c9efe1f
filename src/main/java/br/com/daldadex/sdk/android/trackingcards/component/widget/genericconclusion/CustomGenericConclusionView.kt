/*
 * A conclusion-screen widget that inflates a layout holding a header, a subtitle, an image and a
 * fragment container into itself, configured from XML styled attributes and setter calls. The
 * styled attributes are obtained at construction but read only in initContent. initContent must
 * therefore run before any setter or getter, because those look children up through findCachedView
 * and cast the result, and a lookup before inflation fails. Each setter shows its child for a
 * non-empty value and hides it otherwise, and attachFragment places a fragment into the container
 * child.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.genericconclusion

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import support.R
import app.hide
import app.show

class CustomGenericConclusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Obtained in init and recycled at the end of initContent, so it can be read only during that
     * call.
     */
    private val styledAttributes: TypedArray
    private lateinit var contentLayout: LinearLayout
    /**
     * Created lazily on the first lookup; maps each view id to the child found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var headerText: CharSequence? = null
    private var subtitleText: CharSequence? = null
    private var imageDrawable: Drawable? = null
    private var buttonDescription = ""
    private var inflatedView: View? = null

    init {
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomGenericConclusionView, 0, 0)
    }

    fun setHeaderTitle(value: CharSequence?){
        // A null or empty value only hides the header; the TextView keeps its previous text, which
        // getHeaderTitle still returns.
        if (value.isNullOrEmpty()) {
            (findCachedView(
                    R.id.activityGenericConclusionTextViewHeader
                ) as TextView).hide()
        } else {
            (findCachedView(
                    R.id.activityGenericConclusionTextViewHeader
                ) as TextView).show()
            (findCachedView(R.id.activityGenericConclusionTextViewHeader) as TextView).text = value
            // headerText holds the last non-empty title passed in.
            headerText = value
        }
    }

    fun getHeaderTitle(): CharSequence? {
        // Reads from the TextView rather than headerText, so it reflects whatever text the view
        // currently shows.
        return (findCachedView(R.id.activityGenericConclusionTextViewHeader) as TextView).text
    }

    fun setHeaderSubtitle(value: CharSequence?){
        if (value.isNullOrEmpty()) {
            (findCachedView(R.id.activityGenericConclusionTexViewSubtitle) as TextView).hide()
        } else {
            (findCachedView(
                    R.id.activityGenericConclusionTexViewSubtitle
                ) as TextView).show()
            (findCachedView(R.id.activityGenericConclusionTexViewSubtitle) as TextView).text = value
            subtitleText = value
        }
    }

    fun setImage(value: Drawable?){
        // A null drawable hides the ImageView but leaves its current drawable in place, so
        // getImage still returns it.
        if (value != null) {
            (findCachedView(
                    R.id.activityGenericConclusionImageView
                ) as ImageView).show()
            (findCachedView(R.id.activityGenericConclusionImageView) as ImageView).setImageDrawable(value)
            imageDrawable = value
        } else {
            (findCachedView(
                    R.id.activityGenericConclusionImageView
                ) as ImageView).hide()
        }
    }

    fun getImage(): Drawable? {
        return (findCachedView(R.id.activityGenericConclusionImageView) as ImageView).drawable
    }

    // Inflates the layout and applies the styled attributes, recycling them afterwards.
    fun initContent(){
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, giving full width and content
        // height.
        contentLayout = LinearLayout(context).apply{ layoutParams = LayoutParams(-1, -2) }
        contentLayout.orientation = LinearLayout.VERTICAL
        // Inflating with this as root attaches the layout's children directly to this view, which
        // is where findCachedView searches.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_tracking_card_conclusion, this)
        try {
            // The !! throws if the imageConclusionDrawable attribute is absent, and the finally
            // block still recycles the attributes.
            setImage(styledAttributes.getDrawable(R.styleable.CustomGenericConclusionView_imageConclusionDrawable)!!)
            buttonDescription =
                styledAttributes.getString(R.styleable.CustomGenericConclusionView_buttonConclusionDescription)
                    ?: ""
            // Re-applies the ImageView's current drawable to that same ImageView.
            refreshImage()
        } finally {
            styledAttributes.recycle()
        }
    }

    // The button description read from the styled attributes in initContent; empty before it.
    fun description(): String = buttonDescription

    private fun refreshImage() {
        val imageView = findCachedView(R.id.activityGenericConclusionImageView)
        (imageView as ImageView).setImageDrawable(getImage())
    }

    fun attachFragment(fragmentView: Fragment, fragmentManager: FragmentManager) {
        // Replaces whatever fragment occupies the frame container child; commit schedules the
        // transaction rather than running it at once.
        val activateCardFragment = fragmentManager.beginTransaction()
            .replace(
                R.id.activityGenericConclusionFrameComponent,
                fragmentView
            )
        activateCardFragment.commit()
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = (viewCache as HashMap<Int, View?>).get(i)
        // A null result is stored too, but it reads back as null, so the id is searched again on
        // the next call and a lookup made before inflation does not stick.
        if (view == null) {
            view = findViewById(i)
            (viewCache as HashMap<Int, View?>)[i] = view
        }
        return view
    }
}

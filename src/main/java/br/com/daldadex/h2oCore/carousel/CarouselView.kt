/*
 * Builds a titled horizontal carousel: the constructor inflates its layout, styles the title from
 * the CarouselView attributes, then sets the pager's spacing. Every title helper reads the same
 * TypedArray, so they must all run before it is recycled, and title lookups go through a lazily
 * created id-to-view cache.
 */
package br.com.daldadex.h2oCore.carousel

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.h2oCore.R
import com.google.android.material.tabs.TabLayout
import androidx.core.content.res.ResourcesCompat

class CarouselView : LinearLayout {
    lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    lateinit var viewCampaignTitle: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // This must come first, because every view lookup below depends on the inflated children.
        LayoutInflater.from(context).inflate(R.layout.carousel_view, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CarouselView)
        viewCampaignTitle = findViewById<TextView>(R.id.carousel_title)!!
        configureTitle(attributes)
        viewPager = findViewById<ViewPager>(R.id.carousel_view_pager)!!
        tabLayout = findViewById<TabLayout>(R.id.carousel_tab_layout)!!

        configurePager()
        attributes.recycle()
    }

    private fun configurePager() {
        // The padding and margin are raw pixels, giving 40 px insets on both sides and a 10 px gap
        // between pages.
        viewPager.offscreenPageLimit = 1
        viewPager.setPadding(40,0,40,0);
        viewPager.pageMargin = 10
        viewPager.measuredWidthAndState
    }

    private fun configureTitle(attributes: TypedArray) {
        (findCachedView(R.id.carousel_title) as TextView).setTextColor(titleColor(attributes))
        (findCachedView(R.id.carousel_title) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize(attributes))
        (findCachedView(R.id.carousel_title) as TextView).typeface = titleTypeface(attributes)
        val padding = titlePadding(attributes)
        (findCachedView(R.id.carousel_title) as TextView).setPadding(padding, padding, padding, 0)
    }

    private fun titleColor(attributes: TypedArray) = attributes
        .getColor(
            R.styleable.CarouselView_carouselTitleColor,
            (findCachedView(R.id.carousel_title) as TextView).currentTextColor
        )

    /**
     * The value is read with getInt, so the number is used as pixels on the left, top and right,
     * and an unset attribute means no padding.
     */
    private fun titlePadding(attributes: TypedArray): Int {
        return attributes.getInt(
            R.styleable.CarouselView_carouselTitlePadding,
            0
        )
    }

    /**
     * getDimension returns pixels, which matches COMPLEX_UNIT_PX in configureTitle, and an unset
     * attribute keeps the title's current size.
     */
    private fun titleSize(attributes: TypedArray) =
         attributes.getDimension(
                R.styleable.CarouselView_carouselTitleSize,
                (findCachedView(R.id.carousel_title) as TextView).textSize
            )

    private fun titleTypeface(attributes: TypedArray): Typeface? {
        val fontResId =
            attributes.getResourceId(R.styleable.CarouselView_android_fontFamily, 0)
        // A resource id of 0 means no fontFamily was given, so null is returned.
        if (fontResId > 0) {
            return ResourcesCompat.getFont(context, fontResId)
        }

        return null
    }
    // Views already looked up, by id
    private var viewCache: HashMap<Int, View?>? = null

    // Looks the view up with findViewById() once and caches it
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache =
            HashMap()
        var result = viewCache!![id]
        // A view that is not found is stored as null, which looks like a missing entry, so it is
        // searched for again on each call.
        if (result == null) {
            result = findViewById(id)
            viewCache!![id] = result
        }
        return result
    }
}

/*
 * Feeds a ViewPager one inflated page per entry of a SparseArray of CarouselOffer. instantiateItem
 * picks an entry by index. Only when that entry has an offer does it fill in the title text, bold
 * font and color, load the image and attach a click handler if a listener is set. The page view is
 * both added to the container and returned as the key object, and isViewFromObject matches the two
 * by identity.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import o.getTimerInterval
import androidx.viewpager.widget.PagerAdapter

open class OfferCarouselAdapter : PagerAdapter {

    private var context: Context

    private var typeface: Typeface? = null

    private var items: SparseArray<CarouselOffer>

    private var listener: OnOfferClickListener?

    constructor(
        context: Context,
        items: SparseArray<CarouselOffer>,
        listener: OnOfferClickListener?
        ) : super()
    {
        this.context = context
        this.items = items
        this.listener = listener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any
    {
        // valueAt takes an index from 0 to size() - 1, matching getCount. Pages therefore follow
        // the SparseArray's ascending key order, not the key values themselves.
        val item = items.valueAt(position)
        val layout = View.inflate(context, R.layout.carousel_page_item, null)
        val view  = layout as LinearLayout
        // The font is loaded from assets again each time a page is created, and it replaces the
        // previous value in the field.
        typeface = Typeface.createFromAsset(layout.context.assets, "fonts/Roboto-Bold.ttf")
        if (item.hasOffer()) {
            val titleCarousel: TextView =
                view.findViewById(R.id.title_carousel_offer)
            titleCarousel.text = item.title()
            titleCarousel.typeface = typeface
            titleCarousel.setTextColor(item.titleColor())
            val offerImage: ImageView = view.findViewById(R.id.image_carousel_offer)
            // Loads item.imageUrl() into offerImage through getTimerInterval.
            getTimerInterval.GradientDnsDTO(context).GradientCard1(item.imageUrl())
                .GradientDnsDTO(720, 384)
                .GradientCard0(offerImage)
            if (listener != null) {
                val cardClick: CardView =
                    view.findViewById(R.id.card_view)
                ViewListeners.setOnClickListener(
                    cardClick
                ) { listener!!.onOfferClick(item) }
            }
        }

        // Pages without an offer are still added, showing the layout's defaults.
        container.addView(layout)

        // Returning the same view that was added lets isViewFromObject recognise it.
        return view

    }

    override fun getCount(): Int
    {

        return this.items.size()

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean
    {
        return view === obj

    }

}

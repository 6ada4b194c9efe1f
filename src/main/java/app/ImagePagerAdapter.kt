/*
 * Pages through images held as encoded strings. Each page inflates an image layout, decodes the
 * string at its position into a bitmap and adds the view to the pager's container, and destroyItem
 * removes it again. The inflater is looked up once at construction, and the companion counters
 * advance as the adapter is called.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import o.Base64Decoder

class ImagePagerAdapter(private val context: Context?, private val resources: List<String>) : PagerAdapter() {
    private var inflater: LayoutInflater? = null

    init {
        // A null context leaves inflater null, so instantiateItem falls back to a bare View.
        if (context != null) {
            inflater = context.getSystemService("layout_inflater") as LayoutInflater?
            val step = flowStep + 71
            flowState = step % 128
        }
        val i = flowStep + 61
        flowState = i % 128
    }

    override fun getCount(): Int {
        val i = flowStep + 25
        flowState = i % 128
        val size = resources.size
        // With flowStep even, i is odd, so size is returned.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view = View(context)
        val layoutInflater = inflater
        if (layoutInflater != null) {
            val i = flowState + 17
            flowStep = i % 128
            view = layoutInflater.inflate(R.layout.image_item, container, false)
        }
        (view.findViewById<View>(R.id.imageView) as ImageView)
            .setImageBitmap(Base64Decoder.decodeToBitmap(resources[position]))
        container.addView(view)
        val i = flowStep + 119
        flowState = i % 128
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        var result = false
        // instantiateItem returns the page view itself as its key, so identity is compared; obj
        // must be a LinearLayout or the cast throws ClassCastException.
        if (view === obj as LinearLayout) {
            val i = flowState + 31
            flowStep = i % 128
            val i2 = flowStep + 89
            flowState = i2 % 128
            result = true
        }
        return result
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        val i = flowState + 87
        flowStep = i % 128
        parent.removeView(obj as View)
    }

    companion object {
        // Counters whose parity decides the branches above; flowState stays odd, flowStep even.
        private var flowState = 1
        private var flowStep = 0
    }
}

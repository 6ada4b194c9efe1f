/*
 * Holds per-item view state: optional references to a frame layout, a filter set and an animation
 * companion, each null until its setter runs, plus a mutable map from integer keys to label
 * strings.
 */
package common

import android.widget.FrameLayout
import android.widget.ImageView
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.TimeLineFilters
import java.util.HashMap

class ItemViewState {
    private var view: ImageView? = null
    private var layout : FrameLayout? = null
    private var filters : TimeLineFilters.AllFilters? = null
    private var animations : ITElement.Companion? = null
    /**
     * Public and mutable, so callers read and fill labels directly; putting an existing key
     * replaces its earlier string.
     */
    val labels : HashMap<Int, String> = HashMap()

    fun getImageView() :ImageView?
    {
        return view
    }
    fun getFrameLayout() :FrameLayout?
    {
        return layout
    }
    /**
     * The setters accept only non-null values, so once a field is set it can be replaced but never
     * cleared back to null.
     */
    fun setFrameLayout(layout : FrameLayout)
    {
        this.layout = layout
    }
    fun getFilterSet() :TimeLineFilters.AllFilters?
    {
        return filters
    }
    fun setFilterSet(filters : TimeLineFilters.AllFilters)
    {
        this.filters = filters
    }
    fun getAnimationSet() : ITElement.Companion?
    {
        return animations
    }
    fun setAnimationSet(animations : ITElement.Companion)
    {
        this.animations = animations
    }
}
